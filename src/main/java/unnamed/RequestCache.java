package unnamed;

import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;

/**
 * Shared by the player's remote subtitle sources: the parser factory that turns each subtitle file into cues.
 */
public final class RequestCache {
    public final SubtitleParser.Factory parserFactory = new DefaultSubtitleParserFactory();
}
