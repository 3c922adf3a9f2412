// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.StreamingService (not served): a service's id and
// name, its link handler factories and its stream extractor, the members the trailer extraction calls.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory;
import org.schabi.newpipe.extractor.stream.StreamExtractor;

public abstract class StreamingService {
    public final int serviceId;
    public final String name;

    protected StreamingService(int serviceId, String name) {
        this.serviceId = serviceId;
        this.name = name;
    }

    public abstract LinkHandlerFactory getStreamLHFactory();

    public abstract LinkHandlerFactory getChannelLHFactory();

    /** Null when the service has no playlists. */
    public abstract LinkHandlerFactory getPlaylistLHFactory();

    public abstract StreamExtractor getStreamExtractor(LinkHandler linkHandler) throws ExtractionException;

    @Override
    public String toString() {
        return serviceId + ":" + name;
    }
}
