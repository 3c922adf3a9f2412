// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.exceptions.ReCaptchaException (not served): thrown
// by the app's downloader when the site answers 429 and asks for a captcha.
package org.schabi.newpipe.extractor.exceptions;

public class ReCaptchaException extends ExtractionException {
    public ReCaptchaException(String message) {
        super(message);
    }
}
