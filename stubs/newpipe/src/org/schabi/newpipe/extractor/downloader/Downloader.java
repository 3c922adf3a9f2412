// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.downloader.Downloader (not served): the base type
// of the app's downloader. The app's subclass (unnamed.ResourceHolder, type 0) carries the GET/POST helpers and the
// OkHttp call itself (execute), which this base declares.
package org.schabi.newpipe.extractor.downloader;

import org.schabi.newpipe.extractor.exceptions.ReCaptchaException;

public abstract class Downloader {
    /** Sends the request and gives back the answer, whatever its status. */
    public abstract Response execute(Request request) throws java.io.IOException, ReCaptchaException;
}
