// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.stream.VideoStream (not served): a video stream,
// muxed or video-only, with its resolution, height and codec. Its parent Stream is the bundled copy
// (unnamed.Descriptor: content, isUrl, format, delivery method).
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.services.youtube.ItagItem;

import unnamed.Descriptor;

public final class VideoStream extends Descriptor {
    public final boolean isVideoOnly;
    public final String resolution;
    public final int height;
    public final String codec;
    public final int bitrate;
    public final ItagItem itagItem;

    public VideoStream(String content, boolean isUrl, MediaFormat format, int deliveryMethod, boolean isVideoOnly,
            String resolution, int height, String codec, int bitrate, ItagItem itagItem) {
        super(content, isUrl, format, deliveryMethod);
        this.isVideoOnly = isVideoOnly;
        this.resolution = resolution;
        this.height = height;
        this.codec = codec;
        this.bitrate = bitrate;
        this.itagItem = itagItem;
    }

    @Override
    public ItagItem getFilter() {
        return itagItem;
    }
}
