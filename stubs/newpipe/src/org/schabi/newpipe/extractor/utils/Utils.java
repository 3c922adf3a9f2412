// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.utils.Utils (not served): the URL and string helpers
// the extraction calls.
package org.schabi.newpipe.extractor.utils;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class Utils {
    /** A mobile host ("m.") at the start of a URL. */
    public static final Pattern M_PATTERN = Pattern.compile("(https?)?://m\\.");

    private Utils() {
    }

    /**
     * A Google search redirect ("https://www.google.com/url?...&url=<target>") gives its target, decoded; any other
     * URL comes back as it is.
     */
    public static String followGoogleRedirectIfNeeded(String url) {
        try {
            java.net.URL parsed = new java.net.URL(url);
            String host = parsed.getHost();
            if (host != null && host.contains("google") && "/url".equals(parsed.getPath()) && parsed.getQuery() != null) {
                for (String pair : parsed.getQuery().split("&")) {
                    if (pair.startsWith("url=")) {
                        return URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
                    }
                }
            }
        } catch (java.net.MalformedURLException | IllegalArgumentException ignored) {
            // not a URL that could be a redirect
        }
        return url;
    }

    /** "scheme://host[:port]" of a URL; the URL itself when it has no host. */
    public static String getBaseUrl(String url) {
        try {
            java.net.URL parsed = new java.net.URL(url);
            return parsed.getProtocol() + "://" + parsed.getAuthority();
        } catch (java.net.MalformedURLException e) {
            return url;
        }
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
