package unnamed;

import org.schabi.newpipe.extractor.exceptions.ExtractionException;

/**
 * Both constructors pass straight to BaseException (NewPipe's ExtractionException); this is its ParsingException; only the second keeps a cause.
 */
public class ChainedException extends ExtractionException {
    public ChainedException(String message) {
        super(message);
    }

    public ChainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
