// Stands in for NewPipe Extractor's Parser (the library is not served): only RegexException, the error
// that the bundled regex helpers in TextUtilsCompat (matchGroup, findGroup, matchMultiplePatterns) throw. Its parent
// ParsingException is the bundled copy (unnamed.ChainedException).
package org.schabi.newpipe.extractor.utils;

import unnamed.ChainedException;

public final class Parser {
    private Parser() {
    }

    public static class RegexException extends ChainedException {
        public RegexException(String message) {
            super(message);
        }
    }
}
