// Stands in for NewPipe Extractor's YoutubeProgressiveDashManifestCreator (not served): a DASH manifest for one
// progressive (single-file) stream, written from its itag item: one period of the stream's duration, one adaptation
// set and representation (MIME type, codec, bitrate, size or audio), the file as BaseURL and its header and index
// byte ranges as SegmentBase.
package org.schabi.newpipe.extractor.services.youtube.dashmanifestcreators;

import org.schabi.newpipe.extractor.services.youtube.ItagItem;

public final class YoutubeProgressiveDashManifestCreator {
    private YoutubeProgressiveDashManifestCreator() {
    }

    public static String fromProgressiveStreamingUrl(String url, ItagItem item, long durationSecondsFallback) {
        if (item.mediaFormat == null) {
            throw new CreationException("the stream's format is unknown");
        }
        if (item.initStart < 0 || item.initEnd <= item.initStart || item.indexEnd <= item.indexStart) {
            throw new CreationException("the stream has no header or index byte ranges");
        }
        long durationMs = item.approxDurationMs > 0 ? item.approxDurationMs : durationSecondsFallback * 1000L;
        if (durationMs <= 0) {
            throw new CreationException("the stream's duration is unknown");
        }
        return DashManifests.manifest(durationMs, item,
                "<BaseURL>" + DashManifests.escape(url) + "</BaseURL>"
                        + "<SegmentBase indexRange=\"" + item.indexStart + "-" + item.indexEnd + "\">"
                        + "<Initialization range=\"" + item.initStart + "-" + item.initEnd + "\"/></SegmentBase>");
    }
}
