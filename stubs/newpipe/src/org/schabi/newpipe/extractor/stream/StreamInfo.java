// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.stream.StreamInfo (not served): what the program
// reads of a video (name, duration, the muxed, video-only and audio streams, the HLS URL), filled in three steps from
// a fetched StreamExtractor, as the extraction calls them.
package org.schabi.newpipe.extractor.stream;

import java.util.Collections;
import java.util.List;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;

import unnamed.ChainedException;

public final class StreamInfo {
    public final int serviceId;
    public final String url;
    public final String id;
    public String name;
    /** Seconds. */
    public long duration;
    public List<VideoStream> videoStreams = Collections.emptyList();
    public List<AudioStream> audioStreams = Collections.emptyList();
    public List<VideoStream> videoOnlyStreams = Collections.emptyList();
    public String hlsUrl;

    public StreamInfo(int serviceId, String url, String id, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.id = id;
        this.name = name;
    }

    /** Id, URL and name, which every video has; an extractor that cannot give them fails here. */
    public static StreamInfo extractImportantData(StreamExtractor extractor) throws ExtractionException {
        String url = extractor.getUrl();
        String id = extractor.getId();
        String name = extractor.getName();
        if (url == null || url.isEmpty() || id == null || id.isEmpty() || name == null) {
            throw new ExtractionException("Some important stream information was not given.");
        }
        StreamInfo info = new StreamInfo(extractor.service.serviceId, url, id, name);
        info.duration = extractor.getLength();
        return info;
    }

    /** The streams; a video with none of them fails. */
    public static void extractStreams(StreamInfo info, StreamExtractor extractor) throws ExtractionException {
        info.hlsUrl = extractor.getHlsUrl();
        info.videoStreams = extractor.getVideoStreams();
        info.videoOnlyStreams = extractor.getVideoOnlyStreams();
        info.audioStreams = extractor.getAudioStreams();
        if (info.videoStreams.isEmpty() && info.videoOnlyStreams.isEmpty() && info.audioStreams.isEmpty()
                && (info.hlsUrl == null || info.hlsUrl.isEmpty())) {
            throw new ChainedException("Could not get any stream. See error variable to get further details.");
        }
    }

    /** The rest of a video's data (uploader, description, related items, ...): the program reads none of it. */
    public static void extractOptionalData(StreamInfo info, StreamExtractor extractor) {
    }
}
