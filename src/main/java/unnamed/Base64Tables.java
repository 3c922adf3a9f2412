/*
 * Holds the standard Base64 alphabet of 64 ASCII characters as UTF-8 bytes, indexed 0 to 63, built
 * once in the static initializer.
 */
package unnamed;

/** Алфавит Base64; URL-safe вариант только кодируется. */
public abstract class Base64Tables {
    public static final byte[] BASE64_ALPHABET;

    static {
        EncodingDefaults defaults = EncodingDefaults.DEFAULT;
        BASE64_ALPHABET = ComposeHelpers.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").mode;
        ComposeHelpers.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
