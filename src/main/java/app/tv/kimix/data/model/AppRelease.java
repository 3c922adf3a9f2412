/*
 * Holds a version code and name, a list of change strings, an abi, a size, a sha256, a url, and
 * manifest and signature strings, with kotlinx.serialization support. All nine elements are
 * optional. The constructor fills each absent one from a fixed default, such as "/app.apk" for url
 * and an empty list for changes. fileName builds a name from versionCode and abi, and isNewerThan
 * compares version codes. The list serializer for changes is created lazily in SERIALIZERS and
 * shared by childSerializers, deserialize and serialize, which must agree with the constructor on
 * every default.
 */
package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AppRelease {
    public static final AppReleaseCompanion Companion = new AppReleaseCompanion();

    /**
     * Returns the one shared $serializer, for passing to a format's encode or decode call.
     */
    public static KSerializer<AppRelease> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Indexed by element number. Only slot 2 (changes) holds a Lazy; the other slots are null
     * because those elements use singleton serializers directly. PUBLICATION mode lets several
     * threads run the initializer at once, but all of them see the same published value.
     */
    public static final Lazy[] SERIALIZERS;
    /**
     * Raw List whose elements are strings, as SERIALIZERS[2] shows. It is not null after decoding
     * input that lacks it, because the constructor puts in emptyList.
     */
    public final List changes;
    public final String manifest;
    public final String signature;
    public final String sha256;
    public final String versionName;
    public final long size;
    public final String abi;
    public final long versionCode;
    public final String url;

    static {
        SERIALIZERS = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, null, null, null};
    }

    // seen is the bitmask of the fields present in the decoded input
    public AppRelease(int seen, long versionCode, String versionName, List changes, String abi, long size, String sha256, String url, String manifest, String signature) {

        // Bit values double with each element in descriptor order: 1 versionCode, 2 versionName, 4
        // changes, 8 abi, 16 size, 32 sha256, 64 url, 128 manifest, 256 signature. Example: seen =
        // 1 | 64 = 65 keeps the given versionCode and url and sets the other seven fields to their
        // defaults.
        if ((seen & 1) == 0) {
            this.versionCode = 0L;
        } else {
            this.versionCode = versionCode;
        }
        if ((seen & 2) == 0) {
            this.versionName = "";
        } else {
            this.versionName = versionName;
        }
        if ((seen & 4) == 0) {
            this.changes = CollectionsKt.emptyList();
        } else {
            this.changes = changes;
        }
        if ((seen & 8) == 0) {
            this.abi = null;
        } else {
            this.abi = abi;
        }
        if ((seen & 16) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((seen & 32) == 0) {
            this.sha256 = null;
        } else {
            this.sha256 = sha256;
        }
        if ((seen & 64) == 0) {
            // url is the only field whose default is a non-empty string. serialize leaves url out
            // only when it equals exactly this string.
            this.url = "/app.apk";
        } else {
            this.url = url;
        }
        if ((seen & 128) == 0) {
            this.manifest = null;
        } else {
            this.manifest = manifest;
        }
        if ((seen & 256) == 0) {
            this.signature = null;
        } else {
            this.signature = signature;
        }
    }

    /**
     * Example: versionCode 42 with abi null returns "kimix-42-universal"; with abi "x86" it
     * returns "kimix-42-x86". No file extension is added.
     */
    public final String fileName() {
        String abi = this.abi;
        if (abi == null) {
            abi = "universal";
        }
        String abiSuffix = abi;
        return "kimix-" + this.versionCode + "-" + abiSuffix;
    }

    /**
     * A release whose versionCode is 0 or below, as it is when the field was absent, is never
     * newer, even when otherVersionCode is smaller. Example: 0 against -1 returns false, 5 against
     * 4 returns true, and 5 against 5 returns false.
     */
    public final boolean isNewerThan(long otherVersionCode) {
        long versionCode = this.versionCode;
        return versionCode > 0 && versionCode > otherVersionCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppRelease)) {
            return false;
        }
        AppRelease appRelease = (AppRelease) obj;
        // Compares all nine fields, in the same order that hashCode folds them.
        if (this.versionCode != appRelease.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, appRelease.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changes, appRelease.changes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.abi, appRelease.abi)) {
            return false;
        }
        if (this.size != appRelease.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, appRelease.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, appRelease.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manifest, appRelease.manifest)) {
            return false;
        }
        return Intrinsics.areEqual(this.signature, appRelease.signature);
    }

    @Override
    public final int hashCode() {
        // Folds all nine fields with multiplier 31 in equals order. A null abi, sha256, manifest
        // or signature adds 0, while versionName, changes and url are dereferenced directly
        // because the constructor gives them non-null defaults when they are absent.
        int combine = ((Long.hashCode(this.versionCode) * 31 + this.versionName.hashCode()) * 31 + this.changes.hashCode()) * 31;
        String abi = this.abi;
        int urlHash = ((((combine + (abi == null ? 0 : abi.hashCode())) * 31 + Long.hashCode(this.size)) * 31 + (this.sha256 == null ? 0 : this.sha256.hashCode())) * 31 + this.url.hashCode()) * 31;
        String manifest = this.manifest;
        int hashCode = (urlHash + (manifest == null ? 0 : manifest.hashCode())) * 31;
        String signature = this.signature;
        return hashCode + (signature == null ? 0 : signature.hashCode());
    }

    @Override
    public final String toString() {
        return "AppRelease(versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", changes=" + this.changes + ", abi=" + this.abi + ", size=" + this.size + ", sha256=" + this.sha256 + ", url=" + this.url + ", manifest=" + this.manifest + ", signature=" + this.signature + ")";
    }

    /**
     * One shared instance converts AppRelease values through a nine-element descriptor whose
     * indexes match the seen bits, where each bit is 1 shifted left by the index.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 0;
        private static final SerialDescriptor descriptor;

        static {
            // All nine elements are optional, and their order sets indexes 0..8, which the switch
            // in deserialize, childSerializers and serialize all depend on.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.AppRelease", INSTANCE, 9);
            descriptorBuilder.addElement("versionCode", true);
            descriptorBuilder.addElement("versionName", true);
            descriptorBuilder.addElement("changes", true);
            descriptorBuilder.addElement("abi", true);
            descriptorBuilder.addElement("size", true);
            descriptorBuilder.addElement("sha256", true);
            descriptorBuilder.addElement("url", true);
            descriptorBuilder.addElement("manifest", true);
            descriptorBuilder.addElement("signature", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; an argument that is not an AppRelease
            // throws ClassCastException.
            serialize(encoder, (AppRelease) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy changesSerializer;
            Lazy[] serializers = AppRelease.SERIALIZERS;
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            changesSerializer = serializers[2];
            // Array positions follow element indexes. getValue() on SERIALIZERS[2] builds the list
            // serializer the first time it is needed.
            return new KSerializer[]{longSerializer, stringSerializer, (KSerializer) changesSerializer.getValue(), BuiltinSerializersKt.getNullable(stringSerializer), longSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final AppRelease deserialize(Decoder decoder) {
            // Calling getClass() on a null decoder throws NullPointerException before
            // beginStructure runs.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = AppRelease.SERIALIZERS;
            int more = 1;
            int seen = 0;
            long versionCode = 0;
            long size = 0;
            String versionName = null;
            String abi = null;
            List changes = null;
            String sha256 = null;
            String url = null;
            String manifest = null;
            String signature = null;
            // Loops until decodeElementIndex returns -1. Fields may arrive in any order, and any
            // other index outside 0..8 throws UnknownFieldException.
            while (more != 0) {
                int nextIndex = input.decodeElementIndex(serialDescriptor);
                switch (nextIndex) {
                    case -1:
                        more = 0;
                        break;
                    case 0:
                        versionCode = input.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        versionName = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The previously decoded list is passed as the old value, so a repeated
                        // changes key is handled as ArrayListSerializer treats an existing value.
                        changes = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), changes);
                        seen |= 4;
                        break;
                    case 3:
                        abi = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, abi);
                        seen |= 8;
                        break;
                    case 4:
                        size = input.decodeLongElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        sha256 = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, sha256);
                        seen |= 32;
                        break;
                    case 6:
                        url = input.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        manifest = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, manifest);
                        seen |= 128;
                        break;
                    case 8:
                        signature = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, signature);
                        seen |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(nextIndex);
                }
            }
            input.endStructure(serialDescriptor);
            // seen comes first, then the fields in element order, as the constructor expects; any
            // field not seen is replaced there by its default.
            return new AppRelease(seen, versionCode, versionName, changes, abi, size, sha256, url, manifest, signature);
        }

        public final void serialize(Encoder encoder, AppRelease appRelease) {
            encoder.getClass();
            // These getClass() calls throw NullPointerException on a null encoder or appRelease.
            appRelease.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            long versionCode = appRelease.versionCode;
            String versionName = appRelease.versionName;
            List changes = appRelease.changes;
            String abi = appRelease.abi;
            long size = appRelease.size;
            String sha256 = appRelease.sha256;
            String url = appRelease.url;
            String manifest = appRelease.manifest;
            String signature = appRelease.signature;
            // A field is written when output.shouldEncodeElementDefault returns true or it differs
            // from the constructor default: 0, "", the empty list, null, or "/app.apk" for url.
            // Keeping these defaults in step with the constructor is what makes a decoded copy
            // equal the original.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || versionCode != 0) {
                output.encodeLongElement(serialDescriptor, 0, versionCode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(versionName, "")) {
                output.encodeStringElement(serialDescriptor, 1, versionName);
            }
            // Uses List equality, so any empty list, not only the emptyList instance, counts as
            // the default and is skipped.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(changes, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) AppRelease.SERIALIZERS[2].getValue(), changes);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || abi != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, abi);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || size != 0) {
                output.encodeLongElement(serialDescriptor, 4, size);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || sha256 != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, sha256);
            }
            // An empty-string url differs from "/app.apk" and is therefore written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(url, "/app.apk")) {
                output.encodeStringElement(serialDescriptor, 6, url);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || manifest != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, manifest);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || signature != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, signature);
            }
            // Closes the structure opened by beginStructure once every chosen field has been
            // written.
            output.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
