// Stands in for NewPipe Extractor's YoutubeOtfDashManifestCreator (not served): a DASH manifest for one OTF
// (on-the-fly, segmented) stream, written from its itag item: segment 0 is the header, then segments of the item's
// target duration addressed by "&sq=<n>" on the stream URL, as many as the stream's duration needs.
package org.schabi.newpipe.extractor.services.youtube.dashmanifestcreators;

import org.schabi.newpipe.extractor.services.youtube.ItagItem;

public final class YoutubeOtfDashManifestCreator {
    private YoutubeOtfDashManifestCreator() {
    }

    public static String fromOtfStreamingUrl(String url, ItagItem item, long durationSecondsFallback) {
        if (item.mediaFormat == null) {
            throw new CreationException("the stream's format is unknown");
        }
        long durationMs = item.approxDurationMs > 0 ? item.approxDurationMs : durationSecondsFallback * 1000L;
        if (durationMs <= 0 || item.targetDurationSec <= 0) {
            throw new CreationException("the stream's duration is unknown");
        }
        String base = DashManifests.escape(url + (url.contains("?") ? "&" : "?"));
        return DashManifests.manifest(durationMs, item,
                "<SegmentTemplate timescale=\"1000\" startNumber=\"1\" duration=\"" + item.targetDurationSec * 1000L + "\""
                        + " initialization=\"" + base + "sq=0\" media=\"" + base + "sq=$Number$\"/>");
    }
}
