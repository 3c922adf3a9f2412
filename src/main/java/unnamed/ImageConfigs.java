package unnamed;

import android.graphics.Bitmap;

/**
 * Every key below is its own instance, even where its value matches another key's, as with nullKey
 * and secondNullKey.
 */
public abstract class ImageConfigs {

    public static final KeyedValue fallbackKey = new KeyedValue(EmptyDefaults.INSTANCE, (byte) 13);
    public static final KeyedValue configKey = new KeyedValue(BitmapDefaults.CONFIG, (byte) 13);
    public static final KeyedValue nullKey = new KeyedValue(null, (byte) 13);
    public static final KeyedValue firstTrueKey;
    public static final KeyedValue secondNullKey;
    public static final KeyedValue secondTrueKey;
    public static final KeyedValue thirdTrueKey;
    public static final KeyedValue falseKey;

    static {
        Boolean t = Boolean.TRUE;
        firstTrueKey = new KeyedValue(t, (byte) 13);
        secondNullKey = new KeyedValue(null, (byte) 13);
        secondTrueKey = new KeyedValue(t, (byte) 13);
        thirdTrueKey = new KeyedValue(t, (byte) 13);
        falseKey = new KeyedValue(Boolean.FALSE, (byte) 13);
    }

    /**
     * The resolved option is cast to Bitmap.Config, so a value of any other type throws
     * ClassCastException.
     */
    public static final Bitmap.Config getBitmapConfig(DecodeOptions options) {
        return (Bitmap.Config) Coroutines.resolveOption(options, configKey);
    }
}
