// Stands in for NewPipe Extractor's ExtractionException (the library is not served): the parent of the extraction
// errors (the bundled ParsingException, unnamed.ChainedException, extends it).
package org.schabi.newpipe.extractor.exceptions;

public class ExtractionException extends Exception {
    public ExtractionException(String message) {
        super(message);
    }

    public ExtractionException(String message, Throwable cause) {
        super(message, cause);
    }
}
