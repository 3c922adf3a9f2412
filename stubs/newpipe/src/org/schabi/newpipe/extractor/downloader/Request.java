// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.downloader.Request (not served): an HTTP request
// (method, url, headers, body, localization) and its Builder, with the members the app's downloader uses.
package org.schabi.newpipe.extractor.downloader;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.schabi.newpipe.extractor.localization.Localization;

public final class Request {
    public final String method;
    public final String url;
    public final Map<String, List<String>> headers;
    public final byte[] body;
    public final Localization profile;

    public Request(Builder builder) {
        this.method = builder.method;
        this.url = builder.url;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(builder.headers));
        this.body = builder.body;
        this.profile = builder.profile;
    }

    public static final class Builder {
        public String method;
        public String url;
        public final Map<String, List<String>> headers = new LinkedHashMap<>();
        public byte[] body;
        public Localization profile;
    }
}
