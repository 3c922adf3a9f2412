package unnamed;

import java.util.List;

/**
 * What the player reads off a VariantSource: the playable items (StreamOption) of a Filmix or online source, the
 * one to start from, and the current voice and quality. A torrent (DirectStream) has none of these. Written from
 * its callers (PlayerSourceController, SettingsListBuilder).
 */
public final class MediaMapping {
    private MediaMapping() {
    }

    /** The items to play, or null for a torrent. */
    public static List items(VariantSource source) {
        if (source instanceof FilmixRequest) {
            return ((FilmixRequest) source).items;
        }
        if (source instanceof OnlinePlaylist) {
            return ((OnlinePlaylist) source).items;
        }
        return null;
    }

    /** The item to start from; 0 for a torrent. */
    public static int selectedIndex(VariantSource source) {
        if (source instanceof FilmixRequest) {
            return ((FilmixRequest) source).startIndex;
        }
        if (source instanceof OnlinePlaylist) {
            return ((OnlinePlaylist) source).startIndex;
        }
        return 0;
    }

    /** The current voice and quality, or null for a torrent. */
    public static VariantId variantIdOf(VariantSource source) {
        if (source instanceof FilmixRequest) {
            FilmixRequest request = (FilmixRequest) source;
            return new VariantId(request.voice, request.quality);
        }
        if (source instanceof OnlinePlaylist) {
            OnlinePlaylist playlist = (OnlinePlaylist) source;
            return new VariantId(playlist.voice, playlist.quality);
        }
        return null;
    }
}
