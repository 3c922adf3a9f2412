// Stands in for NewPipe Extractor's YoutubeStreamLinkHandlerFactory (not served): the video id of a watch link
// (www./m.youtube.com/watch?v=<id>, youtube.com/embed/<id>, youtu.be/<id>) and the watch link of an id.
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.regex.Pattern;

import org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory;

import unnamed.ChainedException;

public final class YoutubeStreamLinkHandlerFactory extends LinkHandlerFactory {
    private static final YoutubeStreamLinkHandlerFactory INSTANCE = new YoutubeStreamLinkHandlerFactory();
    private static final Pattern ID_PATTERN = Pattern.compile("[a-zA-Z0-9_-]{11}");

    private YoutubeStreamLinkHandlerFactory() {
    }

    public static YoutubeStreamLinkHandlerFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public String getUrl(String id) {
        return "https://www.youtube.com/watch?v=" + id;
    }

    @Override
    public String getId(String url) throws ChainedException {
        URI uri;
        try {
            uri = new URI(url.trim());
        } catch (URISyntaxException e) {
            throw new ChainedException("The given URL is not valid", e);
        }
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(java.util.Locale.ROOT);
        String path = uri.getPath() == null ? "" : uri.getPath();
        String id = null;
        if (host.equals("youtu.be")) {
            id = path.startsWith("/") ? path.substring(1) : path;
        } else if (host.equals("youtube.com") || host.endsWith(".youtube.com")) {
            if (path.equals("/watch") && uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    if (pair.startsWith("v=")) {
                        id = pair.substring(2);
                    }
                }
            } else if (path.startsWith("/embed/") || path.startsWith("/shorts/")) {
                id = path.substring(path.indexOf('/', 1) + 1);
            }
        } else {
            // This stub refuses every other host, whereas NewPipe Extractor also takes links from
            // hosts such as youtube-nocookie.com and Invidious instances.
            throw new ChainedException("The URL is not a YouTube URL: " + url);
        }
        if (id == null || !ID_PATTERN.matcher(id).matches()) {
            throw new ChainedException("The given URL is not a video: " + url);
        }
        return id;
    }

    @Override
    public boolean onAcceptUrl(String url) {
        try {
            getId(url);
            return true;
        } catch (ChainedException e) {
            return false;
        }
    }
}
