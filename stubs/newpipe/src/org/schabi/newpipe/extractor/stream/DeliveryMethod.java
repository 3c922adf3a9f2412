// Stands in for NewPipe Extractor's org.schabi.newpipe.extractor.stream.DeliveryMethod (not served): how a stream is
// delivered. The bundled Stream (unnamed.Descriptor) keeps it as an int, so the methods are int constants here.
package org.schabi.newpipe.extractor.stream;

public final class DeliveryMethod {
    public static final int PROGRESSIVE_HTTP = 1;
    public static final int DASH = 2;
    public static final int HLS = 3;

    private DeliveryMethod() {
    }
}
