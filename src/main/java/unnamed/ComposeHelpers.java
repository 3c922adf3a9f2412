package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Log;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

/**
 * Implements many small interfaces at once; instances differ only by mode. Methods that switch on
 * mode behave by its value, and the rest act the same for every instance.
 */
public class ComposeHelpers implements MediaInfo, SocketAdapterFactory, EquivalencePolicy, ColorSupplier, ScaleStrategy, VerticalArrangement, HorizontalArrangement, DefaultsContract, e80, NumericDefaults {
    public static final ComposeHelpers REFERENTIAL_EQUALITY;
    public static final ComposeHelpers MODE_ONE;
    public static final ComposeHelpers MODE_TWO;
    public static final ComposeHelpers STRUCTURAL_EQUALITY;
    public static final ComposeHelpers MODE_FOUR;
    public static final ComposeHelpers MODE_FIVE;
    public static final ComposeHelpers MODE_SIX;
    public static final SharedHelper SHARED_HELPER;
    public final byte mode;

    public ComposeHelpers(byte mode) {
        this.mode = mode;
    }

    static {
        // Created once here and shared. areEqual treats mode 0 as identity and every other mode as
        // Preconditions.areEqual.
        REFERENTIAL_EQUALITY = new ComposeHelpers((byte) 0);
        MODE_ONE = new ComposeHelpers((byte) 1);
        MODE_TWO = new ComposeHelpers((byte) 2);
        STRUCTURAL_EQUALITY = new ComposeHelpers((byte) 3);
        MODE_FOUR = new ComposeHelpers((byte) 4);
        MODE_FIVE = new ComposeHelpers((byte) 5);
        MODE_SIX = new ComposeHelpers((byte) 6);
        SHARED_HELPER = new SharedHelper();
    }

    /**
     * Accepts the standard ('+', '/') and URL-safe ('-', '_') alphabets alike. Returns null on any
     * other character, on '=' before the trailing run, or when one symbol is left over.
     */
    public static ByteData decodeBase64(String str) {
        str.getClass();
        // trailing padding and whitespace are ignored
        int t = str.length();
        while (t > 0) {
            int u = str.charAt(t - 1);
            if (u != '=' && u != '\n' && u != '\r' && u != ' ' && u != '\t') {
                break;
            }

            t--;
        }
        // Upper bound from the trimmed length: 4 symbols give 4*6/8 = 3 bytes, 2 symbols give 12/8
        // = 1 byte. Interior whitespace makes it too large, and the array is trimmed below.
        byte[] out = new byte[(int) ((long) t * 6 / 8)];
        int g = 0;
        int word = 0;
        int i = 0;
        int h = 0;

        int mask;
        while (g < t) {
            int lookup = str.charAt(g);
            // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 (97-71) and '0'-'9' to 52-61 (48+4).
            if (65 <= lookup && lookup < 91) {
                mask = lookup - 65;
            } else if (97 <= lookup && lookup < 123) {
                mask = lookup - 71;
            } else if (48 <= lookup && lookup < 58) {
                mask = lookup + 4;
            } else if (lookup != 43 && lookup != 45) {
                if (lookup != 47 && lookup != 95) {
                    if (lookup != 10 && lookup != 13 && lookup != 32 && lookup != 9) {
                        return null;
                    }

                    g++;
                    continue;
                }

                mask = 63;
            } else {
                mask = 62;
            }

            // word is never reset. Only its low 24 bits are read, so bits pushed past the top do
            // no harm.
            word = word << 6 | mask;
            i++;
            // Each full group of 4 symbols (24 bits) flushes 3 bytes.
            if (i % 4 == 0) {
                out[h++] = (byte) (word >> 16);
                out[h++] = (byte) (word >> 8);
                out[h++] = (byte) word;
            }

            g++;
        }

        mask = i % 4;
        // A single leftover symbol carries 6 bits, too few for a byte, so that input yields null.
        if (mask != 1) {
            if (mask == 2) {
                // Two leftover symbols hold 12 bits. Shifting left 12 then right 16 keeps their
                // top 8 as one byte.
                out[h++] = (byte) (word << 12 >> 16);
            } else if (mask == 3) {
                // Three leftover symbols hold 18 bits. The extra shift aligns them to 24, so the
                // top 16 become two bytes.
                word <<= 6;
                out[h++] = (byte) (word >> 16);
                out[h++] = (byte) (word >> 8);
            }

            if (h != out.length) {
                out = Arrays.copyOf(out, h);
            }
        } else {
            out = null;
        }

        return out != null ? new ByteData(out) : null;
    }

    public static ByteData decodeHex(String str) {
        // Odd length goes to Check.fail before any digit is read, and the null return follows that
        // path.
        if (str.length() % 2 != 0) {
            Check.fail("Unexpected hex string: " + str);
        } else {
            byte[] result = new byte[str.length() / 2];
            for (int i = 0; i < result.length; ++i) {
                int index = i * 2;
                // The first character of each pair fills the high nibble, so n characters give n/2
                // bytes.
                int high = HexDigits.digitValue(str.charAt(index)) << 4;
                index = HexDigits.digitValue(str.charAt(index + 1));
                result[i] = (byte) (high + index);
            }

            return new ByteData(result);
        }

        return null;
    }

    public static ByteData encodeUtf8(String str) {
        str.getClass();
        ByteData b = new ByteData(Objects.requireNonNull(str.getBytes(TextCharsets.UTF_8)));
        // The source string is stored on the result alongside its bytes.
        b.utf8 = str;
        return b;
    }

    public static ApiServiceBuilder getSharedInstance() {
        return (ApiServiceBuilder) ApiClient.builderLazy.getValue();
    }

    public static GradientBrush createGradient(KeyValue[] pairs, float start, float end, int startThreshold) {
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

    public static CipherSuiteRecord register(String str) {
        CipherSuiteRecord cipherSuite = new CipherSuiteRecord(str);
        CipherSuiteRecord.INSTANCES.put(str, cipherSuite);
        return cipherSuite;
    }

    /**
     * Each pair's value must be a ColorUtils and its key a Number, or a ClassCastException is
     * thrown. Colors and stops keep the order of the pairs.
     */
    public static GradientBrush buildGradient(KeyValue[] pairs, long start, long end) {
        int pairsSize = pairs.length;
        ArrayList colors = new ArrayList(pairsSize);

        int index;
        for(index = 0; index < pairsSize; ++index) {
            KeyValue pair = pairs[index];
            ColorUtils c = (ColorUtils) pair.value;
            long cOfct = c.value;
            colors.add(c);
        }

        pairsSize = pairs.length;
        ArrayList stops = new ArrayList(pairsSize);

        for(index = 0; index < pairsSize; ++index) {
            float u = ((Number) pairs[index].key).floatValue();
            stops.add(u);
        }

        return new GradientBrush(colors, stops, start, end);
    }

    public static ByteData wrapBytes(byte[] array) {
        ByteData empty = ByteData.EMPTY;
        int size = array.length;
        Coroutines.checkRange((long) array.length, 0L, size);
        byte[] bArray = Arrays2.copyRange(array, 0, size);
        return new ByteData(bArray);
    }

    public static String sha256Digest(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] bytes = str.getBytes(TextCharsets.UTF_8);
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
                list = EmptyLists.INSTANCE;
            } else if (digestBytes.length == 1) {
                list = CollectionUtils2.listOf(digestBytes[0]);
            } else {
                ArrayList arrayList = new ArrayList(digestBytes.length);
                list = arrayList;
                for (int index = 0; index < digestBytes.length; ++index) {
                    arrayList.add(digestBytes[index]);
                }
            }

            return cy.g0(list, "", null, null, new FormatFunction((byte) 10), 30);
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
    public static GradientBrush createFromList(List colors) {
        long highValue = (long) Float.floatToRawIntBits(0.0F) << 32;
        long maxValue = Float.floatToRawIntBits(0.0F) & 4294967295L;
        long start = highValue | maxValue;

        highValue = (long) Float.floatToRawIntBits(0.0F) << 32;
        maxValue = Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L;
        long end = highValue | maxValue;
        return new GradientBrush(colors, null, start, end);
    }

    public static GradientBrush createRect(KeyValue[] pairs, float start, float end, int startThreshold) {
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

    @Override
    public float getSpacing() {
        return 0f;
    }

    @Override
    public float getScale() {
        return Float.NaN;
    }

    @Override
    public boolean isConscryptSocket(SSLSocket sslSocket) {
        String className = sslSocket.getClass().getName();
        String packagePrefix = "com.google.android.gms.org.conscrypt.";
        return TextMatching.startsWith(className, packagePrefix, false);
    }

    @Override
    public long getDuration() {
        return ColorUtils.UNSPECIFIED;
    }

    @Override
    public long computeScale(long srcSize, long dstSize) {
        float factor;
        switch (this.mode) {
            case 23:
                // Takes the larger ratio: src 100x50 into dst 200x200 gives max(2, 4) = 4, so both
                // scaled sides reach at least dst.
                factor = Math.max(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)), Float.intBitsToFloat((int) (dstSize & 4294967295L)) / Float.intBitsToFloat((int) (srcSize & 4294967295L)));
                return (long) Float.floatToRawIntBits(factor) << 32 | Float.floatToRawIntBits(factor) & 4294967295L;
            case 24:
                factor = AutofillUtils.minScaleFactor(srcSize, dstSize);
                return (long) Float.floatToRawIntBits(factor) << 32 | Float.floatToRawIntBits(factor) & 4294967295L;
            default:
                // When src fits within dst in both halves the factor is 1, so this path never
                // enlarges. Otherwise it uses minScaleFactor.
                if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32)) && Float.intBitsToFloat((int) (srcSize & 4294967295L)) <= Float.intBitsToFloat((int) (dstSize & 4294967295L))) {
                    factor = 1.0F;
                    return (long) Float.floatToRawIntBits(factor) << 32 | Float.floatToRawIntBits(factor) & 4294967295L;
                } else {
                    factor = AutofillUtils.minScaleFactor(srcSize, dstSize);
                    return (long) Float.floatToRawIntBits(factor) << 32 | Float.floatToRawIntBits(factor) & 4294967295L;
                }
        }
    }

    @Override
    public void arrangeHorizontally(ScreenDensity Arrangement, int totalSize, int[] sizes, ResultCallback layoutDirection, int[] dest) {
        // Only Ltr passes false; every other direction passes true.
        if (layoutDirection == ResultCallback.Ltr) {
            AutofillUtils.distributeSpace(totalSize, sizes, dest, false);
        } else {
            AutofillUtils.distributeSpace(totalSize, sizes, dest, true);
        }
    }

    @Override
    public boolean areEqual(Object a, Object b) {
        switch (this.mode) {
            case 0:
                return a == b;
            default:
                return Preconditions.areEqual(a, b);
        }
    }

    @Override
    public SslSocketAdapter findOpenSslSocket(SSLSocket sslSocket) throws NoSuchMethodException {
        Class sslSocketClass = sslSocket.getClass();
        // Matches by simple name, so a class named OpenSSLSocketImpl in any package counts.
        // Reaching Object's null superclass throws AssertionError.
        while (!sslSocketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
            sslSocketClass = sslSocketClass.getSuperclass();
            if (sslSocketClass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + sslSocket.getClass());
            }
        }

        return new PlatformSocketAdapter(sslSocketClass);
    }

    @Override
    public Config getConfig() {
        return null;
    }

    @Override
    public void arrange(int totalSize, uy1 layoutDirection, int[] sizes, int[] out) {
        AutofillUtils.distributeSpace(totalSize, sizes, out, false);
    }

    /**
     * Synchronized so the lookup-then-put on the shared INSTANCES map is atomic against other
     * intern calls.
     */
    public synchronized CipherSuiteRecord intern(String str) {
        CipherSuiteRecord cipherSuite;
        str.getClass();

        LinkedHashMap suites = CipherSuiteRecord.INSTANCES;

        cipherSuite = (CipherSuiteRecord) suites.get(str);

        if (cipherSuite == null) {
            String alias;

            // the same suite may be registered under the other prefix
            if (TextMatching.startsWith(str, "TLS_", false)) {
                // Both prefixes are 4 characters, so substring(4) swaps one for the other. For
                // example, "TLS_X" looks up "SSL_X".
                alias = "SSL_" + str.substring(4);
            } else if (TextMatching.startsWith(str, "SSL_", false)) {
                alias = "TLS_" + str.substring(4);
            } else {
                // With neither prefix, the second lookup repeats the first and misses.
                alias = str;
            }

            cipherSuite = (CipherSuiteRecord) suites.get(alias);

            if (cipherSuite == null) {
                cipherSuite = new CipherSuiteRecord(str);
            }

            // Storing under str as well means later calls with either name return the same record.
            suites.put(str, cipherSuite);
        }

        return cipherSuite;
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
        KeyValue active = ApiClient.activeClient;

        if (active != null) {
            ApiServiceBuilder builder = (ApiServiceBuilder) active.value;

            if (builder != null) {
                ResponseCache cache = builder.cache;

                if (cache == null) {
                    return;
                }

                Object outcome;

                try {
                    CachedUrlIterator it = new CachedUrlIterator(cache);

                    while (it.hasNext()) {
                        String primaryAndAliases = (String) it.next();
                        UrlBuilder urlBuilder = new UrlBuilder();

                        urlBuilder.parse(null, primaryAndAliases);
                        // The prefix test runs on the URL rebuilt by UrlBuilder, not on the raw
                        // cache key.
                        String collectionUrl = urlBuilder.build().asString();

                        if (TextMatching.startsWith(collectionUrl, url, false)) {
                            it.remove();
                        }
                    }

                    outcome = ww3.a;
                } catch (Throwable e) {
                    outcome = new tx2(e);
                }

                // A throwable from the walk is caught above. A failure found in the outcome is
                // only logged, never rethrown.
                Throwable failure = ux2.a(outcome);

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
