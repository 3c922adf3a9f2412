// Stands in for NewPipe Extractor's YoutubeChannelLinkHandlerFactory (not served): the id of a channel link
// (youtube.com/channel/<id>, /c/<name>, /user/<name>, /@<handle>) and the link of an id. The extraction asks it whether
// a link is a channel's; the program opens no channel. Its parent, the bundled ListLinkHandlerFactory
// (unnamed.YoutubeUrlHandler), builds the link of an id ("https://www.youtube.com/" + id).
package org.schabi.newpipe.extractor.services.youtube.linkHandler;

import java.net.URI;
import java.net.URISyntaxException;

import unnamed.ChainedException;
import unnamed.YoutubeUrlHandler;

public final class YoutubeChannelLinkHandlerFactory extends YoutubeUrlHandler {
    private static final YoutubeChannelLinkHandlerFactory INSTANCE = new YoutubeChannelLinkHandlerFactory();

    private YoutubeChannelLinkHandlerFactory() {
    }

    public static YoutubeChannelLinkHandlerFactory getInstance() {
        return INSTANCE;
    }

    /** The id is the link's path: "channel/<id>", "c/<name>", "user/<name>" or "@<handle>". */
    @Override
    public String getId(String url) throws ChainedException {
        URI uri;
        try {
            uri = new URI(url.trim());
        } catch (URISyntaxException e) {
            throw new ChainedException("The given URL is not valid", e);
        }
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(java.util.Locale.ROOT);
        if (!host.equals("youtube.com") && !host.endsWith(".youtube.com")) {
            throw new ChainedException("The URL is not a YouTube URL: " + url);
        }
        String[] parts = (uri.getPath() == null ? "" : uri.getPath()).replaceAll("^/+", "").split("/");
        if (parts.length >= 1 && parts[0].startsWith("@") && parts[0].length() > 1) {
            return parts[0];
        }
        if (parts.length >= 2 && (parts[0].equals("channel") || parts[0].equals("c") || parts[0].equals("user"))
                && !parts[1].isEmpty()) {
            return parts[0] + "/" + parts[1];
        }
        throw new ChainedException("The given URL is not a channel: " + url);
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
