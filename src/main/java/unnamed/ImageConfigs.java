/*
 * Holds Coil Extras keys, each taken from Extras.Key.Companion once at class load, and offers
 * getBitmapConfig to read the bitmap-config extra from request Options.
 */
package unnamed;

import android.graphics.Bitmap;

import coil3.Extras;
import coil3.ExtrasKt;
import coil3.request.ImageRequestsKt;
import coil3.request.ImageRequests_androidKt;
import coil3.request.Options;

public abstract class ImageConfigs {

    /**
     * Holds the transition-factory key, despite its name.
     */
    public static final Extras.Key fallbackKey = ImageRequests_androidKt.getTransitionFactory(Extras.Key.Companion);
    public static final Extras.Key configKey = ImageRequests_androidKt.getBitmapConfig(Extras.Key.Companion);
    /**
     * Holds the color-space key.
     */
    public static final Extras.Key nullKey = ImageRequests_androidKt.getColorSpace(Extras.Key.Companion);
    public static final Extras.Key firstTrueKey;
    public static final Extras.Key secondNullKey;
    public static final Extras.Key secondTrueKey;
    public static final Extras.Key thirdTrueKey;
    public static final Extras.Key falseKey;

    static {
        Boolean t = Boolean.TRUE;
        // Assignments: firstTrueKey gets the premultiplied-alpha key, secondNullKey the lifecycle
        // key, secondTrueKey the bitmap-conversion key, thirdTrueKey the hardware key and falseKey
        // the RGB_565 key.
        firstTrueKey = ImageRequests_androidKt.getPremultipliedAlpha(Extras.Key.Companion);
        secondNullKey = ImageRequests_androidKt.getLifecycle(Extras.Key.Companion);
        secondTrueKey = ImageRequestsKt.getAllowConversionToBitmap(Extras.Key.Companion);
        thirdTrueKey = ImageRequests_androidKt.getAllowHardware(Extras.Key.Companion);
        falseKey = ImageRequests_androidKt.getAllowRgb565(Extras.Key.Companion);
    }

    public static final Bitmap.Config getBitmapConfig(Options options) {
        // The cast assumes the value found for this key is a Bitmap.Config.
        return (Bitmap.Config) ExtrasKt.getExtra(options, configKey);
    }
}
