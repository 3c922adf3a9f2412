// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.Extractor (not served): the base of the extractors,
// with the service, the link handler, the downloader and the page-fetched flag that the extraction reads.
package org.schabi.newpipe.extractor;

import java.io.IOException;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;

public abstract class Extractor {
    public final StreamingService service;
    public final LinkHandler linkHandler;
    public final Downloader downloader;
    public boolean pageFetched;

    protected Extractor(StreamingService service, LinkHandler linkHandler) {
        this.service = service;
        this.linkHandler = linkHandler;
        this.downloader = NewPipe.getDownloader();
        if (downloader == null) {
            throw new NullPointerException("downloader is null");
        }
    }

    /** Fetches what the extractor reads, once; the extraction calls it before it asks for anything. */
    public abstract void onFetchPage(Downloader downloader) throws IOException, ExtractionException;

    public String getId() {
        return linkHandler.id;
    }

    public String getUrl() {
        return linkHandler.url;
    }
}
