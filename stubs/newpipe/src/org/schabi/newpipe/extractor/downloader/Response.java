// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.downloader.Response (not served): what the app's
// downloader hands back (status code and message, body, headers, final url after redirects).
package org.schabi.newpipe.extractor.downloader;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public final class Response {
    public final int code;
    public final String message;
    public final byte[] body;
    public final Map<String, List<String>> headers;
    public final String latestUrl;

    public Response(int code, String message, byte[] body, Map<String, List<String>> headers, String latestUrl) {
        this.code = code;
        this.message = message;
        this.body = body;
        this.headers = headers;
        this.latestUrl = latestUrl;
    }

    public String bodyText() {
        return body == null ? null : new String(body, StandardCharsets.UTF_8);
    }
}
