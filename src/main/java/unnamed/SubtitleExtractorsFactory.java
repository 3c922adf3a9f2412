/*
 * Supplies, on each createExtractors call, a one-element array holding a SubtitleExtractor for the
 * stored format.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * The type of source depends on kind: 1 a RequestCache, anything
 * else a SubtitleParser.
 */
public final class SubtitleExtractorsFactory implements ExtractorsFactory {
    public final byte kind;
    public final Object source;
    public final Format format;

    public SubtitleExtractorsFactory(Object source, Format format, byte kind) {
        this.kind = kind;
        this.source = source;
        this.format = format;
    }

    @Override
    public final Extractor[] createExtractors() {
        switch (this.kind) {
            case 1:
                // Kind 1 builds a fresh parser from the cache's parser factory on each call, so
                // every extractor gets its own parser.
                SubtitleExtractor subtitleExtractor = new SubtitleExtractor(((RequestCache) source).parserFactory.create(this.format), this.format);
                return new SubtitleExtractor[]{subtitleExtractor};
            default:
                // Other kinds reuse the one stored parser, so extractors from repeated calls share
                // it.
                SubtitleExtractor subtitleExtractor2 = new SubtitleExtractor((SubtitleParser) source, this.format);
                return new SubtitleExtractor[]{subtitleExtractor2};
        }
    }
}
