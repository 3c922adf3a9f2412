// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory (not served): finds
// the id in a service's URL and builds the URL of an id; acceptUrl and fromUrl are what the extraction calls. The
// bundled ListLinkHandlerFactory (unnamed.YoutubeUrlHandler) extends it.
package org.schabi.newpipe.extractor.linkhandler;

import java.util.Objects;

import org.schabi.newpipe.extractor.utils.Utils;

import unnamed.ChainedException;

public abstract class LinkHandlerFactory {
    public abstract String getId(String url) throws ChainedException;

    public abstract String getUrl(String id) throws ChainedException;

    public abstract boolean onAcceptUrl(String url) throws ChainedException;

    /** The URL of an id on the site at baseUrl; the same as getUrl(id) unless a factory knows several sites. */
    public String getUrl(String id, String baseUrl) throws ChainedException {
        return getUrl(id);
    }

    public LinkHandler fromUrl(String url) throws ChainedException {
        Objects.requireNonNull(url, "URL cannot be null");
        String polishedUrl = Utils.followGoogleRedirectIfNeeded(url);
        return fromUrl(polishedUrl, Utils.getBaseUrl(polishedUrl));
    }

    public LinkHandler fromUrl(String url, String baseUrl) throws ChainedException {
        Objects.requireNonNull(url, "URL cannot be null");
        if (!acceptUrl(url)) {
            throw new ChainedException("URL not accepted: " + url);
        }
        String id = getId(url);
        return new LinkHandler(url, getUrl(id, baseUrl), id);
    }

    public boolean acceptUrl(String url) throws ChainedException {
        return onAcceptUrl(url);
    }
}
