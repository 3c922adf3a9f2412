// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.services.youtube.ItagItem (not served): what the
// site says of one stream format (itag, format, codec, bitrate, size, the byte ranges of its header and index, its
// duration), which the DASH manifest creators write out.
package org.schabi.newpipe.extractor.services.youtube;

import org.schabi.newpipe.extractor.MediaFormat;

public final class ItagItem {
    public final int id;
    public final MediaFormat mediaFormat;
    public final String codec;
    public final int bitrate;
    public final int width;
    public final int height;
    public final int initStart;
    public final int initEnd;
    public final int indexStart;
    public final int indexEnd;
    public final long approxDurationMs;
    public final int targetDurationSec;

    public ItagItem(int id, MediaFormat mediaFormat, String codec, int bitrate, int width, int height, int initStart,
            int initEnd, int indexStart, int indexEnd, long approxDurationMs, int targetDurationSec) {
        this.id = id;
        this.mediaFormat = mediaFormat;
        this.codec = codec;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.initStart = initStart;
        this.initEnd = initEnd;
        this.indexStart = indexStart;
        this.indexEnd = indexEnd;
        this.approxDurationMs = approxDurationMs;
        this.targetDurationSec = targetDurationSec;
    }

    public boolean isAudio() {
        return mediaFormat != null && mediaFormat.mimeType.startsWith("audio/");
    }
}
