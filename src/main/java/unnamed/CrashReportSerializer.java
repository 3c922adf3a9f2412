package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CrashReportSerializer implements Serializer {
    public static final CrashReportSerializer INSTANCE = new CrashReportSerializer();
    /**
     * Element order here fixes the indices that childSerializers, deserialize and serialize all
     * use. The last three elements are optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        an2 an2Var = new an2("app.tv.kimix.data.crash.CrashReport", INSTANCE, 11);
        an2Var.l("stack", false);
        an2Var.l("thread", false);
        an2Var.l("appVersion", false);
        an2Var.l("versionCode", false);
        an2Var.l("device", false);
        an2Var.l("sdk", false);
        an2Var.l("deviceId", false);
        an2Var.l("occurredAt", false);
        an2Var.l("kind", true);
        an2Var.l("description", true);
        an2Var.l("buildType", true);
        descriptor = an2Var;
    }

    @Override
    public final KSerializer[] childSerializers() {
        gf3 stringSerializer = gf3.a;
        KSerializer nullableString = CoroutineUtils.d0(stringSerializer);
        KSerializer nullableString2 = CoroutineUtils.d0(stringSerializer);
        // Must line up one to one with the descriptor. For example, index 3 (versionCode) and 5
        // (sdk) use re1, index 7 (occurredAt) uses xu1, and 9 and 10 are nullable strings.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, re1.a, stringSerializer, re1.a, stringSerializer, xu1.a, stringSerializer, nullableString, nullableString2};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        o30 b = decoder.b(serialDescriptor);
        String str = null;
        // i4 is a presence mask: reading index n sets bit 1 << n. A report with all eleven fields
        // present gives 0x7FF = 2047.
        int i2 = 0;
        int i3 = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        long j = 0;
        int i4 = 0;
        int i5 = 1;
        String str7 = null;
        String str8 = null;
        while (i5 != 0) {
            int u = b.u(serialDescriptor);
            switch (u) {
                case -1:
                    i5 = 0;
                    continue;
                case 0:
                    str = b.s(serialDescriptor, 0);
                    i4 |= 1;
                    continue;
                case 1:
                    str2 = b.s(serialDescriptor, 1);
                    i4 |= 2;
                    continue;
                case 2:
                    str3 = b.s(serialDescriptor, 2);
                    i4 |= 4;
                    continue;
                case 3:
                    i2 = b.n(serialDescriptor, 3);
                    i4 |= 8;
                    continue;
                case 4:
                    str4 = b.s(serialDescriptor, 4);
                    i4 |= 16;
                    continue;
                case 5:
                    i3 = b.n(serialDescriptor, 5);
                    i4 |= 32;
                    continue;
                case 6:
                    str5 = b.s(serialDescriptor, 6);
                    i4 |= 64;
                    continue;
                case 7:
                    j = b.g(serialDescriptor, 7);
                    i4 |= 128;
                    continue;
                case 8:
                    str6 = b.s(serialDescriptor, 8);
                    i4 |= 256;
                    continue;
                case 9:
                    // The previous value is passed in, so a repeated key decodes on top of what
                    // was read before.
                    str7 = (String) b.v(serialDescriptor, 9, gf3.a, str7);
                    i4 |= 512;
                    continue;
                case 10:
                    str8 = (String) b.v(serialDescriptor, 10, gf3.a, str8);
                    i4 |= 1024;
                    continue;
                default:
                    // An index outside the descriptor goes to Check.d and nothing is built.
                    Check.d(u);
                    return null;
            }
        }
        // The structure is closed only after the -1 end marker.
        b.h(serialDescriptor);
        // The mask goes along with the values, so the constructor can tell which optional fields
        // were absent.
        return new SessionData(i4, str, str2, str3, i2, str4, i3, str5, j, str6, str7, str8);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SessionData sessionData = (SessionData) obj;
        sessionData.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.json.internal.b b = encoder.b(serialDescriptor);
        b.x(serialDescriptor, 0, sessionData.a);
        b.x(serialDescriptor, 1, sessionData.b);
        b.x(serialDescriptor, 2, sessionData.c);
        b.t(3, sessionData.d, serialDescriptor);
        b.x(serialDescriptor, 4, sessionData.e);
        b.t(5, sessionData.f, serialDescriptor);
        b.x(serialDescriptor, 6, sessionData.g);
        b.u(serialDescriptor, 7, sessionData.h);
        // Index 8 is left out when Preconditions.p matches it against "java", unless b.z returns
        // true.
        if (b.z(serialDescriptor) || !Preconditions.p(sessionData.i, "java")) {
            b.x(serialDescriptor, 8, sessionData.i);
        }
        // Null optional fields are omitted unless b.z returns true.
        if (b.z(serialDescriptor) || sessionData.j != null) {
            b.v(serialDescriptor, 9, gf3.a, sessionData.j);
        }
        if (b.z(serialDescriptor) || sessionData.k != null) {
            b.v(serialDescriptor, 10, gf3.a, sessionData.k);
        }
        b.y(serialDescriptor);
    }
}
