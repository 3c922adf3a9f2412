// Part of the stand-in for NewPipe Extractor's DASH manifest creators (not served): the manifest frame both write.
package org.schabi.newpipe.extractor.services.youtube.dashmanifestcreators;

import java.util.Locale;

import org.schabi.newpipe.extractor.services.youtube.ItagItem;

final class DashManifests {
    private DashManifests() {
    }

    static String manifest(long durationMs, ItagItem item, String addressing) {
        String duration = String.format(Locale.ROOT, "PT%.3fS", durationMs / 1000.0);
        StringBuilder representation = new StringBuilder("<Representation id=\"").append(item.id)
                .append("\" codecs=\"").append(escape(item.codec)).append("\" bandwidth=\"").append(item.bitrate).append('"');
        if (!item.isAudio()) {
            representation.append(" width=\"").append(item.width).append("\" height=\"").append(item.height).append('"');
        }
        representation.append('>').append(addressing).append("</Representation>");
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<MPD xmlns=\"urn:mpeg:DASH:schema:MPD:2011\" profiles=\"urn:mpeg:dash:profile:full:2011\""
                + " type=\"static\" minBufferTime=\"PT1.500S\" mediaPresentationDuration=\"" + duration + "\">"
                + "<Period duration=\"" + duration + "\"><AdaptationSet id=\"0\" mimeType=\"" + item.mediaFormat.mimeType
                + "\" subsegmentAlignment=\"true\">" + representation + "</AdaptationSet></Period></MPD>";
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
