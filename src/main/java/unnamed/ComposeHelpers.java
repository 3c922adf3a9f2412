package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.WindowRecomposerFactory;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.Cache;
import okhttp3.CipherSuite;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okio.ByteString;

/**
 * Implements many small interfaces at once; instances differ only by mode. Methods that switch on
 * mode behave by its value, and the rest act the same for every instance.
 */
public class ComposeHelpers implements MediaInfo, DeferredSocketAdapter.Factory, SnapshotMutationPolicy, Arrangement.HorizontalOrVertical, DefaultsContract, CoroutineContext.Key {
    public static final ComposeHelpers REFERENTIAL_EQUALITY;
    public static final ComposeHelpers MODE_ONE;
    public static final ComposeHelpers MODE_TWO;
    public static final ComposeHelpers STRUCTURAL_EQUALITY;
    public static final ComposeHelpers MODE_FOUR;
    public static final ComposeHelpers MODE_FIVE;
    public static final ComposeHelpers MODE_SIX;
    public static final WindowRecomposerFactory SHARED_HELPER;
    public final byte mode;

    public ComposeHelpers(byte mode) {
        this.mode = mode;
    }

    static {
        // Created once here and shared. equivalent treats mode 0 as identity and every other mode
        // as Intrinsics.areEqual.
        REFERENTIAL_EQUALITY = new ComposeHelpers((byte) 0);
        MODE_ONE = new ComposeHelpers((byte) 1);
        MODE_TWO = new ComposeHelpers((byte) 2);
        STRUCTURAL_EQUALITY = new ComposeHelpers((byte) 3);
        MODE_FOUR = new ComposeHelpers((byte) 4);
        MODE_FIVE = new ComposeHelpers((byte) 5);
        MODE_SIX = new ComposeHelpers((byte) 6);
        SHARED_HELPER = WindowRecomposerFactory.Companion.getLifecycleAware();
    }

    /**
     * Accepts the standard ('+', '/') and URL-safe ('-', '_') alphabets alike. Returns null on any
     * other character, on '=' before the trailing run, or when one symbol is left over.
     */
    public static ByteString decodeBase64(String str) {
        return ByteString.decodeBase64(str);
    }

    public static ByteString decodeHex(String str) {
        // Odd length throws IllegalArgumentException("Unexpected hex string: " + str) before any
        // digit is read.
        return ByteString.decodeHex(str);
    }

    public static ByteString encodeUtf8(String str) {
        // The source string is stored on the result alongside its bytes.
        return ByteString.encodeUtf8(str);
    }

    public static OkHttpClient getSharedInstance() {
        return (OkHttpClient) ApiClient.clientKey.getValue();
    }

    public static Brush createGradient(Pair[] pairs, float start, float end, int startThreshold) {
        // Bit 2 of startThreshold forces start to 0, and bit 4 forces end to positive infinity,
        // overriding the arguments.
        float startTome = (startThreshold & 2) != 0 ? 0.0F : start;
        float endTome = (startThreshold & 4) != 0 ? Float.POSITIVE_INFINITY : end;

        // Puts start in the high 32 bits and 0 in the low 32. For example, start 10f gives
        // 0x4120000000000000. createRect puts the value in the low half instead.
        long startHighValue = (long) Float.floatToRawIntBits(startTome) << 32;
        long startMaxValue = Float.floatToRawIntBits(0.0F) & 4294967295L;
        long sign = startHighValue | startMaxValue;

        long endHighValue = (long) Float.floatToRawIntBits(endTome) << 32;
        long endMaxValue = Float.floatToRawIntBits(0.0F) & 4294967295L;
        long res = endHighValue | endMaxValue;
        return buildGradient(Arrays.copyOf(pairs, pairs.length), sign, res);
    }

    public static CipherSuite register(String str) {
        return CipherSuite.Companion.forJavaName(str);
    }

    /**
     * Each pair's value must be a Color and its key a Float, or a ClassCastException is
     * thrown. Colors and stops keep the order of the pairs.
     */
    public static Brush buildGradient(Pair[] pairs, long start, long end) {
        return PackedCompose.linearGradient(pairs, start, end);
    }

    public static ByteString wrapBytes(byte[] array) {
        return ByteString.of(array, 0, array.length);
    }

    public static String sha256Digest(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(Charsets.UTF_8);
            bytes.getClass();
            byte[] digestBytes = instance.digest(bytes);
            digestBytes.getClass();

            // only the first eight bytes of the digest are formatted
            List list;
            // SHA-256 always gives 32 bytes, so this branch is the one taken. The others cover
            // digests of 8 bytes or fewer.
            if (8 < digestBytes.length) {
                ArrayList arrayList = new ArrayList(8);
                list = arrayList;
                int taken = 0;
                for (int index = 0; index < digestBytes.length; ++index) {
                    arrayList.add(digestBytes[index]);
                    if (++taken == 8) {
                        break;
                    }
                }
            } else if (digestBytes.length == 0) {
                list = CollectionsKt.emptyList();
            } else if (digestBytes.length == 1) {
                list = CollectionsKt.listOf(digestBytes[0]);
            } else {
                ArrayList arrayList = new ArrayList(digestBytes.length);
                list = arrayList;
                for (int index = 0; index < digestBytes.length; ++index) {
                    arrayList.add(digestBytes[index]);
                }
            }

            return CollectionsKt.joinToString(list, "", "", "", -1, "...", (Function1<Object, String>) b -> String.format("%02x", b));
        } catch (Throwable e) {
            // Checked exceptions such as NoSuchAlgorithmException leave unwrapped.
            // rethrowUnchecked never returns, and the throw only satisfies the compiler.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * start is (0, 0), and end has 0 in the high half and positive infinity in the low half. No
     * stops are passed.
     */
    public static Brush createFromList(List colors) {
        long highValue = (long) Float.floatToRawIntBits(0.0F) << 32;
        long maxValue = Float.floatToRawIntBits(0.0F) & 4294967295L;
        long start = highValue | maxValue;

        highValue = (long) Float.floatToRawIntBits(0.0F) << 32;
        maxValue = Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L;
        long end = highValue | maxValue;
        return PackedCompose.linearGradient(colors, start, end);
    }

    public static Brush createRect(Pair[] pairs, float start, float end, int startThreshold) {
        float startTome = (startThreshold & 2) != 0 ? 0.0F : start;
        float endTome = (startThreshold & 4) != 0 ? Float.POSITIVE_INFINITY : end;

        // Unlike createGradient, both offsets go in the low 32 bits with 0 above.
        long startHighValue = (long) Float.floatToRawIntBits(0.0F) << 32;
        long startMaxValue = Float.floatToRawIntBits(startTome) & 4294967295L;
        long sign = startHighValue | startMaxValue;

        long endHighValue = (long) Float.floatToRawIntBits(0.0F) << 32;
        long endMaxValue = Float.floatToRawIntBits(endTome) & 4294967295L;
        long res = endHighValue | endMaxValue;
        return buildGradient(Arrays.copyOf(pairs, pairs.length), sign, res);
    }

    public float getSpacing() {
        return 0f;
    }

    @Override
    public float getScale() {
        return Float.NaN;
    }

    @Override
    public boolean matchesSocket(SSLSocket sslSocket) {
        // True for socket classes in the package "com.google.android.gms.org.conscrypt.".
        return AndroidSocketAdapter.Companion.getPlayProviderFactory().matchesSocket(sslSocket);
    }

    @Override
    public long getDuration() {
        return PackedCompose.unspecifiedColor();
    }

    public long computeScale(long srcSize, long dstSize) {
        switch (this.mode) {
            case 23:
                // Crop takes the larger ratio: src 100x50 into dst 200x200 gives max(2, 4) = 4, so
                // both scaled sides reach at least dst.
                return PackedCompose.computeScaleFactor(ContentScale.Companion.getCrop(), srcSize, dstSize);
            case 24:
                // Fit takes the smaller ratio.
                return PackedCompose.computeScaleFactor(ContentScale.Companion.getFit(), srcSize, dstSize);
            default:
                // Inside: when src fits within dst in both halves the factor is 1, so this path
                // never enlarges. Otherwise it takes the smaller ratio, as Fit does.
                return PackedCompose.computeScaleFactor(ContentScale.Companion.getInside(), srcSize, dstSize);
        }
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] dest) {
        // Centers the sizes; only Ltr keeps their order, every other direction reverses it.
        Arrangement.INSTANCE.getCenter().arrange(density, totalSize, sizes, layoutDirection, dest);
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        switch (this.mode) {
            case 0:
                return a == b;
            default:
                return Intrinsics.areEqual(a, b);
        }
    }

    /**
     * Walks the socket's class and its superclasses to the one named OpenSSLSocketImpl. It matches
     * by simple name, so a class named OpenSSLSocketImpl in any package counts. Reaching Object's
     * null superclass throws AssertionError.
     */
    @Override
    public SocketAdapter create(SSLSocket sslSocket) {
        return AndroidSocketAdapter.Companion.getPlayProviderFactory().create(sslSocket);
    }

    @Override
    public Brush getConfig() {
        return null;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] out) {
        Arrangement.INSTANCE.getCenter().arrange(density, totalSize, sizes, out);
    }

    /**
     * Synchronized so the lookup-then-put on the shared registry is atomic against other intern
     * calls. The same suite may be registered under the other prefix: "TLS_X" finds "SSL_X" and the
     * reverse, and later calls with either name return the same record.
     */
    public synchronized CipherSuite intern(String str) {
        return CipherSuite.Companion.forJavaName(str);
    }

    public Signature[] getSignatures(PackageManager manager, String str) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES. Without it the signatures field is not filled.
        return manager.getPackageInfo(str, 64).signatures;
    }

    /**
     * Removes every cached entry whose rebuilt URL starts with url. Returns quietly when there is
     * no active client, builder or cache.
     */
    public synchronized void clearCache(String url) {
        Pair active = ApiClient.cachedEntry;

        if (active != null) {
            OkHttpClient builder = (OkHttpClient) active.getSecond();

            if (builder != null) {
                Cache cache = builder.cache();

                if (cache == null) {
                    return;
                }

                Throwable failure = null;

                try {
                    Iterator it = cache.urls();

                    while (it.hasNext()) {
                        String primaryAndAliases = (String) it.next();
                        // The prefix test runs on the URL rebuilt by HttpUrl, not on the raw
                        // cache key.
                        String collectionUrl = HttpUrl.get(primaryAndAliases).toString();

                        if (StringsKt.startsWith(collectionUrl, url, false)) {
                            it.remove();
                        }
                    }
                } catch (Throwable e) {
                    failure = e;
                }

                // A throwable from the walk is caught above. It is only logged, never rethrown.

                if (failure != null) {
                    Log.w("Kimix", "Личный кэш не сбросился: " + url, failure);
                }

                return;
            }
        }
    }

    @Override
    public String toString() {
        // Modes not listed fall back to Object's default text.
        switch (this.mode) {
            case 0:
                return "ReferentialEqualityPolicy";
            case 3:
                return "StructuralEqualityPolicy";
            case 14:
                return "Arrangement#Center";
            case 21:
                return "Empty";
            case 22:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    /**
     * Erasure makes the cast unchecked, so the original throwable propagates as is and the caller
     * needs no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
