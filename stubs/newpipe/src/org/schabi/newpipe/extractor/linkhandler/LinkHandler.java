// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.linkhandler.LinkHandler (not served): the URL as
// given, the cleaned URL and the id a link handler factory found in it. The bundled ListLinkHandler
// (unnamed.DecoratedEntry) extends it.
package org.schabi.newpipe.extractor.linkhandler;

import java.io.Serializable;

public class LinkHandler implements Serializable {
    public final String originalUrl;
    public final String url;
    public final String id;

    public LinkHandler(String originalUrl, String url, String id) {
        this.originalUrl = originalUrl;
        this.url = url;
        this.id = id;
    }
}
