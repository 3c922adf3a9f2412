package unnamed;

import java.util.Locale;

/**
 * Turns an online subtitle (label, url, language) into an ExternalSubtitle, picking the mime type from the
 * file extension of the url; returns null when the url is missing or its format is not one the player reads
 * (vtt, srt, ass/ssa). Written from its caller (PlaybackStreams.buildSubtitleTracks).
 */
public final class ExternalSubtitleFactory {
    public static ExternalSubtitle fromUrl(String label, String url, String lang) {
        if (url == null || url.isBlank()) {
            return null;
        }
        String path = url.toLowerCase(Locale.ROOT);
        int end = path.length();
        for (char stop : new char[]{'?', '#'}) {
            int at = path.indexOf(stop);
            if (at >= 0 && at < end) {
                end = at;
            }
        }
        path = path.substring(0, end);
        String mimeType;
        if (path.endsWith(".vtt")) {
            mimeType = "text/vtt";
        } else if (path.endsWith(".srt")) {
            mimeType = "application/x-subrip";
        } else if (path.endsWith(".ass") || path.endsWith(".ssa")) {
            mimeType = "text/x-ssa";
        } else {
            return null;
        }
        return new ExternalSubtitle(label == null ? "" : label, lang, url, mimeType);
    }
}
