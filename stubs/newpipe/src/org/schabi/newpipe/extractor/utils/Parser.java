// Stands in for NewPipe Extractor's Parser (the library is not served): only RegexException, the error
// that the bundled regex helpers in TextUtilsCompat (matchGroup, findGroup, matchMultiplePatterns) throw.
package org.schabi.newpipe.extractor.utils;

import org.schabi.newpipe.extractor.exceptions.ParsingException;

public final class Parser {
    private Parser() {
    }

    public static class RegexException extends ParsingException {
        public RegexException(String message) {
            super(message);
        }
    }
}
