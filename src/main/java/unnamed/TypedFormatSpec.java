/*
 * Base type identified by a byte code and a NamedValue name, with overridable defaults for
 * handlers, renderer, filters and supported entries; resolveDefault picks a TextLayoutStore from
 * the supported entries.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class TypedFormatSpec {
    public final byte typeCode;
    public final NamedValue name;

    public TypedFormatSpec(int typeCode, String name) {
        // The int is narrowed to a byte, so 300 is stored as 44 and toString prints 44.
        this.typeCode = (byte) typeCode;
        this.name = new NamedValue(name);
    }

    public YoutubeUrlHandler getDefaultSpec() {
        return PlaylistLinkHandler.PEERTUBE_CHANNEL;
    }

    /**
     * Starts from LayoutDefaults.textLayoutCache, or TextLayoutStore.DEFAULT when that is null;
     * returns it if supported, else the first supported entry with an equal key, else DEFAULT.
     * With the base single-entry list, a cached store with a different key resolves to DEFAULT.
     */
    public final TextLayoutStore resolveDefault() {
        TextLayoutStore preferred = LayoutDefaults.textLayoutCache;
        TextLayoutStore fallback = TextLayoutStore.DEFAULT;
        if (preferred == null) {
            preferred = fallback;
        }
        if (getSupportedEntries().contains(preferred)) {
            return preferred;
        }
        for (TextLayoutStore textLayoutStore : getSupportedEntries()) {
            if (textLayoutStore.key.equals(preferred.key)) {
                return textLayoutStore;
            }
        }
        return fallback;
    }

    public YoutubeUrlHandler getFallbackSpec() {
        return PlaylistLinkHandler.PEERTUBE_PLAYLIST;
    }

    public DecoderBase createDecoder(BaseEntry streamFormatTypeName) throws ChainedException {
        SpecDecoder specDecoder = new SpecDecoder(this, streamFormatTypeName);
        specDecoder.position = -1;
        return specDecoder;
    }

    public StreamExtractor getDefaultRenderer() {
        return Extractors.DEFAULT;
    }

    public List<FilterEntry> getDefaultFilters() {
        return Collections.singletonList(FilterEntry.DEFAULT);
    }

    public List<TextLayoutStore> getSupportedEntries() {
        return Collections.singletonList(TextLayoutStore.DEFAULT);
    }

    public final String toString() {
        return ((int) this.typeCode) + ":" + this.name.value;
    }
}
