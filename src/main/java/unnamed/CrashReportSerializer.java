/*
 * Converts crash report records to and from any kotlinx.serialization format and builds
 * SessionData objects on decode. One descriptor lists eleven named elements by index, and
 * childSerializers, deserialize and serialize all rely on that same index order, so adding or
 * reordering a field means changing all three together. Decoding collects the values plus a
 * presence bitmask and hands both to the SessionData constructor. Encoding always writes the first
 * eight elements and writes the last three only when they differ from their defaults or the format
 * asks for defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CrashReportSerializer implements GeneratedSerializer {
    /**
     * Shared singleton that the static block below refers to; Java runs static initializers in
     * textual order, so it is already set when the descriptor is built.
     */
    public static final CrashReportSerializer INSTANCE = new CrashReportSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The eleven passed here is the element count and must match the addElement calls that
        // follow.
        PluginGeneratedSerialDescriptor an2Var = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.crash.CrashReport", INSTANCE, 11);
        an2Var.addElement("stack", false);
        an2Var.addElement("thread", false);
        an2Var.addElement("appVersion", false);
        an2Var.addElement("versionCode", false);
        an2Var.addElement("device", false);
        an2Var.addElement("sdk", false);
        an2Var.addElement("deviceId", false);
        an2Var.addElement("occurredAt", false);
        // From here on the second argument is true, marking kind, description and buildType as
        // optional, which is what lets serialize skip them.
        an2Var.addElement("kind", true);
        an2Var.addElement("description", true);
        an2Var.addElement("buildType", true);
        descriptor = an2Var;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullableString2 = BuiltinSerializersKt.getNullable(stringSerializer);
        // Entries line up with the descriptor indices: strings, ints at 3 and 5, a long at 7, and
        // nullable strings only at 9 and 10.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, stringSerializer, IntSerializer.INSTANCE, stringSerializer, LongSerializer.INSTANCE, stringSerializer, nullableString, nullableString2};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        String str = null;
        int i2 = 0;
        int i3 = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        long j = 0;
        int i4 = 0;
        // i5 is the loop flag and i4 collects one bit per decoded element, with bit k meaning
        // index k was seen.
        int i5 = 1;
        String str7 = null;
        String str8 = null;
        while (i5 != 0) {
            // Formats may return indices in any order, and -1 ends the structure.
            int u = b.decodeElementIndex(serialDescriptor);
            switch (u) {
                case -1:
                    i5 = 0;
                    continue;
                case 0:
                    str = b.decodeStringElement(serialDescriptor, 0);
                    i4 |= 1;
                    continue;
                case 1:
                    str2 = b.decodeStringElement(serialDescriptor, 1);
                    i4 |= 2;
                    continue;
                case 2:
                    str3 = b.decodeStringElement(serialDescriptor, 2);
                    i4 |= 4;
                    continue;
                case 3:
                    i2 = b.decodeIntElement(serialDescriptor, 3);
                    i4 |= 8;
                    continue;
                case 4:
                    str4 = b.decodeStringElement(serialDescriptor, 4);
                    i4 |= 16;
                    continue;
                case 5:
                    i3 = b.decodeIntElement(serialDescriptor, 5);
                    i4 |= 32;
                    continue;
                case 6:
                    str5 = b.decodeStringElement(serialDescriptor, 6);
                    i4 |= 64;
                    continue;
                case 7:
                    j = b.decodeLongElement(serialDescriptor, 7);
                    i4 |= 128;
                    continue;
                case 8:
                    str6 = b.decodeStringElement(serialDescriptor, 8);
                    i4 |= 256;
                    continue;
                case 9:
                    // The value read so far is passed back in as the previous value, and the
                    // result may be null.
                    str7 = (String) b.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str7);
                    i4 |= 512;
                    continue;
                case 10:
                    str8 = (String) b.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, str8);
                    i4 |= 1024;
                    continue;
                default:
                    // An index outside the descriptor throws UnknownFieldException and nothing is built.
                    throw new UnknownFieldException(u);
            }
        }
        // endStructure runs only after -1 is read; an unknown index throws first and never reaches
        // it.
        b.endStructure(serialDescriptor);
        // Elements never seen keep null, 0 or 0L; for example a payload with only the eight
        // required keys yields mask 255 and null kind, description and buildType, and the mask
        // tells SessionData which ones arrived.
        return new SessionData(i4, str, str2, str3, i2, str4, i3, str5, j, str6, str7, str8);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same descriptor that deserialize and serialize use, so a format sees exactly
        // the eleven elements above.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SessionData sessionData = (SessionData) obj;
        // getClass serves as the null check: a null obj throws NullPointerException before the
        // structure is opened.
        sessionData.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder b = encoder.beginStructure(serialDescriptor);
        b.encodeStringElement(serialDescriptor, 0, sessionData.stack);
        b.encodeStringElement(serialDescriptor, 1, sessionData.thread);
        b.encodeStringElement(serialDescriptor, 2, sessionData.appVersion);
        b.encodeIntElement(serialDescriptor, 3, sessionData.versionCode);
        b.encodeStringElement(serialDescriptor, 4, sessionData.device);
        b.encodeIntElement(serialDescriptor, 5, sessionData.sdk);
        b.encodeStringElement(serialDescriptor, 6, sessionData.deviceId);
        // Elements 0 to 7 are written unconditionally, in index order.
        b.encodeLongElement(serialDescriptor, 7, sessionData.occurredAt);
        // Index 8 is left out when Intrinsics.areEqual matches it against "java", unless shouldEncodeElementDefault returns
        // true.
        if (b.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(sessionData.kind, "java")) {
            b.encodeStringElement(serialDescriptor, 8, sessionData.kind);
        }
        // Null optional fields are omitted unless shouldEncodeElementDefault returns true.
        if (b.shouldEncodeElementDefault(serialDescriptor, 9) || sessionData.description != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, sessionData.description);
        }
        if (b.shouldEncodeElementDefault(serialDescriptor, 10) || sessionData.buildType != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, sessionData.buildType);
        }
        b.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Empty because the serialized type takes no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
