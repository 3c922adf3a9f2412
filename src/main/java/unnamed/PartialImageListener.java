/*
 * ImageDecoder callback for a partly decoded image whose answer comes from Coroutines.runBlocking
 * on the host's context with ImageConfigs.booleanFlagB; true keeps the partial image, false aborts
 * decoding.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    public final DecodeRequest host;

    public PartialImageListener(DecodeRequest host) {
        this.host = host;
    }

    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return (Boolean) Coroutines.runBlocking(this.host.context, ImageConfigs.booleanFlagB);
    }
}
