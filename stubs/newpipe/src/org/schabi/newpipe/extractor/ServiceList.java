// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.ServiceList (not served): the services the
// extraction tries in turn. Only the YouTube stand-in is here.
package org.schabi.newpipe.extractor;

import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.services.youtube.YoutubeService;

public final class ServiceList {
    public static final YoutubeService YouTube = new YoutubeService(0);

    private static final List<StreamingService> SERVICES = Collections.singletonList(YouTube);

    private ServiceList() {
    }

    public static List<StreamingService> all() {
        return SERVICES;
    }
}
