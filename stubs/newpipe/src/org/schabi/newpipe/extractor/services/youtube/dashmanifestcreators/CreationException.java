// Stands in for NewPipe Extractor's dashmanifestcreators.CreationException (not served): a DASH manifest could not
// be made from what the site said of a stream.
package org.schabi.newpipe.extractor.services.youtube.dashmanifestcreators;

public final class CreationException extends RuntimeException {
    public CreationException(String message) {
        super(message);
    }
}
