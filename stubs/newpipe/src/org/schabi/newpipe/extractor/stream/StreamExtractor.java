// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.stream.StreamExtractor (not served): what one video
// page gives, the members StreamInfo reads.
package org.schabi.newpipe.extractor.stream;

import java.util.List;

import org.schabi.newpipe.extractor.Extractor;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;

import unnamed.ChainedException;

public abstract class StreamExtractor extends Extractor {
    protected StreamExtractor(StreamingService service, LinkHandler linkHandler) {
        super(service, linkHandler);
    }

    public abstract String getName() throws ChainedException;

    /** Seconds; 0 when unknown. */
    public abstract long getLength() throws ChainedException;

    public abstract List<VideoStream> getVideoStreams() throws ExtractionException;

    public abstract List<VideoStream> getVideoOnlyStreams() throws ExtractionException;

    public abstract List<AudioStream> getAudioStreams() throws ExtractionException;

    /** Empty when the video has no HLS manifest. */
    public abstract String getHlsUrl() throws ChainedException;

    /** Why the site refuses the video, or null when it does not. */
    public abstract String getErrorMessage();
}
