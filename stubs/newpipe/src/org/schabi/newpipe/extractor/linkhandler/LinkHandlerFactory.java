// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory (not served): finds
// the id in a service's URL and builds the URL of an id; acceptUrl and fromUrl are what the extraction calls.
package org.schabi.newpipe.extractor.linkhandler;

import java.util.Objects;

import unnamed.ChainedException;

public abstract class LinkHandlerFactory {
    public abstract String getId(String url) throws ChainedException;

    public abstract String getUrl(String id) throws ChainedException;

    public abstract boolean onAcceptUrl(String url) throws ChainedException;

    public LinkHandler fromUrl(String url) throws ChainedException {
        Objects.requireNonNull(url, "URL cannot be null");
        String id = getId(url);
        return new LinkHandler(url, getUrl(id), id);
    }

    public boolean acceptUrl(String url) throws ChainedException {
        return onAcceptUrl(url);
    }
}
