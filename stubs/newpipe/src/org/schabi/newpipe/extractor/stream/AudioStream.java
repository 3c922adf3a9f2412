// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.stream.AudioStream (not served): an audio-only
// stream with its average bitrate, track type and language. Its parent Stream is the bundled copy
// (unnamed.Descriptor: content, isUrl, format, delivery method).
package org.schabi.newpipe.extractor.stream;

import java.util.Locale;

import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.services.youtube.ItagItem;

import unnamed.Descriptor;

public final class AudioStream extends Descriptor {
    public final int averageBitrate;
    /** An AudioTrackType constant, or 0 when unknown. */
    public final int audioTrackType;
    /** Null when the site does not say. */
    public final Locale audioLocale;
    public final ItagItem itagItem;

    public AudioStream(String content, boolean isUrl, MediaFormat format, int deliveryMethod, int averageBitrate,
            int audioTrackType, Locale audioLocale, ItagItem itagItem) {
        super(content, isUrl, format, deliveryMethod);
        this.averageBitrate = averageBitrate;
        this.audioTrackType = audioTrackType;
        this.audioLocale = audioLocale;
        this.itagItem = itagItem;
    }

    @Override
    public ItagItem getFilter() {
        return itagItem;
    }
}
