/*
 * Reads and writes baseline profile data, which is per-dex-file records of method flags and class
 * indices, in several format versions, and also holds Jetpack Compose screens and small text,
 * font-weight, color and future-state helpers. On the profile side, readProfile decompresses a
 * body into ProfileDexEntry objects. readMeta then adds class lists from a metadata stream, and
 * writeProfile encodes the same entries for a target version through serializeProfile and the
 * write helpers. makeProfileKey builds the dex keys on the write side, and readMetadataV002 splits
 * keys the same way when it matches them back. The Compose functions keep their state in composer
 * slots, always checking the shared sentinel before creating a value, and pass callbacks to
 * ProfileWidgets components.
 */
package unnamed;

import android.content.ClipboardManager;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.view.View;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.text.ValidatingOffsetMappingKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.internal.InlineClassHelperKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.Person;
import app.tv.kimix.data.model.PersonCompanion;
import app.tv.kimix.data.model.ProgressEntry;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public abstract class ProfileUtils {
    public static ProfileMeta profileSink;
    public static final float[] lookupTable = new float[91];
    public static final float[][] xyzToLms = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] lmsToXyz = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Scales the X, Y and Z ratios that lstarToArgb computes. Because the middle value is 100, a Y
     * ratio of 1 becomes Y = 100.
     */
    public static final float[] whitePoint = {95.047F, 100.0F, 108.883F};
    // sRGB to XYZ
    public static final float[][] rgbToXyz = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};
    /**
     * Seven spacer lambdas created once in the static block. Each wraps a SpacingNone or
     * SpacingValue built with a different byte argument, and the int given to
     * composableLambdaInstance is that lambda's fixed Compose key.
     */
    public static final ComposableLambda spacerNone;
    public static final ComposableLambda spacerXs;
    public static final ComposableLambda spacerSm;
    public static final ComposableLambda spacerMd;
    public static final ComposableLambda spacerLg;
    public static final ComposableLambda spacerXl;
    public static final ComposableLambda spacerXxl;
    public static final MutableState emptyState;
    public static final ResourceHolder defaultShape;
    public static final ProfileMeta emptyMetadata;
    /**
     * Four-byte magic prefixes: three ASCII letters followed by a zero byte.
     */
    public static final byte[] profMagic;
    public static final byte[] profMetaMagic;
    public static final SizeLimit sizeLimit;
    public static final OffsetMapping emptyRange;

    static {
        // Runs once when the class loads, so every caller shares these instances. The false passed
        // to composableLambdaInstance creates the lambdas untracked, as fixed content that never
        // changes.
        SpacingNone spacingNone = new SpacingNone((byte) 0);
        spacerNone = ComposableLambdaKt.composableLambdaInstance(127448943, false, spacingNone);
        SpacingValue spacingValue = new SpacingValue((byte) 4);
        spacerXs = ComposableLambdaKt.composableLambdaInstance(-1092249270, false, spacingValue);
        SpacingValue spacingValue2 = new SpacingValue((byte) 7);
        spacerSm = ComposableLambdaKt.composableLambdaInstance(-769038370, false, spacingValue2);
        SpacingValue spacingValue3 = new SpacingValue((byte) 8);
        spacerMd = ComposableLambdaKt.composableLambdaInstance(-359835705, false, spacingValue3);
        SpacingValue spacingValue4 = new SpacingValue((byte) 14);
        spacerLg = ComposableLambdaKt.composableLambdaInstance(1841824380, false, spacingValue4);
        SpacingValue spacingValue5 = new SpacingValue((byte) 15);
        spacerXl = ComposableLambdaKt.composableLambdaInstance(1795426680, false, spacingValue5);
        SpacingValue spacingValue11 = new SpacingValue((byte) 16);
        spacerXxl = ComposableLambdaKt.composableLambdaInstance(1530285374, false, spacingValue11);
        emptyState = EmptyStateHolder.NULL_STATE;
        DispatchLambda dispatchLambda = new DispatchLambda(null, null, null, (byte) 23);
        defaultShape = new ResourceHolder(dispatchLambda, (byte) 12);
        // Metadata object whose three fields are all null, kept as a shared default.
        emptyMetadata = new ProfileMeta(null, null, null);
        profMagic = new byte[]{'p', 'r', 'o', 0};
        profMetaMagic = new byte[]{'p', 'r', 'm', 0};
        sizeLimit = new SizeLimit(1022);
        // Identity offset mapping from the Compose text library that also validates the offsets it
        // maps.
        emptyRange = ValidatingOffsetMappingKt.getValidatingEmptyOffsetMappingIdentity();
    }

    // Class indices are stored as deltas from the previous one.
    public static int[] readClasses(ByteArrayInputStream stream, int count) throws IOException {
        // Each delta is a two-byte unsigned value read by DeviceIdHasher, and a running sum turns
        // the deltas back into class indices. For example, deltas 3, 2, 5 give {3, 5, 10}. A count
        // of zero returns an empty array and reads nothing from the stream.
        int[] classes = new int[count];
        int lastClassIndex = 0;
        for (int index = 0; index < count; index++) {
            lastClassIndex += (int) DeviceIdHasher.readUInt(stream, 2);
            classes[index] = lastClassIndex;
        }
        return classes;
    }

    /**
     * Parses the metadata that accompanies a profile and fills class data into entries parsed
     * earlier. The meta version picks the layout: the 001 layout has a one-byte dex count and is
     * refused when the profile version is VERSION_015, and the 002 layout has a two-byte count.
     * Each failure is reported through ErrorUtils.fail, and the method returns null if that call
     * returns.
     */
    public static ProfileDexEntry[] readMeta(FileInputStream stream, byte[] metaVersion, byte[] profileVersion,
            ProfileDexEntry[] entries) throws IOException {
        byte[] metadataV001 = ProfileVersions.METADATA_001;
        if (Arrays.equals(metaVersion, metadataV001)) {
            if (!Arrays.equals(ProfileVersions.VERSION_015, profileVersion)) {
                if (Arrays.equals(metaVersion, metadataV001)) {
                    // Stream order after the version is: dex count, uncompressed size, compressed
                    // size, then the compressed bytes. The compressed size is read inside the
                    // argument list after the uncompressed size, so readCompressed receives the
                    // two sizes in the reverse of their stream order.
                    int dexFileCount = (int) DeviceIdHasher.readUInt(stream, 1);
                    long uncompressedSize = DeviceIdHasher.readUInt(stream, 4);
                    byte[] contents = DeviceIdHasher.readCompressed(stream, (int) DeviceIdHasher.readUInt(stream, 4),
                            (int) uncompressedSize);
                    // read() returns -1 at end of stream and 0 for a zero byte, and both pass. Any
                    // other byte after the compressed body is treated as trailing content.
                    if (stream.read() <= 0) {
                        // The decompressed body is parsed from an in-memory stream. That way
                        // available() gives the exact number of body bytes left, which the version
                        // readers use to spot an empty body.
                        try (ByteArrayInputStream dataStream = new ByteArrayInputStream(contents)) {
                            return readMetadataV001(dataStream, dexFileCount, entries);
                        }
                    }
                    ErrorUtils.fail("Content found after the end of file");
                    return null;
                }
                ErrorUtils.fail("Unsupported meta version");
                return null;
            }
            ErrorUtils.fail("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        }
        if (Arrays.equals(metaVersion, ProfileVersions.METADATA_002)) {
            // Same framing as the 001 layout, except that the dex count takes two bytes.
            int dexFileCount = (int) DeviceIdHasher.readUInt(stream, 2);
            long uncompressedSize = DeviceIdHasher.readUInt(stream, 4);
            byte[] contents = DeviceIdHasher.readCompressed(stream, (int) DeviceIdHasher.readUInt(stream, 4),
                    (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream dataStream = new ByteArrayInputStream(contents)) {
                    return readMetadataV002(dataStream, profileVersion, dexFileCount, entries);
                }
            }
            ErrorUtils.fail("Content found after the end of file");
            return null;
        }
        ErrorUtils.fail("Unsupported meta version");
        return null;
    }

    /**
     * Reads the 001 metadata body: first a header per dex file (name length, class count, name),
     * then one delta-encoded class list per dex file, in the same order.
     */
    public static ProfileDexEntry[] readMetadataV001(ByteArrayInputStream stream, int dexFileCount,
            ProfileDexEntry[] entries) throws IOException {
        int available = stream.available();
        int slot = 0;
        // An empty body returns a new zero-length array, not the passed entries, so the caller
        // ends up with no dex files at all.
        if (available == 0) {
            return new ProfileDexEntry[0];
        }
        // The metadata must list exactly as many dex files as the profile has entries. Any other
        // count is reported as a mismatch.
        if (dexFileCount == entries.length) {
            String[] names = new String[dexFileCount];
            int[] classCounts = new int[dexFileCount];
            // All headers come before any class data, so every name and count is collected first
            // and the class lists are read afterwards.
            for (int index = 0; index < dexFileCount; index++) {
                int nameLength = (int) DeviceIdHasher.readUInt(stream, 2);
                classCounts[index] = (int) DeviceIdHasher.readUInt(stream, 2);
                names[index] = new String(DeviceIdHasher.readBytes(stream, nameLength), StandardCharsets.UTF_8);
            }
            // Dex files are paired by position: the n-th metadata name must equal the n-th entry's
            // dexName. The first mismatch stops parsing, and entries before it keep the classes
            // already assigned.
            for (; slot < dexFileCount; slot++) {
                ProfileDexEntry entry = entries[slot];
                if (!entry.dexName.equals(names[slot])) {
                    ErrorUtils.fail("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
                // The assignment inside the call stores the metadata class count as classSetSize
                // before readClasses reads that many values. This keeps the entry's size field
                // equal to its array length.
                entry.classes = readClasses(stream, entry.classSetSize = classCounts[slot]);
            }
            return entries;
        }
        ErrorUtils.fail("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Reads the 002 metadata body. Each record names its dex file by profile key instead of by
     * position, so records are matched to entries by name and may come in any order.
     */
    public static ProfileDexEntry[] readMetadataV002(ByteArrayInputStream stream, byte[] profileVersion,
            int dexFileCount, ProfileDexEntry[] entries) throws IOException {
        // An empty body returns a new zero-length array, as in the 001 reader.
        if (stream.available() == 0) {
            return new ProfileDexEntry[0];
        }
        if (dexFileCount == entries.length) {
            for (int index = 0; index < dexFileCount; index++) {
                // The first two-byte field of each record is read only to move past it.
                DeviceIdHasher.readUInt(stream, 2);
                int keyLength = (int) DeviceIdHasher.readUInt(stream, 2);
                String profileKey = new String(DeviceIdHasher.readBytes(stream, keyLength), StandardCharsets.UTF_8);
                // The type-id count takes four bytes and the class count two, the same widths
                // writeProfile uses for these fields in VERSION_015 output.
                long typeIdCount = DeviceIdHasher.readUInt(stream, 4);
                int classCount = (int) DeviceIdHasher.readUInt(stream, 2);
                ProfileDexEntry match;
                lookup: {
                    if (entries.length > 0) {
                        // The dex name is the text after the first "!", or after the first ":"
                        // when there is no "!". For base.apk!classes2.dex that gives classes2.dex.
                        // A key without a separator, or one that starts with it (index 0), is
                        // compared whole.
                        int separatorIndex = profileKey.indexOf("!");
                        if (separatorIndex < 0) {
                            separatorIndex = profileKey.indexOf(":");
                        }
                        String dexName;
                        if (separatorIndex > 0) {
                            separatorIndex++;
                            dexName = profileKey.substring(separatorIndex);
                        } else {
                            dexName = profileKey;
                        }
                        // The first entry whose dexName equals the extracted name wins. If two
                        // records name the same dex, both write into that one entry and the later
                        // record's values remain.
                        for (int candidate = 0; candidate < entries.length; candidate++) {
                            if (entries[candidate].dexName.equals(dexName)) {
                                match = entries[candidate];
                                break lookup;
                            }
                        }
                    }
                    match = null;
                }
                // If no entry matches, the key is reported in the failure message and parsing
                // stops.
                if (match == null) {
                    ErrorUtils.fail("Missing profile key: ".concat(profileKey));
                    return null;
                }
                // typeIdCount is stored on every matched entry, whatever the profile version.
                match.typeIdCount = typeIdCount;
                // The class list is always read so the stream reaches the next record, but it
                // replaces the entry's classes and classSetSize only when the profile version is
                // VERSION_001.
                int[] classes = readClasses(stream, classCount);
                if (Arrays.equals(profileVersion, ProfileVersions.VERSION_001)) {
                    match.classSetSize = classCount;
                    match.classes = classes;
                }
            }
            return entries;
        }
        ErrorUtils.fail("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Reads only VERSION_010. Its framing is a one-byte dex count, a four-byte uncompressed size
     * and a four-byte compressed size, then the compressed body, which matches what writeProfile
     * writes for VERSION_010.
     */
    public static ProfileDexEntry[] readProfile(FileInputStream stream, byte[] version, String apkName)
            throws IOException {
        if (Arrays.equals(version, ProfileVersions.VERSION_010)) {
            int dexFileCount = (int) DeviceIdHasher.readUInt(stream, 1);
            long uncompressedSize = DeviceIdHasher.readUInt(stream, 4);
            byte[] contents = DeviceIdHasher.readCompressed(stream, (int) DeviceIdHasher.readUInt(stream, 4),
                    (int) uncompressedSize);
            // As in readMeta, any byte other than zero after the body is reported as trailing
            // content.
            if (stream.read() <= 0) {
                try (ByteArrayInputStream dataStream = new ByteArrayInputStream(contents)) {
                    return readUncompressedBody(dataStream, apkName, dexFileCount);
                }
            }
            ErrorUtils.fail("Content found after the end of file");
            return null;
        }
        ErrorUtils.fail("Unsupported version");
        return null;
    }

    /**
     * Parses a decompressed body in two passes: first one header per dex file, then one data block
     * per dex file in the same order. Each entry's methods map ends up with method index keys and
     * flag values, where 1 means the method is listed in the hot region and 2 and 4 come from the
     * bitmap.
     */
    public static ProfileDexEntry[] readUncompressedBody(ByteArrayInputStream stream, String apkName,
            int dexFileCount) throws IOException {
        if (stream.available() == 0) {
            return new ProfileDexEntry[0];
        }
        // Each header holds the name length, class count, hot-region size, checksum and method-id
        // count, followed by the name. These are the same fields, in the same order, that
        // writeEntryHeader writes.
        ProfileDexEntry[] entries = new ProfileDexEntry[dexFileCount];
        for (int index = 0; index < dexFileCount; index++) {
            int nameLength = (int) DeviceIdHasher.readUInt(stream, 2);
            int classSetSize = (int) DeviceIdHasher.readUInt(stream, 2);
            long regionSize = DeviceIdHasher.readUInt(stream, 4);
            long dexChecksum = DeviceIdHasher.readUInt(stream, 4);
            long methodIdCount = DeviceIdHasher.readUInt(stream, 4);
            // Each entry starts with a zeroed class array of the header's size and an empty
            // TreeMap. The TreeMap keeps method indices sorted, which the delta writers later rely
            // on.
            entries[index] = new ProfileDexEntry(apkName,
                    new String(DeviceIdHasher.readBytes(stream, nameLength), StandardCharsets.UTF_8), dexChecksum,
                    classSetSize, (int) regionSize, (int) methodIdCount, new int[classSetSize], new TreeMap<>());
        }
        // A data block holds the hot-method region, the delta-encoded classes, and then the method
        // bitmap, which is the order writeLineData writes them.
        for (int index = 0; index < dexFileCount; index++) {
            ProfileDexEntry entry = entries[index];
            int available = stream.available();
            int hotMethodRegionSize = entry.hotMethodRegionSize;
            int numMethodIds = entry.numMethodIds;
            TreeMap methods = entry.methods;
            // regionEnd is the number of bytes that should remain once the region is consumed.
            // With 500 bytes available and a 40-byte region, the loop runs until 460 remain.
            int regionEnd = available - hotMethodRegionSize;
            int methodIndex = 0;
            while (stream.available() > regionEnd) {
                // Method indices are stored as deltas, like class indices, and every listed method
                // is recorded with flag 1. Gaps 4 then 3 give methods 4 and 7.
                methodIndex += (int) DeviceIdHasher.readUInt(stream, 2);
                methods.put(methodIndex, 1);
                // Inline cache data is skipped.
                for (int inlineCacheCount = (int) DeviceIdHasher.readUInt(stream, 2); inlineCacheCount > 0;
                        inlineCacheCount--) {
                    DeviceIdHasher.readUInt(stream, 2);
                    // A one-byte count of 6 or 7 carries no further data. Any other count is
                    // followed by that many groups, each a one-byte field and then a
                    // one-byte-counted list of two-byte values.
                    int dexPcMapSize = (int) DeviceIdHasher.readUInt(stream, 1);
                    if (dexPcMapSize != 6 && dexPcMapSize != 7) {
                        for (; dexPcMapSize > 0; dexPcMapSize--) {
                            DeviceIdHasher.readUInt(stream, 1);
                            for (int classCount = (int) DeviceIdHasher.readUInt(stream, 1); classCount > 0;
                                    classCount--) {
                                DeviceIdHasher.readUInt(stream, 2);
                            }
                        }
                    }
                }
            }
            // Stopping anywhere other than exactly at regionEnd means a record ran past the end of
            // the region. Parsing fails here rather than reading class data from the wrong offset.
            if (stream.available() != regionEnd) {
                ErrorUtils.fail("Read too much data during profile line parse");
                return null;
            }
            entry.classes = readClasses(stream, entry.classSetSize);
            // The bitmap holds two bits per method, rounded up to whole bytes: (2n + 7) & ~7
            // rounds the bit count up to a multiple of 8, and dividing by 8 gives bytes, so n = 10
            // needs 3 bytes. BitSet.valueOf numbers bits from the low bit of the first byte, which
            // matches how writeLineData sets them.
            BitSet bitmap = BitSet.valueOf(DeviceIdHasher.readBytes(stream, (numMethodIds * 2 + 7 & ~7) / 8));
            for (int method = 0; method < numMethodIds; method++) {
                int methodFlags;
                // For method m, bit m gives flag 2 and bit m + n gives flag 4.
                if (bitmap.get(method)) {
                    methodFlags = 2;
                } else {
                    methodFlags = 0;
                }
                if (bitmap.get(method + numMethodIds)) {
                    methodFlags |= 4;
                }
                // Bitmap flags are merged into any flag already stored. A hot method 3 with bit 3
                // set ends up with 1 | 2 = 3. A method with no bits set and no hot record stays
                // out of the map.
                if (methodFlags != 0) {
                    Integer existing = (Integer) methods.get(method);
                    if (existing == null) {
                        existing = 0;
                    }
                    methods.put(method, methodFlags | existing.intValue());
                }
            }
        }
        return entries;
    }

    /**
     * Remembers a factory for a ScrollState at position 0 and hands it to rememberSaveable with
     * ScrollState's saver. The position therefore survives when the saved state is restored. The
     * changed(0) check refreshes the stored factory whenever the composer reports a change for
     * that key.
     */
    public static final ScrollState rememberScrollHolder(Composer composer) {
        Object[] inputs = new Object[0];
        boolean changed = composer.changed(0);
        Object value = composer.rememberedValue();
        if (changed || value == SentinelConstants.sentinelByte) {
            value = (Function0) () -> new ScrollState(0);
            composer.updateRememberedValue(value);
        }
        Function0<ScrollState> action = (Function0<ScrollState>) value;
        return (ScrollState) RememberSaveableKt.rememberSaveable(inputs, ScrollState.Companion.getSaver(), null, action, composer, 0, 4);
    }

    /**
     * Follows the Collection.toArray(T[]) convention. A too-short array is replaced by a new array
     * of the same component type and the requested length. A longer one is reused, with a null
     * written just past the data: for length 5 and newLength 3, slot 3 is set to null and the same
     * array is returned.
     */
    public static Object[] prepareArray(int newLength, Object[] originalArray) {
        if (originalArray.length < newLength) {
            return (Object[]) Array.newInstance(originalArray.getClass().getComponentType(), newLength);
        }
        if (originalArray.length > newLength) {
            originalArray[newLength] = null;
        }
        return originalArray;
    }

    public static final Modifier wrapSpec(NodeSpec spec) {
        return new NodeSpecModifier(spec);
    }

    // Writes the entries in the layout of the given profile version.
    public static boolean writeProfile(ByteArrayOutputStream outputStream, byte[] key, ProfileDexEntry[] entries) {
        // Returns false only for a version it does not recognize; every other path returns true or
        // throws. Any throwable, including an IOException from a stream, is rethrown unchanged
        // through sneakyThrow.
        try {
            byte[] version001 = ProfileVersions.VERSION_001;
            byte[] version005 = ProfileVersions.VERSION_005;
            byte[] version015 = ProfileVersions.VERSION_015;
            boolean isVersion015 = Arrays.equals(key, version015);
            int classIndex = 0;
            // VERSION_015 produces a sectioned file. Three sections are first encoded in memory,
            // then a table of section descriptors is written, and the section bodies follow in
            // table order.
            if (isVersion015) {
                // list holds the encoded sections in table order. list2 collects the bytes
                // actually stored for each section, compressed or raw, so they can be written
                // after the table.
                ArrayList list = new ArrayList<>(3);
                ArrayList list2 = new ArrayList<>(3);
                ProfileSection dexFilesSection;
                try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                    DeviceIdHasher.writeUInt16(byteArrayOutputStream, entries.length);
                    // expectedSize starts at 2 for the count and adds 14 per entry (three
                    // four-byte fields plus the two-byte key length) and the key bytes. A single
                    // entry keyed base.apk gives 2 + 14 + 8 = 24.
                    int expectedSize = 2;
                    for (int index = 0; index < entries.length; index++) {
                        ProfileDexEntry profileDexEntry = entries[index];
                        DeviceIdHasher.writeUInt(byteArrayOutputStream, profileDexEntry.dexChecksum, 4);
                        DeviceIdHasher.writeUInt(byteArrayOutputStream, profileDexEntry.typeIdCount, 4);
                        DeviceIdHasher.writeUInt(byteArrayOutputStream, profileDexEntry.numMethodIds, 4);
                        String profileKey = makeProfileKey(version015, profileDexEntry.apkName, profileDexEntry.dexName);
                        expectedSize += 14;
                        Charset charset = StandardCharsets.UTF_8;
                        int keyLength = profileKey.getBytes(charset).length;
                        DeviceIdHasher.writeUInt16(byteArrayOutputStream, keyLength);
                        expectedSize += keyLength;
                        byteArrayOutputStream.write(profileKey.getBytes(charset));
                    }
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // The size check catches any field whose width differs from the arithmetic
                    // above. A mismatch throws IllegalStateException instead of producing a
                    // corrupt section.
                    if (expectedSize != byteArray.length) {
                        String message = "Expected size " + expectedSize + ", does not match actual size " + byteArray.length;
                        throw new IllegalStateException(message);
                    }
                    // The dex-file section is stored uncompressed, which is what the false third
                    // argument selects.
                    dexFilesSection = new ProfileSection(byteArray, 1, false);
                }
                list.add(dexFilesSection);
                ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                int dexIndex = 0;
                int classesSize = 0;
                ProfileSection classesSection;
                try {
                    // Each record is the two-byte dex index, the two-byte class count, and then
                    // the classes as deltas from the previous class of the same dex.
                    while (dexIndex < entries.length) {
                        ProfileDexEntry profileDexEntry2 = entries[dexIndex];
                        DeviceIdHasher.writeUInt16(byteArrayOutputStream2, dexIndex);
                        classesSize += 4;
                        DeviceIdHasher.writeUInt16(byteArrayOutputStream2, profileDexEntry2.classSetSize);
                        // The expected size is computed from classSetSize, but the loop writes
                        // classes.length values, so the size check throws whenever the two differ.
                        classesSize += profileDexEntry2.classSetSize * 2;
                        int[] classes = profileDexEntry2.classes;
                        int classCount = classes.length;
                        int lastClass = 0;
                        while (classIndex < classCount) {
                            int currentClass = classes[classIndex];
                            DeviceIdHasher.writeUInt16(byteArrayOutputStream2, currentClass - lastClass);
                            classIndex++;
                            lastClass = currentClass;
                        }
                        dexIndex++;
                        // classIndex goes back to 0 so the next dex is written from its first
                        // class, and lastClass starts at 0 again when the loop body repeats.
                        classIndex = 0;
                    }
                    byte[] byteArray2 = byteArrayOutputStream2.toByteArray();
                    if (classesSize != byteArray2.length) {
                        String message = "Expected size " + classesSize + ", does not match actual size " + byteArray2.length;
                        throw new IllegalStateException(message);
                    }
                    classesSection = new ProfileSection(byteArray2, 3, true);
                } catch (Throwable error) {
                    try {
                        byteArrayOutputStream2.close();
                    } catch (Throwable closeError) {
                        error.addSuppressed(closeError);
                    }
                    throw error;
                }
                byteArrayOutputStream2.close();
                list.add(classesSection);
                ProfileSection methodsSection;
                try (ByteArrayOutputStream byteArrayOutputStream3 = new ByteArrayOutputStream()) {
                    int methodsSize = 0;
                    for (int index = 0; index < entries.length; index++) {
                        ProfileDexEntry dexEntry = entries[index];
                        Iterator iterator = dexEntry.methods.entrySet().iterator();
                        // methodFlags is the OR of every method's flags in this dex. It shows
                        // which flag kinds occur at all, and writeMethodBitmap uses it to decide
                        // how many bitmap slots to allocate.
                        int methodFlags = 0;
                        while (iterator.hasNext()) {
                            methodFlags |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                        }
                        byte[] bitmapBytes;
                        try (ByteArrayOutputStream byteArrayOutputStream4 = new ByteArrayOutputStream()) {
                            writeMethodBitmap(byteArrayOutputStream4, methodFlags, dexEntry);
                            bitmapBytes = byteArrayOutputStream4.toByteArray();
                        }
                        byte[] methodBytes;
                        try (ByteArrayOutputStream byteArrayOutputStream5 = new ByteArrayOutputStream()) {
                            writeHotMethods(byteArrayOutputStream5, dexEntry);
                            methodBytes = byteArrayOutputStream5.toByteArray();
                        }
                        DeviceIdHasher.writeUInt16(byteArrayOutputStream3, index);
                        // followingSize covers the two-byte flag field, the bitmap and the
                        // hot-method bytes. The dex index and the size field itself add the 6
                        // bytes counted separately in methodsSize.
                        int followingSize = bitmapBytes.length + 2 + methodBytes.length;
                        methodsSize += 6;
                        DeviceIdHasher.writeUInt(byteArrayOutputStream3, followingSize, 4);
                        DeviceIdHasher.writeUInt16(byteArrayOutputStream3, methodFlags);
                        byteArrayOutputStream3.write(bitmapBytes);
                        byteArrayOutputStream3.write(methodBytes);
                        methodsSize += followingSize;
                    }
                    byte[] byteArray3 = byteArrayOutputStream3.toByteArray();
                    if (methodsSize != byteArray3.length) {
                        String message = "Expected size " + methodsSize + ", does not match actual size " + byteArray3.length;
                        throw new IllegalStateException(message);
                    }
                    // Both the classes section and the methods section are marked for compression.
                    methodsSection = new ProfileSection(byteArray3, 4, true);
                }
                list.add(methodsSection);
                // Offsets count from a base of 12 plus 16 bytes per descriptor. With three
                // sections the first body starts at 60, and each later body starts at the previous
                // offset plus the stored length of the section before it.
                long offset = 12L + list.size() * 16;
                DeviceIdHasher.writeUInt(outputStream, list.size(), 4);
                for (int index = 0; index < list.size(); index++) {
                    ProfileSection section = (ProfileSection) list.get(index);
                    int type = section.type;
                    byte[] contents = section.contents;
                    int typeId;
                    // Section types 1 to 5 are written as ids 0 to 4. Any other type ends the
                    // write with an exception.
                    switch (type) {
                        case 1:
                            typeId = 0;
                            break;
                        case 2:
                            typeId = 1;
                            break;
                        case 3:
                            typeId = 2;
                            break;
                        case 4:
                            typeId = 3;
                            break;
                        case 5:
                            typeId = 4;
                            break;
                        default:
                            throw null;
                    }
                    DeviceIdHasher.writeUInt(outputStream, typeId, 4);
                    DeviceIdHasher.writeUInt(outputStream, offset, 4);
                    int length;
                    // A compressed section's descriptor stores the compressed length and then the
                    // original length. A raw section stores its length and a zero.
                    if (section.needsCompression) {
                        long uncompressedLength = contents.length;
                        byte[] compressed = DeviceIdHasher.compress(contents);
                        list2.add(compressed);
                        DeviceIdHasher.writeUInt(outputStream, compressed.length, 4);
                        DeviceIdHasher.writeUInt(outputStream, uncompressedLength, 4);
                        length = compressed.length;
                    } else {
                        list2.add(contents);
                        DeviceIdHasher.writeUInt(outputStream, contents.length, 4);
                        DeviceIdHasher.writeUInt(outputStream, 0L, 4);
                        length = contents.length;
                    }
                    offset += (long) length;
                }
                // Bodies come after the whole table, in the same order as their descriptors, which
                // is what the computed offsets assume.
                for (int index = 0; index < list2.size(); index++) {
                    outputStream.write((byte[]) list2.get(index));
                }
            } else {
                // VERSION_010 and VERSION_009 share one framing: a one-byte dex count, a four-byte
                // uncompressed size, a four-byte compressed size, then the compressed output of
                // serializeProfile.
                byte[] version010 = ProfileVersions.VERSION_010;
                if (Arrays.equals(key, version010)) {
                    byte[] serialized = serializeProfile(entries, version010);
                    DeviceIdHasher.writeUInt(outputStream, entries.length, 1);
                    DeviceIdHasher.writeUInt(outputStream, serialized.length, 4);
                    byte[] compressed = DeviceIdHasher.compress(serialized);
                    DeviceIdHasher.writeUInt(outputStream, compressed.length, 4);
                    outputStream.write(compressed);
                    return true;
                }
                // VERSION_005 writes uncompressed records: key length, class count, method byte
                // count (four per method), checksum and key. Then come each method index followed
                // by a two-byte zero, and finally the class indices as absolute values, not
                // deltas.
                if (Arrays.equals(key, version005)) {
                    DeviceIdHasher.writeUInt(outputStream, entries.length, 1);
                    for (ProfileDexEntry dexEntry : entries) {
                        int methodsSize = dexEntry.methods.size() * 4;
                        String profileKey = makeProfileKey(version005, dexEntry.apkName, dexEntry.dexName);
                        Charset charset = StandardCharsets.UTF_8;
                        DeviceIdHasher.writeUInt16(outputStream, profileKey.getBytes(charset).length);
                        DeviceIdHasher.writeUInt16(outputStream, dexEntry.classes.length);
                        DeviceIdHasher.writeUInt(outputStream, methodsSize, 4);
                        DeviceIdHasher.writeUInt(outputStream, dexEntry.dexChecksum, 4);
                        outputStream.write(profileKey.getBytes(charset));
                        for (Integer method : (Set<Integer>) dexEntry.methods.keySet()) {
                            DeviceIdHasher.writeUInt16(outputStream, method);
                            DeviceIdHasher.writeUInt16(outputStream, 0);
                        }
                        int[] classes = dexEntry.classes;
                        for (int classId : classes) {
                            DeviceIdHasher.writeUInt16(outputStream, classId);
                        }
                    }
                } else {
                    byte[] version009 = ProfileVersions.VERSION_009;
                    if (Arrays.equals(key, version009)) {
                        byte[] serialized = serializeProfile(entries, version009);
                        DeviceIdHasher.writeUInt(outputStream, entries.length, 1);
                        DeviceIdHasher.writeUInt(outputStream, serialized.length, 4);
                        byte[] compressed = DeviceIdHasher.compress(serialized);
                        DeviceIdHasher.writeUInt(outputStream, compressed.length, 4);
                        outputStream.write(compressed);
                        return true;
                    }
                    // Any version not matched above returns false without writing anything.
                    if (!Arrays.equals(key, version001)) {
                        return false;
                    }
                    // VERSION_001 uses a two-byte dex count. Each entry has its key length, method
                    // count, class count, checksum and key, followed by bare two-byte method
                    // indices and absolute class indices.
                    DeviceIdHasher.writeUInt16(outputStream, entries.length);
                    for (ProfileDexEntry dexEntry : entries) {
                        String apkName = dexEntry.apkName;
                        TreeMap methods = dexEntry.methods;
                        String profileKey = makeProfileKey(version001, apkName, dexEntry.dexName);
                        Charset charset = StandardCharsets.UTF_8;
                        DeviceIdHasher.writeUInt16(outputStream, profileKey.getBytes(charset).length);
                        DeviceIdHasher.writeUInt16(outputStream, methods.size());
                        DeviceIdHasher.writeUInt16(outputStream, dexEntry.classes.length);
                        DeviceIdHasher.writeUInt(outputStream, dexEntry.dexChecksum, 4);
                        outputStream.write(profileKey.getBytes(charset));
                        for (Integer method : (Set<Integer>) methods.keySet()) {
                            DeviceIdHasher.writeUInt16(outputStream, method);
                        }
                        int[] classes = dexEntry.classes;
                        for (int classId : classes) {
                            DeviceIdHasher.writeUInt16(outputStream, classId);
                        }
                    }
                }
            }
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Cuts the text to 5000 chars without splitting a surrogate pair.
    public static final CharSequence limitLength(CharSequence sequence) {
        // Index 4999 is the last char kept. When it is a high surrogate whose low half sits at
        // 5000, cutting at 5000 would split the pair, so only 4999 chars are kept. Text of 5000
        // chars or fewer comes back as the same object.
        if (sequence.length() <= 5000) {
            return sequence;
        }
        if (Character.isHighSurrogate(sequence.charAt(4999)) && Character.isLowSurrogate(sequence.charAt(5000))) {
            return StringsKt.take(sequence, 4999);
        }
        return StringsKt.take(sequence, 5000);
    }

    /**
     * Throws through the Compose helper when offset lies outside [0, length]. With length 10,
     * offsets 0 to 10 pass and -1 or 11 fail. original only appears in the error message.
     */
    public static final void checkOriginalToTransformed(int offset, int length, int original) {
        if (!(offset >= 0 && offset <= length)) {
            InlineClassHelperKt.throwIllegalStateException(new StringBuilder("OffsetMapping.originalToTransformed returned invalid mapping: ").append(original).append(" -> ").append(offset)
                    .append(" is not in range of transformed text [0, ").append(length).append("]").toString());
        }
    }

    /**
     * Same range check for the opposite direction, with the original text's length as the upper
     * bound.
     */
    public static final void checkTransformedToOriginal(int offset, int length, int transformed) {
        if (!(offset >= 0 && offset <= length)) {
            InlineClassHelperKt.throwIllegalStateException(new StringBuilder("OffsetMapping.transformedToOriginal returned invalid mapping: ").append(transformed).append(" -> ").append(offset)
                    .append(" is not in range of original text [0, ").append(length).append("]").toString());
        }
    }

    /**
     * Adds vertical scrolling driven by the given state: scrolling enabled, the default fling
     * behavior (null) and no reversed direction.
     */
    public static Modifier applyVerticalScroll(Modifier modifier, ScrollState holder) {
        InteractionSource interactions = holder.getInteractionSource();
        return ScrollKt.verticalScroll(modifier, holder, true, null, false);
    }

    /**
     * Writes one dex file's data block in the order readUncompressedBody reads it: hot-method
     * records, delta-encoded classes, then a bitmap of 2n bits.
     */
    public static void writeLineData(ByteArrayOutputStream outputStream, ProfileDexEntry profileDexEntry) throws IOException {
        writeHotMethods(outputStream, profileDexEntry);
        int numMethodIds = profileDexEntry.numMethodIds;
        int[] classes = profileDexEntry.classes;
        int lastClass = 0;
        for (int classId : classes) {
            DeviceIdHasher.writeUInt16(outputStream, classId - lastClass);
            lastClass = classId;
        }
        // Same size rule as the reader: n = 10 gives (20 + 7) & ~7 = 24 bits, which is 3 bytes.
        byte[] bitmap = new byte[(numMethodIds * 2 + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) profileDexEntry.methods.entrySet()) {
            int method = (Integer) entry.getKey();
            int methodFlags = (Integer) entry.getValue();
            if ((methodFlags & 2) != 0) {
                // Flag 2 sets bit m, low bit first: method 3 sets bit 3 of byte 0.
                bitmap[method / 8] |= 1 << method % 8;
            }
            if ((methodFlags & 4) != 0) {
                // With n = 10, flag 4 on method 3 sets bit 13, which is bit 5 of byte 1.
                int bit = method + numMethodIds;
                int byteIndex = bit / 8;
                byte current = bitmap[byteIndex];
                bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
            }
        }
        outputStream.write(bitmap);
    }

    /**
     * Writes a 16-byte fixed header followed by the UTF-8 key, which is exactly the per-entry
     * header size serializeProfile expects. hotMethodRegionSize must equal the bytes
     * writeHotMethods emits for this entry, or the reader's region check and serializeProfile's
     * size check will fail.
     */
    public static void writeEntryHeader(ByteArrayOutputStream outputStream, ProfileDexEntry profileDexEntry, String profileKey) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        DeviceIdHasher.writeUInt16(outputStream, profileKey.getBytes(charset).length);
        DeviceIdHasher.writeUInt16(outputStream, profileDexEntry.classSetSize);
        DeviceIdHasher.writeUInt(outputStream, profileDexEntry.hotMethodRegionSize, 4);
        DeviceIdHasher.writeUInt(outputStream, profileDexEntry.dexChecksum, 4);
        DeviceIdHasher.writeUInt(outputStream, profileDexEntry.numMethodIds, 4);
        outputStream.write(profileKey.getBytes(charset));
    }

    /**
     * Writes a bitmap with one block of n bits for each of the flags 2 and 4 present in flags,
     * rounded up to whole bytes. flags is the OR that writeProfile computed over the entry's
     * methods.
     */
    public static void writeMethodBitmap(ByteArrayOutputStream outputStream, int flags, ProfileDexEntry profileDexEntry) throws IOException {
        int numMethodIds = profileDexEntry.numMethodIds;
        // flags & ~1 drops the hot bit before counting. Flags 6 with n = 10 give 2 × 10 = 20 bits,
        // rounded up to 24, which is 3 bytes.
        byte[] bitmap = new byte[(Integer.bitCount(flags & ~1) * numMethodIds + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) profileDexEntry.methods.entrySet()) {
            int method = (Integer) entry.getKey();
            int methodFlags = (Integer) entry.getValue();
            int slot = 0;
            for (int flag = 1; flag <= 4; flag <<= 1) {
                // Flag 1 never gets a slot, because hot methods are written by writeHotMethods.
                // The flags that are present take slots in increasing order, so when flags is just
                // 4, flag 4 uses slot 0.
                if (flag != 1 && (flag & flags) != 0) {
                    if ((flag & methodFlags) == flag) {
                        // With flags 6 and n = 10, flag 4 on method 3 lands in slot 1, at bit 13.
                        int bit = slot * numMethodIds + method;
                        int byteIndex = bit / 8;
                        byte current = bitmap[byteIndex];
                        bitmap[byteIndex] = (byte) (1 << bit % 8 | current);
                    }
                    slot++;
                }
            }
        }
        outputStream.write(bitmap);
    }

    /**
     * Writes a record only for methods whose flags include 1. Each record is the gap from the
     * previous such method plus a two-byte zero, which readUncompressedBody reads back as an
     * inline-cache count of zero. Hot methods 2, 5 and 9 give 2,0, 3,0, 4,0.
     */
    public static void writeHotMethods(ByteArrayOutputStream outputStream, ProfileDexEntry profileDexEntry) throws IOException {
        int lastMethod = 0;
        for (Map.Entry entry : (Set<Map.Entry>) profileDexEntry.methods.entrySet()) {
            int method = (Integer) entry.getKey();
            if ((((Integer) entry.getValue()).intValue() & 1) == 0) {
                continue;
            }
            // TreeMap iteration runs in ascending key order, so every gap is zero or more.
            DeviceIdHasher.writeUInt16(outputStream, method - lastMethod);
            DeviceIdHasher.writeUInt16(outputStream, 0);
            lastMethod = method;
        }
    }

    /**
     * Returns 0.5689655...^3 × 100, about 18.42. The base equals 66/116, which is the fy
     * lstarToArgb computes for lstar 50, so the result matches the Y value that method derives for
     * that input.
     */
    public static float cubicScale() {
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    /**
     * Builds a SubcomposeLayout whose measure lambda pairs a top-start box rule with content, and
     * remembers that lambda until the rule object changes. On restart the same modifier, alignment
     * and content are replayed through GroupLambda.
     */
    public static final void ContentBox(Modifier modifier, Alignment alignment, ComposableLambda content, Composer composer, int flags) {
        composer.startRestartGroup(380139498);
        // Compose's changed-bit convention gives each argument a three-bit slot, where 4 means
        // changed and 2 unchanged, and bit 0 forces execution. 0x1b0 fills the second and third
        // slots with fixed bits.
        int dirty = (composer.changed(modifier) ? 4 : 2) | flags | 0x1b0;
        // The body is skipped only when every tracked argument reads as unchanged and the composer
        // allows skipping.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Alignment topStart = Alignment.Companion.getTopStart();
            alignment = topStart;
            MeasurePolicy boxRule = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            boolean ruleChanged = composer.changed(boxRule);
            Object measure = composer.rememberedValue();
            // The remembered lambda is rebuilt on first composition, shown by the sentinel, or
            // when the box rule changes.
            if (ruleChanged || measure == SentinelConstants.sentinelByte) {
                measure = new BoxMeasureLambda(boxRule, content, (byte) 1);
                composer.updateRememberedValue(measure);
            }
            SubcomposeLayoutKt.SubcomposeLayout(modifier, (Function2) measure, composer, dirty & 0xe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Alignment usedAlignment = alignment;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupLambda(modifier, usedAlignment, content, flags, (byte) 3));
        }
    }

    /**
     * Lays out a top-start box with 20 dp of top padding and 14 dp of bottom padding, and puts a
     * 40-high header bar in it. The bar's content lambda captures the filter, the action flag and
     * all three callbacks.
     */
    public static final void HistoryHeader(FilterSpec filter, boolean showActions, Function1 onPick, Function0 onHide, Function0 onClear, Composer composer, int flags) {
        composer.startRestartGroup(-1327728569);
        int dirty = flags | (composer.changed(filter) ? 4 : 2) | (composer.changed(showActions) ? 32 : 16) | (composer.changedInstance(onHide) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier padded = ComposeInterop.paddingStartTopEndBottomDp(Modifier.Companion, 0.0F, 20.0F, 0.0F, 14.0F);
            MeasurePolicy boxRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            // Standard layout-node emission: a new node is created while inserting, otherwise the
            // existing node is reused. Then its measure policy, composition locals, key hash and
            // modifier are set in that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxRule);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
            ProfileWidgets.HeaderBar(40.0F, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1674991063, true, new HeaderContent(onHide, onClear, onPick, filter, showActions), composer, 54), composer, 438, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda that reruns this header with the same arguments when its
            // scope is invalidated.
            scope.updateScope(new HeaderRestart(filter, showActions, onPick, onHide, onClear, flags));
        }
    }

    /**
     * Watch-history screen. It gets a view model, collects its state and starts three effects,
     * then shows the header and one of four bodies: loading, error, grid or an empty message.
     * After the layout closes it adds overlays driven by five remembered states: context menu,
     * source sheet, delete confirmation, clear confirmation and filter picker.
     */
    public static final void HistoryScreen(Function1 onOpenCard, Function2 onPlay, Function3 onPickSource, HistoryViewModel viewModel, Composer composer, int flags) {
        // getClass() on each callback throws NullPointerException early if it is null.
        onOpenCard.getClass();
        onPlay.getClass();
        onPickSource.getClass();
        composer.startRestartGroup(510013750);
        // 0x400 marks the viewModel slot as unchanged, so that argument never triggers
        // recomposition by itself. After defaults resolve, ~0x1c00 clears the slot.
        int dirty = flags | (composer.changedInstance(onOpenCard) ? 4 : 2) | (composer.changedInstance(onPlay) ? 32 : 16) | (composer.changedInstance(onPickSource) ? 256 : 128) | 0x400;
        HistoryViewModel model;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            int resolvedDirty;
            // When the caller supplied viewModel and defaults are still valid, the default block
            // is skipped and the passed model is kept. Otherwise the model comes from the current
            // ViewModelStoreOwner.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = dirty & ~0x1c00;
                model = viewModel;
            } else {
                // Without an owner there is nowhere to store the view model. The failure is
                // reported and this composition returns early.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    ErrorUtils.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners with a default factory supply their creation extras, and any other owner
                // gets empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                model = (HistoryViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(HistoryViewModel.class), owner, null, null, extras, composer, 0, 0);
                resolvedDirty = dirty & ~0x1c00;
            }
            composer.endDefaults();
            // Collects the model's state flow, so every read of state.getValue() below recomposes
            // when the model emits.
            State state = SnapshotStateKt.collectAsState(model.state, null, composer, 0, 1);
            Boolean flagValue = (Boolean) AppConstants.loggedIn.getValue();
            boolean modelChanged = composer.changedInstance(model);
            Object historyEffect = composer.rememberedValue();
            Object empty = SentinelConstants.sentinelByte;
            if (modelChanged || historyEffect == empty) {
                historyEffect = new HistoryEffect(model, null, (byte) 0);
                composer.updateRememberedValue(historyEffect);
            }
            // Keyed on the current loggedIn value, so the history effect restarts each time that
            // value changes.
            EffectsKt.LaunchedEffect(flagValue, (Function2) historyEffect, composer, 0);
            LifecycleOwner lifecycle = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            boolean lifecycleChanged = composer.changedInstance(lifecycle) | composer.changedInstance(model);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new LifecycleEffect(lifecycle, model, null, (byte) 15);
                composer.updateRememberedValue(lifecycleEffect);
            }
            // Keyed on the lifecycle owner, so a different owner cancels the old effect and starts
            // a new one.
            EffectsKt.LaunchedEffect(lifecycle, (Function2) lifecycleEffect, composer, 0);
            BackdropState settings = (BackdropState) composer.consume(BackdropState.local);
            boolean settingsChanged = composer.changedInstance(settings);
            Object settingsEffect = composer.rememberedValue();
            if (settingsChanged || settingsEffect == empty) {
                settingsEffect = new SettingsEffect(settings, null, (byte) 0);
                composer.updateRememberedValue(settingsEffect);
            }
            // Keyed on Unit, so this effect runs once while the screen stays in composition.
            EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (Function2) settingsEffect, composer, 0);
            LazyGridState listState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
            FocusGroup focusGroup = ProfileWidgets.rememberFocusGroup(((HistoryState) state.getValue()).filters, composer, 0);
            // The focus group is enabled only while the filtered list has entries.
            focusGroup.enable(!((HistoryState) state.getValue()).filteredEntries().isEmpty(), composer, 0);
            ScrollHelper scrollHelper = ProfileWidgets.rememberScrollHelper(listState, composer, 0);
            scrollHelper.track(focusGroup.requester(), composer, 0);
            // The next five remembered states hold the entry whose menu is open, the open picker's
            // kind, the entry awaiting delete, the clear-confirm flag and the pending source pick.
            // All start empty or false.
            Object menuEntryValue = composer.rememberedValue();
            if (menuEntryValue == empty) {
                menuEntryValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuEntryValue);
            }
            MutableState menuEntry = (MutableState) menuEntryValue;
            Object pickerValue = composer.rememberedValue();
            if (pickerValue == empty) {
                pickerValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pickerValue);
            }
            MutableState openPicker = (MutableState) pickerValue;
            Object deleteValue = composer.rememberedValue();
            if (deleteValue == empty) {
                deleteValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(deleteValue);
            }
            MutableState pendingDelete = (MutableState) deleteValue;
            Object clearValue = composer.rememberedValue();
            if (clearValue == empty) {
                clearValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(clearValue);
            }
            MutableState confirmClear = (MutableState) clearValue;
            Object sourceValue = composer.rememberedValue();
            if (sourceValue == empty) {
                sourceValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(sourceValue);
            }
            MutableState sourcePick = (MutableState) sourceValue;
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setRule = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(setRule, composer, boxRule);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterSet(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(setModifier, composer, boxModifier);
            // A full-size column inside the full-size box, reusing the same node factory and
            // setters.
            MeasurePolicy columnRule = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setRule, composer, columnRule);
            ComposeInterop.updaterSet(setLocals, composer, columnLocals);
            ComposeInterop.updaterSet(setKeyHash, composer, columnKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, columnModifier);
            FilterSpec filter = ((HistoryState) state.getValue()).filters;
            boolean noItems = ((HistoryState) state.getValue()).filteredEntries().isEmpty();
            ViewMode hiddenMode = ViewMode.HIDDEN;
            // Header actions appear only when there are entries and the progress filter is not
            // HIDDEN.
            boolean showActions = !noItems && ((HistoryState) state.getValue()).filters.progressFilter != hiddenMode;
            Object pickerOpener = composer.rememberedValue();
            if (pickerOpener == empty) {
                pickerOpener = new StateUpdateAction(openPicker, (byte) 9);
                composer.updateRememberedValue(pickerOpener);
            }
            Function1 onPick = (Function1) pickerOpener;
            boolean hideChanged = composer.changedInstance(model);
            Object hideAction = composer.rememberedValue();
            if (hideChanged || hideAction == empty) {
                hideAction = new ViewModelAction(model, (byte) 14);
                composer.updateRememberedValue(hideAction);
            }
            Function0 onHide = (Function0) hideAction;
            Object clearAction = composer.rememberedValue();
            if (clearAction == empty) {
                clearAction = new StateAction(confirmClear, (byte) 10);
                composer.updateRememberedValue(clearAction);
            }
            // 24960 packs the header's changed bits for these arguments.
            HistoryHeader(filter, showActions, onPick, onHide, (Function0) clearAction, composer, 24960);
            // Branch order matters. An empty list shows the loader while loading, otherwise the
            // error, then the grid when entries exist, and only then the empty message.
            if (((HistoryState) state.getValue()).filteredEntries().isEmpty() && ((HistoryState) state.getValue()).loading) {
                composer.startReplaceGroup(-1410204576);
                ScreenParts.loadingIndicator(composer, 0);
                composer.endReplaceGroup();
            } else if (((HistoryState) state.getValue()).filteredEntries().isEmpty() && ((HistoryState) state.getValue()).error != null) {
                composer.startReplaceGroup(-1410201269);
                String error = ((HistoryState) state.getValue()).error;
                error.getClass();
                boolean reloadChanged = composer.changedInstance(model);
                Object reload = composer.rememberedValue();
                if (reloadChanged || reload == empty) {
                    // A function reference to the model's reload(), rebuilt only when the model
                    // instance changes.
                    ActionInvoker reloadRef = new ActionInvoker(0, model, HistoryViewModel.class, "reload", "reload()V", 0, (byte) 6);
                    composer.updateRememberedValue(reloadRef);
                    reload = reloadRef;
                }
                ScreenParts.errorMessage(error, (Function0) (FunctionReferenceImpl) reload, null, composer, 0);
                composer.endReplaceGroup();
            } else if (!((HistoryState) state.getValue()).filteredEntries().isEmpty()) {
                composer.startReplaceGroup(-1410193021);
                // The grid content receives menuEntry, the same state that decides whether the
                // context menu below is shown.
                HistoryGridContent content = new HistoryGridContent(listState, model, focusGroup, scrollHelper, state, onOpenCard, settings, menuEntry);
                ProfileWidgets.layer(fill, (Function2) ComposableLambdaKt.rememberComposableLambda(1030018573, true, content, composer, 54), composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1410198020);
                FilterSpec currentFilter = ((HistoryState) state.getValue()).filters;
                ViewMode view = currentFilter.progressFilter;
                // The empty message depends on the filter. HIDDEN gets one text, ALL progress with
                // ALL kinds gets another, and any other combination gets a third.
                ScreenParts.emptyMessage(view == hiddenMode
                        ? "\u0421\u043f\u0440\u044f\u0442\u0430\u043d\u043d\u044b\u0445 \u043a\u0430\u0440\u0442\u043e\u0447\u0435\u043a \u043d\u0435\u0442"
                        : view == ViewMode.ALL && currentFilter.typeFilter == KindFilter.ALL
                        ? "\u0418\u0441\u0442\u043e\u0440\u0438\u044f \u043f\u0443\u0441\u0442\u0430 \u2014 \u043d\u0430\u0447\u043d\u0438\u0442\u0435 \u0441\u043c\u043e\u0442\u0440\u0435\u0442\u044c, \u0438 \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0438 \u043f\u043e\u044f\u0432\u044f\u0442\u0441\u044f \u0437\u0434\u0435\u0441\u044c"
                        : "\u041f\u043e\u0434 \u044d\u0442\u043e\u0442 \u043e\u0442\u0431\u043e\u0440 \u043d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043f\u043e\u0434\u043e\u0448\u043b\u043e",
                        null, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the column and then the box. Everything composed after this point sits
            // outside both.
            composer.endNode();
            composer.endNode();
            ProgressEntry menuValue = (ProgressEntry) menuEntry.getValue();
            if (menuValue == null) {
                composer.startReplaceGroup(-1768278393);
                composer.endReplaceGroup();
            } else {
                long duration = menuValue.durationMs;
                long position = menuValue.positionMs;
                composer.startReplaceGroup(-1768278392);
                Card card = menuValue.card;
                // An entry counts as finished at 97 percent progress or more.
                boolean finished = menuValue.progress() >= 0.97F;
                boolean resumable = PlaybackFormat.isResumable(position, duration);
                HistoryRules rules = HistoryRules.INSTANCE;
                boolean isHidden = HistoryRules.isHidden(menuValue);
                String title = card.title;
                MenuEntry resumeItem;
                // The resume and other-source items exist only when playback is resumable and not
                // finished. Otherwise their slots stay null and are filtered out below.
                if (resumable && !finished) {
                    composer.startReplaceGroup(207565932);
                    String resumeLabel = PlaybackFormat.resumeLabel(position, duration);
                    // (resolvedDirty & 0x70) == 32 is the changed mark in onPlay's slot, so the
                    // remembered action is rebuilt when onPlay, the card or the entry changes.
                    boolean resumeChanged = (resolvedDirty & 0x70) == 32 | composer.changedInstance(card) | composer.changedInstance(menuValue);
                    Object resumeAction = composer.rememberedValue();
                    if (resumeChanged || resumeAction == empty) {
                        resumeAction = new PlayAction(onPlay, card, menuValue, (byte) 0);
                        composer.updateRememberedValue(resumeAction);
                    }
                    Function0 onResume = (Function0) resumeAction;
                    resumeItem = new MenuEntry(onResume, resumeLabel, false);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(207788512);
                    composer.endReplaceGroup();
                    resumeItem = null;
                }
                MenuEntry otherSourceItem;
                if (resumable && !finished) {
                    composer.startReplaceGroup(208108463);
                    boolean sourceChanged = composer.changedInstance(card) | composer.changedInstance(menuValue);
                    Object sourceAction = composer.rememberedValue();
                    if (sourceChanged || sourceAction == empty) {
                        sourceAction = new StateTask(card, menuValue, sourcePick);
                        composer.updateRememberedValue(sourceAction);
                    }
                    Function0 onOtherSource = (Function0) sourceAction;
                    otherSourceItem = new MenuEntry(onOtherSource,
                            "\u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c \u0434\u0440\u0443\u0433\u0438\u043c \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u043e\u043c",
                            false);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(208420416);
                    composer.endReplaceGroup();
                    otherSourceItem = null;
                }
                // The watch label depends only on whether the entry is resumable.
                String watchLabel = resumable
                        ? "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u0441\u043d\u0430\u0447\u0430\u043b\u0430"
                        : "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c";
                boolean watchChanged = (resolvedDirty & 0x70) == 32 | composer.changedInstance(card) | composer.changedInstance(menuValue);
                Object watchAction = composer.rememberedValue();
                if (watchChanged || watchAction == empty) {
                    watchAction = new PlayAction(onPlay, card, menuValue, (byte) 1);
                    composer.updateRememberedValue(watchAction);
                }
                Function0 onWatch = (Function0) watchAction;
                MenuEntry watchItem = new MenuEntry(onWatch, watchLabel, false);
                // (resolvedDirty & 0xe) == 4 is the changed mark in onOpenCard's slot.
                boolean openChanged = (resolvedDirty & 0xe) == 4 | composer.changedInstance(card);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == empty) {
                    openAction = new OpenCardAction(onOpenCard, card, (byte) 1);
                    composer.updateRememberedValue(openAction);
                }
                Function0 onOpen = (Function0) openAction;
                MenuEntry openItem = new MenuEntry(onOpen,
                        "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0443",
                        false);
                MenuEntry visibilityItem;
                // Hidden entries get a restore item and all others a hide item. Both use
                // VisibilityAction and differ only in the byte argument.
                if (isHidden) {
                    composer.startReplaceGroup(209101951);
                    boolean restoreChanged = composer.changedInstance(model) | composer.changedInstance(menuValue);
                    Object restoreAction = composer.rememberedValue();
                    if (restoreChanged || restoreAction == empty) {
                        restoreAction = new VisibilityAction(model, menuValue, (byte) 0);
                        composer.updateRememberedValue(restoreAction);
                    }
                    Function0 onRestore = (Function0) restoreAction;
                    visibilityItem = new MenuEntry(onRestore,
                            "\u0412\u0435\u0440\u043d\u0443\u0442\u044c \u0432 \u0438\u0441\u0442\u043e\u0440\u0438\u044e",
                            false);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(209219596);
                    boolean hideEntryChanged = composer.changedInstance(model) | composer.changedInstance(menuValue);
                    Object hideEntryAction = composer.rememberedValue();
                    if (hideEntryChanged || hideEntryAction == empty) {
                        hideEntryAction = new VisibilityAction(model, menuValue, (byte) 1);
                        composer.updateRememberedValue(hideEntryAction);
                    }
                    Function0 onHideEntry = (Function0) hideEntryAction;
                    visibilityItem = new MenuEntry(onHideEntry,
                            "\u0421\u043a\u0440\u044b\u0442\u044c \u0438\u0437 \u0438\u0441\u0442\u043e\u0440\u0438\u0438",
                            true);
                    composer.endReplaceGroup();
                }
                boolean deleteChanged = composer.changedInstance(menuValue);
                Object deleteAction = composer.rememberedValue();
                if (deleteChanged || deleteAction == empty) {
                    deleteAction = new SwitchTask(menuValue, pendingDelete, (byte) 15);
                    composer.updateRememberedValue(deleteAction);
                }
                // The six slots keep a fixed order: resume, other source, watch, open, visibility,
                // delete. Filtering out nulls leaves four to six items.
                MenuEntry[] items = new MenuEntry[6];
                items[0] = resumeItem;
                items[1] = otherSourceItem;
                Function0 onDelete = (Function0) deleteAction;
                MenuEntry deleteItem = new MenuEntry(onDelete,
                        "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0438\u0437 \u0438\u0441\u0442\u043e\u0440\u0438\u0438 \u043d\u0430\u0432\u0441\u0435\u0433\u0434\u0430",
                        true);
                items[2] = watchItem;
                items[3] = openItem;
                items[4] = visibilityItem;
                items[5] = deleteItem;
                ArrayList menuItems = (ArrayList) ArraysKt.filterNotNull(items);
                Object closeMenu = composer.rememberedValue();
                if (closeMenu == empty) {
                    closeMenu = new StateAction(menuEntry, (byte) 11);
                    composer.updateRememberedValue(closeMenu);
                }
                ProfileWidgets.ContextMenu(title, menuItems, (Function0) closeMenu, composer, 384);
                composer.endReplaceGroup();
            }
            ResumeRequest pickValue = (ResumeRequest) sourcePick.getValue();
            Object dismissPick = composer.rememberedValue();
            if (dismissPick == empty) {
                dismissPick = new StateAction(sourcePick, (byte) 12);
                composer.updateRememberedValue(dismissPick);
            }
            Function0 onDismissPick = (Function0) dismissPick;
            int sheetFlags = ResumeRequest.$stable;
            // Shifts onPickSource's changed bits into the sheet's second slot. The sheet is
            // composed every time, and it receives the null value when no pick is pending.
            ProfileWidgets.SourceSheet(pickValue, onPickSource, onDismissPick, composer, resolvedDirty >> 3 & 0x70 | 0x180);
            ProgressEntry deleteEntry = (ProgressEntry) pendingDelete.getValue();
            if (deleteEntry == null) {
                composer.startReplaceGroup(-1765485696);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1765485695);
                // The message puts the card title inside guillemets, followed by a fixed sentence.
                String deleteMessage = String.join("", "\u00ab", deleteEntry.card.title,
                        "\u00bb \u0438\u0441\u0447\u0435\u0437\u043d\u0435\u0442 \u0438\u0437 \u0438\u0441\u0442\u043e\u0440\u0438\u0438 \u043d\u0430 \u0432\u0441\u0435\u0445 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430\u0445 \u0432\u043c\u0435\u0441\u0442\u0435 \u0441 \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u043e\u0439 \u043f\u043e\u0437\u0438\u0446\u0438\u0435\u0439. \u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u044d\u0442\u043e \u043d\u0435\u043b\u044c\u0437\u044f.");
                boolean confirmDeleteChanged = composer.changedInstance(model) | composer.changedInstance(deleteEntry);
                Object confirmDelete = composer.rememberedValue();
                if (confirmDeleteChanged || confirmDelete == empty) {
                    // The confirm action gets the model, the entry and the pending-delete state,
                    // and is rebuilt when the model or the entry changes.
                    confirmDelete = new StateTask(model, deleteEntry, pendingDelete, (byte) 4);
                    composer.updateRememberedValue(confirmDelete);
                }
                Function0 onConfirmDelete = (Function0) confirmDelete;
                Object cancelDelete = composer.rememberedValue();
                if (cancelDelete == empty) {
                    cancelDelete = new StateAction(pendingDelete, (byte) 13);
                    composer.updateRememberedValue(cancelDelete);
                }
                ProfileWidgets.ConfirmDialog("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c?", deleteMessage,
                        "\u0423\u0434\u0430\u043b\u0438\u0442\u044c", onConfirmDelete, (Function0) cancelDelete, composer, 24966);
                composer.endReplaceGroup();
            }
            // The clear dialog is shown while confirmClear holds true. The cancel action
            // StateAction receives that same state.
            if ((Boolean) confirmClear.getValue()) {
                composer.startReplaceGroup(-1765039760);
                boolean clearChanged = composer.changedInstance(model);
                Object confirmClearAction = composer.rememberedValue();
                if (clearChanged || confirmClearAction == empty) {
                    confirmClearAction = new SwitchTask(model, confirmClear, (byte) 16);
                    composer.updateRememberedValue(confirmClearAction);
                }
                Function0 onConfirmClear = (Function0) confirmClearAction;
                Object cancelClear = composer.rememberedValue();
                if (cancelClear == empty) {
                    cancelClear = new StateAction(confirmClear, (byte) 14);
                    composer.updateRememberedValue(cancelClear);
                }
                ProfileWidgets.ConfirmDialog("\u0423\u0431\u0440\u0430\u0442\u044c \u0432\u0441\u044e \u0438\u0441\u0442\u043e\u0440\u0438\u044e?",
                        "\u041a\u0430\u0440\u0442\u043e\u0447\u043a\u0438 \u0443\u0439\u0434\u0443\u0442 \u0432 \u00ab\u0421\u043f\u0440\u044f\u0442\u0430\u043d\u043d\u043e\u0435\u00bb \u043d\u0430 \u044d\u0442\u043e\u043c \u0442\u0435\u043b\u0435\u0432\u0438\u0437\u043e\u0440\u0435. \u041f\u043e\u0437\u0438\u0446\u0438\u0438 \u043f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u0430 \u043e\u0441\u0442\u0430\u043d\u0443\u0442\u0441\u044f \u043d\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u2014 \u0432\u0435\u0440\u043d\u0443\u0442\u044c \u043b\u044e\u0431\u0443\u044e \u043a\u0430\u0440\u0442\u043e\u0447\u043a\u0443 \u043c\u043e\u0436\u043d\u043e \u0438\u0437 \u0440\u0430\u0437\u0434\u0435\u043b\u0430 \u00ab\u0421\u043f\u0440\u044f\u0442\u0430\u043d\u043d\u043e\u0435\u00bb.",
                        "\u0423\u0431\u0440\u0430\u0442\u044c", onConfirmClear, (Function0) cancelClear, composer, 25014);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1764613076);
                composer.endReplaceGroup();
            }
            // openPicker holds "view" or "kind" to pick which selection list to show. Any other
            // value, including null, shows none.
            String pickerKind = (String) openPicker.getValue();
            if (kotlin.jvm.internal.Intrinsics.areEqual(pickerKind, "view")) {
                composer.startReplaceGroup(-1764553804);
                EnumEntries modes;
                // Options pair each enum constant's name() with its title, in enum order.
                ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modes = ViewMode.entryList, 10));
                Iterator iterator = modes.iterator();
                while (iterator.hasNext()) {
                    ViewMode mode = (ViewMode) iterator.next();
                    String modeName = mode.name();
                    String modeTitle = mode.title;
                    options.add(new PickOption(modeName, modeTitle));
                }
                // The select action is keyed on the model instance and the state object. The byte
                // argument 1 here and 0 in the kind branch selects which filter is set.
                boolean selectChanged = composer.changedInstance(model) | composer.changed(state);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new FilterSelectAction(openPicker, model, state, (byte) 1);
                    composer.updateRememberedValue(selectAction);
                }
                Function1 onSelect = (Function1) selectAction;
                Object closePicker = composer.rememberedValue();
                if (closePicker == empty) {
                    closePicker = new StateAction(openPicker, (byte) 15);
                    composer.updateRememberedValue(closePicker);
                }
                ProfileWidgets.choose("\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c", options, onSelect, (Function0) closePicker, null, null,
                        false, null, composer, 27654, 224);
                composer.endReplaceGroup();
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(pickerKind, "kind")) {
                composer.startReplaceGroup(-1764038026);
                EnumEntries kinds;
                ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kinds = KindFilter.entryList, 10));
                Iterator iterator = kinds.iterator();
                while (iterator.hasNext()) {
                    KindFilter kind = (KindFilter) iterator.next();
                    String kindName = kind.name();
                    String kindTitle = kind.title;
                    options.add(new PickOption(kindName, kindTitle));
                }
                boolean selectChanged = composer.changedInstance(model) | composer.changed(state);
                Object selectAction = composer.rememberedValue();
                if (selectChanged || selectAction == empty) {
                    selectAction = new FilterSelectAction(openPicker, model, state, (byte) 0);
                    composer.updateRememberedValue(selectAction);
                }
                Function1 onSelect = (Function1) selectAction;
                Object closePicker = composer.rememberedValue();
                if (closePicker == empty) {
                    closePicker = new StateAction(openPicker, (byte) 9);
                    composer.updateRememberedValue(closePicker);
                }
                ProfileWidgets.choose("\u0422\u0438\u043f", options, onSelect, (Function0) closePicker, null, null, false, null, composer, 27654, 224);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1763672660);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart replays the resolved model, so a recomposed scope does not look the view
            // model up again.
            scope.updateScope(new ScreenRestart((byte) 5, flags, onPickSource, onOpenCard, onPlay, model));
        }
    }

    /**
     * Wraps a new platform PathMeasure, so each call returns an independent measurer.
     */
    public static final AndroidPathMeasure newPathMeasurer() {
        return new AndroidPathMeasure(new PathMeasure());
    }

    /**
     * Shows a person page: a full-size box with the person's photo as backdrop, then
     * PersonContent. It sets up a list state, a coroutine scope and a card opener that
     * PersonContent and CardOpenerHost share.
     */
    public static final void PersonDetails(Person person, Function1 onOpenCard, Function3 onPickSource, Composer composer, int flags) {
        composer.startRestartGroup(-663341826);
        int dirty = flags | (composer.changedInstance(person) ? 4 : 2) | (composer.changedInstance(onOpenCard) ? 32 : 16) | (composer.changedInstance(onPickSource) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            LazyListState listPosition = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            Object scopeValue = composer.rememberedValue();
            Object empty = SentinelConstants.sentinelByte;
            if (scopeValue == empty) {
                // The scope is created once and tied to this composition, so coroutines started in
                // it end when the page leaves composition.
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope taskScope = (CoroutineScope) scopeValue;
            CardOpener opener = ProfileWidgets.rememberCardOpener(composer, 0);
            // dirty & 0x3f0 passes the changed bits of onOpenCard and onPickSource, which sit in
            // the same slots in both functions.
            ProfileWidgets.CardOpenerHost(opener, onOpenCard, onPickSource, composer, dirty & 0x3f0);
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy boxRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fill);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxRule);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ComposeInterop.updaterSet(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);
            ProfileWidgets.Backdrop(person.photo, null, composer, 0, 2);
            boolean openerChanged = composer.changed(opener);
            Object openValue = composer.rememberedValue();
            if (openerChanged || openValue == empty) {
                // A reference to the opener's open(Card) method, rebuilt when the opener changes.
                OneArgMethodRef openRef = new OneArgMethodRef(1, opener, CardOpener.class, "open", "open(Lapp/tv/kimix/data/model/Card;)V", 0, (byte) 8);
                composer.updateRememberedValue(openRef);
                openValue = openRef;
            }
            Function1 onOpen = (Function1) (FunctionReferenceImpl) openValue;
            PersonCompanion companion = Person.Companion;
            // dirty << 6 & 0x1c00 moves onOpenCard's bits into the fourth slot. 8 sets a fixed bit
            // in the person slot alongside its changed bits.
            PersonContent(person, listPosition, taskScope, onOpenCard, onOpen, composer, dirty << 6 & 0x1c00 | (dirty & 0xe | 8));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GroupLambda(person, onOpenCard, onPickSource, flags, (byte) 6));
        }
    }

    /**
     * Loads details for the person's id and shows them in a scrolling column. The section lambda
     * receives the list state, the loaded details, the scope and both open callbacks.
     */
    public static final void PersonContent(Person person, LazyListState listPosition, CoroutineScope taskScope, Function1 onOpenCard, Function1 onOpen, Composer composer, int flags) {
        composer.startRestartGroup(1645763822);
        int dirty = (composer.changedInstance(person) ? 4 : 2) | flags | (composer.changed(listPosition) ? 32 : 16) | (composer.changed(taskScope) ? 256 : 128);
        // The onOpenCard slot is checked only when the caller left it uncertain (flags & 0xc00 ==
        // 0). Otherwise the caller's bits are kept.
        int resolvedDirty = ((flags & 0xc00) == 0 ? dirty | (composer.changedInstance(onOpenCard) ? 2048 : 1024) : dirty) | (composer.changedInstance(onOpen) ? 16384 : 8192);
        if (composer.shouldExecute((resolvedDirty & 0x2493) != 9362, resolvedDirty & 1)) {
            PersonDetailsState details = ProfileWidgets.rememberPersonDetails(person.tmdbId, composer, 0);
            // load is called on every recomposition of this body with true, and the details object
            // decides what that does.
            details.load(true, composer, 6);
            ProfileWidgets.ScrollColumn(listPosition, 0.0F, 120.0F, 0.0F, (Function2) ComposableLambdaKt.rememberComposableLambda(1788606161, true, new PersonSections(listPosition, details, taskScope, person, onOpenCard, onOpen, (byte) 0), composer, 54), composer,
                    resolvedDirty >> 3 & 0xe | 0x6000, 10);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PersonRestart(person, listPosition, taskScope, onOpenCard, onOpen, flags, (byte) 1));
        }
    }

    /**
     * Loads a person by id into remembered state and shows an error text, a loading text or the
     * person page.
     */
    public static final void PersonScreen(int personId, Function1 onOpenCard, Function3 onPickSource, Composer composer, int flags) {
        onOpenCard.getClass();
        onPickSource.getClass();
        composer.startRestartGroup(-610095667);
        int dirty = (composer.changed(personId) ? 4 : 2) | flags | (composer.changedInstance(onOpenCard) ? 32 : 16) | (composer.changedInstance(onPickSource) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object personValue = composer.rememberedValue();
            Object empty = SentinelConstants.sentinelByte;
            if (personValue == empty) {
                personValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(personValue);
            }
            State loadedPerson = (MutableState) personValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorValue);
            }
            State loadError = (MutableState) errorValue;
            Integer effectKey = personId;
            // (dirty & 0xe) == 4 means personId changed. The loader is then rebuilt, and the
            // LaunchedEffect keyed on the id restarts with it.
            boolean idChanged = (dirty & 0xe) == 4;
            Object loader = composer.rememberedValue();
            if (idChanged || loader == empty) {
                loader = new PageLoadTask(loadedPerson, loadError, personId, null, (byte) 1);
                composer.updateRememberedValue(loader);
            }
            EffectsKt.LaunchedEffect(effectKey, (Function2) loader, composer, 0);
            // The error is checked first, so an error message wins even when a person value is
            // present.
            if ((String) loadError.getValue() != null) {
                composer.startReplaceGroup(2108601484);
                ScreenParts.emptyMessage("\u041e\u0448\u0438\u0431\u043a\u0430: " + (String) loadError.getValue(), null, composer, 0);
                composer.endReplaceGroup();
            } else if ((Person) loadedPerson.getValue() == null) {
                composer.startReplaceGroup(2108603368);
                ScreenParts.emptyMessage("\u0417\u0430\u0433\u0440\u0443\u0436\u0430\u0435\u043c\u2026", null, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2108604831);
                Person person = (Person) loadedPerson.getValue();
                person.getClass();
                PersonCompanion companion = Person.Companion;
                PersonDetails(person, onOpenCard, onPickSource, composer, dirty & 0x70 | 8 | dirty & 0x380);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PersonScreenRestart(personId, onOpenCard, onPickSource, flags));
        }
    }

    /**
     * Forwards to TopBar, which takes an extra null argument in its second slot.
     */
    public static final void TopBarFrame(Modifier modifier, ComposableLambda content, Composer composer, int flags) {
        composer.startRestartGroup(2064964257);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // dirty << 3 & 0x380 moves content's bits from the second slot to the third, and 0x30
            // fixes the inserted middle slot.
            TopBar(modifier, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TopBarRestart(modifier, content, flags, (byte) 0));
        }
    }

    /**
     * Creates a null-initialized state and an action over it, passes that action to
     * rememberViewHolder, and provides the resulting holder through ViewLocals.current to the
     * content lambda.
     */
    public static final void TopBar(Modifier modifier, ComposableLambda content, Composer composer, int flags) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            // The second slot always tracks a null argument.
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object obj = composer.rememberedValue();
            Object empty = SentinelConstants.sentinelByte;
            if (obj == empty) {
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                MutableState cell = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(cell);
                obj = cell;
            }
            MutableState holder = (MutableState) obj;
            Object obj2 = composer.rememberedValue();
            if (obj2 == empty) {
                obj2 = new StateAction(holder, (byte) 0);
                composer.updateRememberedValue(obj2);
            }
            ViewHolderState viewHolder = rememberViewHolder((Function0) obj2, composer, 0);
            // Content composed inside this provider reads this view holder from
            // ViewLocals.current.
            CompositionLocalKt.CompositionLocalProvider(ViewLocals.current.provides(viewHolder), (Function2) ComposableLambdaKt.rememberComposableLambda(-291176396, true, new GroupLambda(modifier, holder, content, (byte) 1), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TopBarRestart(modifier, content, flags, (byte) 1));
        }
    }

    /**
     * Full-screen dimmed prompt with an icon, a title, a countdown line and a button that calls
     * onContinue. The button receives focus once when the prompt appears.
     */
    public static final void SleepPrompt(int secondsLeft, Function0 onContinue, Composer composer, int flags) {
        onContinue.getClass();
        composer.startRestartGroup(-700262992);
        int dirty = flags | (composer.changed(secondsLeft) ? 4 : 2) | (composer.changedInstance(onContinue) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object focusValue = composer.rememberedValue();
            Object empty = SentinelConstants.sentinelByte;
            FocusRequester focus = (FocusRequester) (focusValue == empty ? ProfileWidgets.newFocusHandle(composer) : focusValue);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new RequestFocusEffect(focus, null, (byte) 0);
                composer.updateRememberedValue(focusEffect);
            }
            // Keyed on Unit, so focus is requested once after the prompt enters composition.
            EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (Function2) focusEffect, composer, 0);
            // Fills the screen with a backdrop color at alpha 0.82 on a rectangle shape.
            Modifier backdrop = ComposeInterop.backgroundColor(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ComposeInterop.colorWithAlpha(0xFF00000000000000L, 0.82F), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxRule = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backdrop);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setRule = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.updaterSet(setRule, composer, boxRule);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterSet(setKeyHash, composer, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(setModifier, composer, boxModifier);
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            // Centers the icon, texts and button horizontally inside a box that is itself
            // centered.
            MeasurePolicy columnRule = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), center, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier root = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(setRule, composer, columnRule);
            ComposeInterop.updaterSet(setLocals, composer, columnLocals);
            ComposeInterop.updaterSet(setKeyHash, composer, columnKeyHash);
            ComposeInterop.updaterSet(setModifier, composer, columnModifier);
            ImageVector icon = (ImageVector) IconBuilder.sleepIcon.getValue();
            long accent = Palette.accent;
            ComposeInterop.icon(icon, null, ComposeInterop.sizeDp(root, 44.0F), accent, composer, 432, 0);
            SpacerKt.Spacer(ComposeInterop.heightDp(root, 16.0F), composer, 0);
            TextStyle titleStyle = TextStyles.title;
            ComposeInterop.text("\u0412\u044b \u0435\u0449\u0451 \u0441\u043c\u043e\u0442\u0440\u0438\u0442\u0435?", null, Palette.textPrimary, 0L,
                    null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65018);
            SpacerKt.Spacer(ComposeInterop.heightDp(root, 8.0F), composer, 0);
            // The countdown line shows secondsLeft as passed, with no formatting.
            String message = "\u041f\u043b\u0435\u0435\u0440 \u0437\u0430\u043a\u0440\u043e\u0435\u0442\u0441\u044f \u0447\u0435\u0440\u0435\u0437 "
                    + secondsLeft + " \u0441";
            TextStyle bodyStyle = TextStyles.body;
            ComposeInterop.text(message, null, Palette.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            SpacerKt.Spacer(ComposeInterop.heightDp(root, 28.0F), composer, 0);
            // The focusRequester modifier ties the button to the handle that the effect above
            // focuses. dirty >> 3 & 0xe moves onContinue's bits into the button's first slot.
            ProfileWidgets.Button(onContinue, FocusRequesterModifierKt.focusRequester(root, focus), false, ProfileWidgets.getSleepButtonContent(), composer, dirty >> 3 & 0xe | 0xc00, 4);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SleepPromptRestart(secondsLeft, onContinue, flags));
        }
    }

    /**
     * Shows an info chip with the sleep icon and fixed text. The restart lambda is built with the
     * modifier, which Modifier.Companion replaces whenever the body runs.
     */
    public static final void SleepChip(Modifier modifier, Composer composer, int flags) {
        composer.startRestartGroup(925474652);
        // 6 fills the modifier slot with fixed bits, so the skip decision rests on the composer
        // alone.
        int dirty = flags | 6;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ImageVector icon = (ImageVector) IconBuilder.sleepIcon.getValue();
            Modifier root = Modifier.Companion;
            ProfileWidgets.InfoChip("\u041f\u0430\u0443\u0437\u0430 \u0447\u0435\u0440\u0435\u0437 1 \u043c\u0438\u043d \u00b7 OK \u2014 \u0435\u0449\u0451 15 \u043c\u0438\u043d",
                    icon, root, composer, 390, 0);
            modifier = root;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SleepChipRestart(modifier, flags, (byte) 1));
        }
    }

    public static final void clearClipboard(ClipboardManager manager) {
        manager.clearPrimaryClip();
    }

    /**
     * Copy from the input stream to the output stream, without closing or flushing streams.
     */
    public static void copyStream(FileInputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        // read returns -1 only at end of stream. Each chunk is written as soon as it is read, so
        // memory use stays at one 8 KB buffer whatever the input size.
        for (int read = input.read(buffer); read >= 0; read = input.read(buffer)) {
            output.write(buffer, 0, read);
        }
    }

    /**
     * Encodes entries into one uncompressed byte array: a header per dex file from
     * writeEntryHeader and a data block per dex file from writeLineData. The expected total is
     * computed first, and the output must match it exactly.
     */
    public static byte[] serializeProfile(ProfileDexEntry[] profileDexEntryArr, byte[] version) throws IOException {
        int index = 0;
        int expectedSize = 0;
        for (ProfileDexEntry dexEntry : profileDexEntryArr) {
            // A header is the UTF-8 key plus 16 fixed bytes.
            int headerSize = makeProfileKey(version, dexEntry.apkName, dexEntry.dexName).getBytes(StandardCharsets.UTF_8).length + 16;
            int bodySize = dexEntry.classSetSize * 2 + headerSize + dexEntry.hotMethodRegionSize;
            // Per entry the total adds two bytes per class, the hot-region size and the bitmap
            // bytes. For a 17-byte key, 5 classes, a 12-byte region and n = 10: 33 + 10 + 12 + 3 =
            // 58.
            expectedSize += (dexEntry.numMethodIds * 2 + 7 & ~7) / 8 + bodySize;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(expectedSize);
        // VERSION_009 writes each header directly before its own data block.
        if (Arrays.equals(version, ProfileVersions.VERSION_009)) {
            int length = profileDexEntryArr.length;
            for (; index < length; index++) {
                ProfileDexEntry dexEntry = profileDexEntryArr[index];
                writeEntryHeader(byteArrayOutputStream, dexEntry, makeProfileKey(version, dexEntry.apkName, dexEntry.dexName));
                writeLineData(byteArrayOutputStream, dexEntry);
            }
        } else {
            // Other versions write all headers first and then all data blocks, the layout
            // readUncompressedBody reads.
            for (ProfileDexEntry dexEntry : profileDexEntryArr) {
                writeEntryHeader(byteArrayOutputStream, dexEntry, makeProfileKey(version, dexEntry.apkName, dexEntry.dexName));
            }
            int length = profileDexEntryArr.length;
            for (; index < length; index++) {
                writeLineData(byteArrayOutputStream, profileDexEntryArr[index]);
            }
        }
        // Catches any entry whose hotMethodRegionSize or classSetSize does not match what the
        // writers actually emit.
        if (byteArrayOutputStream.size() != expectedSize) {
            String message = "The bytes saved do not match expectation. actual=" + byteArrayOutputStream.size() + " expected=" + expectedSize;
            throw new IllegalStateException(message);
        }
        return byteArrayOutputStream.toByteArray();
    }

    // Checks that the identity offset mapping holds for the text and wraps it unchanged.
    public static final TransformedText filterIdentity(VisualTransformation filter, AnnotatedString styledText) {
        filter.getClass();
        int originalLength = styledText.getText().length();
        String text = styledText.getText();
        int transformedLength = text.length();
        // Only the first 100 offsets and the end offset are checked in each direction.
        int originalChecks = Math.min(originalLength, 100);
        int offset = 0;
        for (int position = 0; position < originalChecks; position++) {
            checkOriginalToTransformed(position, transformedLength, position);
        }
        // Both lengths come from the same text, so every offset checked here lies inside [0,
        // length].
        checkOriginalToTransformed(originalLength, transformedLength, originalLength);
        int transformedChecks = Math.min(transformedLength, 100);
        for (; offset < transformedChecks; offset++) {
            checkTransformedToOriginal(offset, originalLength, offset);
        }
        checkTransformedToOriginal(transformedLength, originalLength, transformedLength);
        // The returned text is built from the None transformation with the same validation.
        return ValidatingOffsetMappingKt.filterWithValidation(VisualTransformation.Companion.getNone(), styledText);
    }

    /**
     * Builds the profile key for a dex file. Versions 001 and 005 use ":" as separator and all
     * others use "!". For base.apk with classes2.dex that gives base.apk:classes2.dex or
     * base.apk!classes2.dex, and the dex name classes.dex gives just base.apk.
     */
    public static String makeProfileKey(byte[] version, String apkName, String dexName) {
        byte[] version005 = ProfileVersions.VERSION_005;
        byte[] version001 = ProfileVersions.VERSION_001;
        boolean isVersion001 = Arrays.equals(version, version001);
        String bang = "!";
        String separator;
        if (isVersion001 || Arrays.equals(version, version005)) {
            separator = ":";
        } else {
            separator = "!";
        }
        // With no APK name, the dex name is returned with its separators converted to the
        // version's separator.
        if (apkName.length() <= 0) {
            if ("!".equals(separator)) {
                return dexName.replace(":", "!");
            }
            if (":".equals(separator)) {
                return dexName.replace("!", ":");
            }
        } else {
            if (dexName.equals("classes.dex")) {
                return apkName;
            }
            // A plain dex name is joined to the APK name. A name that already holds a separator is
            // normalized instead.
            if (!dexName.contains("!") && !dexName.contains(":")) {
                if (!dexName.endsWith(".apk")) {
                    return new StringBuilder(apkName).append(Arrays.equals(version, version001) || Arrays.equals(version, version005) ? ":" : bang).append(dexName).toString();
                }
            } else {
                if ("!".equals(separator)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(separator)) {
                    return dexName.replace("!", ":");
                }
            }
        }
        // Reached when the APK name is set and a plain dex name ends in .apk; that name is
        // returned unchanged.
        return dexName;
    }

    /**
     * Returns the W600 weight.
     */
    public static final FontWeight getDefaultInsets() {
        FontWeight.Companion defaultWeight = FontWeight.Companion;
        return FontWeight.Companion.getW600();
    }

    /**
     * Packs the two styles as bits: bold 1, italic 2, both 3, neither 0.
     */
    public static final int styleFlags(boolean bold, boolean italic) {
        if (italic && bold) {
            return 3;
        }
        if (bold) {
            return 1;
        }
        if (italic) {
            return 2;
        }
        return 0;
    }

    public static final int styleFlagsFor(int style, FontWeight weight) {
        FontWeight.Companion defaultWeight = FontWeight.Companion;
        // Any weight of W600 or heavier counts as bold, and style 1 counts as italic. W700 with
        // style 0 gives 1.
        return styleFlags(weight.compareTo(FontWeight.Companion.getW600()) >= 0, style == 1);
    }

    /**
     * Creates the cache on first call and stores it in BoundsCache.instance. Later calls return
     * the stored instance.
     */
    public static BoundsCache getBoundsCache() {
        BoundsCache cache = BoundsCache.instance;
        if (cache == null) {
            cache = new BoundsCache();
            new Rect();
            BoundsCache.instance = cache;
        }
        return cache;
    }

    /**
     * Turns a lightness value into a color via XYZ: a Y ratio from lstar and X and Z ratios from
     * fy, each scaled by whitePoint. Values below 1 return 0xFF000000 and values above 99 return
     * -1, which is all bits set.
     */
    public static int lstarToArgb(float lstar) {
        if (lstar < 1f) {
            return -16777216;
        } else if (lstar > 99.0f) {
            return -1;
        }
        // For lstar 50, fy = 66/116 ≈ 0.569.
        float fy = (lstar + 16f) / 116f;
        float yRatio;
        // Above 8 the cube gives Y; at or below 8 the linear branch applies. For lstar 50 the Y
        // ratio is about 0.184, so Y is about 18.4.
        if (lstar > 8.0f) {
            yRatio = fy * fy * fy;
        } else {
            yRatio = lstar / 903.2963f;
        }
        float cube = fy * fy * fy;
        float xRatio;
        // X and Z use the same test on the same cube, so both ratios are always equal before
        // scaling.
        if (cube > 0.008856452f) {
            xRatio = cube;
        } else {
            xRatio = (fy * 116f - 16f) / 903.2963f;
        }
        float zRatio;
        if (cube > 0.008856452f) {
            zRatio = cube;
        } else {
            zRatio = (fy * 116f - 16f) / 903.2963f;
        }
        float[] white = whitePoint;
        float x = xRatio * white[0];
        float y = yRatio * white[1];
        return ColorMath.argbFromXyz(x, y, zRatio * white[2]);
    }

    /**
     * Returns the linear value of an 8-bit channel on a 0 to 100 scale. 255 gives 100, and 10
     * gives 10/255 ≈ 0.0392, which is below 0.04045, divided by 12.92 and scaled to about 0.30.
     */
    public static float srgbToLinear(int channel) {
        float normalized = channel / 255.0f;
        return (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f)) * 100.0f;
    }

    /**
     * Remembers a holder for the current Android View, rebuilt when the view changes, and
     * registers a DisposableEffect keyed on that holder. A new holder disposes the old effect
     * before the new one starts.
     */
    public static final ViewHolderState rememberViewHolder(Function0 onDetach, Composer composer, int flags) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        boolean viewChanged = composer.changed(view);
        Object holderValue = composer.rememberedValue();
        Object empty = SentinelConstants.sentinelByte;
        if (viewChanged || holderValue == empty) {
            holderValue = new ViewHolderState(view, null, onDetach);
            composer.updateRememberedValue(holderValue);
        }
        ViewHolderState holder = (ViewHolderState) holderValue;
        boolean holderChanged = composer.changedInstance(holder);
        Object disposer = composer.rememberedValue();
        if (holderChanged || disposer == empty) {
            // The disposer is rebuilt whenever the holder instance changes, so it always refers to
            // the holder the effect is keyed on.
            disposer = new ViewDisposer(holder, (byte) 3);
            composer.updateRememberedValue(disposer);
        }
        EffectsKt.DisposableEffect(holder, (Function1) disposer, composer, 0);
        return holder;
    }

    /**
     * Plain field write, with no locking.
     */
    public void setNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    /**
     * Plain field write that records the thread for this waiter.
     */
    public void setOwner(WaiterNode waiter, Thread owner) {
        waiter.thread = owner;
    }

    /**
     * Compare-and-set under the future's monitor. The swap happens only when the current listeners
     * are the same object as expected (reference equality), and false means another caller changed
     * them first.
     */
    public boolean compareAndSetState(FutureState future, ListenerNode expected, ListenerNode update) {
        synchronized (future) {
            if (future.listeners != expected) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    /**
     * Same locked compare-and-set for the value field, compared by reference, so an equal but
     * distinct object does not match.
     */
    public boolean compareAndSetValue(FutureState future, Object expected, Object update) {
        synchronized (future) {
            if (future.value != expected) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    /**
     * Same locked compare-and-set for the waiter list head.
     */
    public boolean compareAndSetNode(FutureState future, WaiterNode expected, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expected) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as it is, whether checked or not. The RuntimeException return type only lets callers
        // write throw sneakyThrow(t); no value is ever returned.
        throw (T) thrown;
    }
}
