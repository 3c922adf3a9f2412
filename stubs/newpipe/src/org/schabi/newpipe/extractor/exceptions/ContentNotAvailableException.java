// Stands in for NewPipe Extractor's ContentNotAvailableException (the library is not served): the content is there
// no more, or not for this viewer; the message says why. Its parent ParsingException is the bundled copy
// (unnamed.ChainedException).
package org.schabi.newpipe.extractor.exceptions;

import unnamed.ChainedException;

public class ContentNotAvailableException extends ChainedException {
    public ContentNotAvailableException(String message) {
        super(message);
    }

    public ContentNotAvailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
