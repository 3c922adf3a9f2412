// Stands in for NewPipe Extractor's ParsingException (the library is not served): the parent of
// Parser.RegexException, which the bundled regex helpers in TextUtilsCompat throw.
package org.schabi.newpipe.extractor.exceptions;

public class ParsingException extends Exception {
    public ParsingException(String message) {
        super(message);
    }
}
