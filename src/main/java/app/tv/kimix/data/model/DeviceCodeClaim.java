/*
 * Holds a status string and six nullable values: token, user, reason, limit, cabinetUrl and
 * devicesLink. It converts them to and from serialized form through the nested $serializer.
 * Decoding collects each element into a local and sets its bit in a mask. The constructor then
 * gives status the value "pending" and every other field null whenever its bit is missing. The
 * user and devicesLink elements go through the $serializer instances of SessionUser and
 * DevicesLink, so those structures nest inside this one. Encoding writes only values that differ
 * from these defaults, unless the encoder asks for defaults, so a round trip yields an equal
 * object.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceCodeClaim {
    public static final DeviceCodeClaimCompanion Companion = new DeviceCodeClaimCompanion();

    /**
     * Returns the shared $serializer instance used to encode or decode this type.
     */
    public static KSerializer<DeviceCodeClaim> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * status is element 0, mask bit 1, and is the only field that is never null by default; it
     * becomes "pending" when the input lacks it.
     */
    public final String status;
    /**
     * token is element 1, mask bit 2, and stays null both when it is absent and when the input
     * carries an explicit null.
     */
    public final String token;
    /**
     * user is element 2, mask bit 4, and is read by SessionUser.$serializer as a nested structure.
     */
    public final SessionUser user;
    public final String reason;
    /**
     * Boxed so that an absent limit is null rather than 0; it is element 4, mask bit 0x10.
     */
    public final Integer limit;
    public final String cabinetUrl;
    /**
     * devicesLink is element 6, mask bit 0x40, and is read by DevicesLink.$serializer as a nested
     * structure.
     */
    public final DevicesLink devicesLink;

    /**
     * Bits of {@code seenMask} mark the fields that were read; the others take their defaults.
     */
    public DeviceCodeClaim(int seenMask, String status, String token, SessionUser user, String reason, Integer limit,
            String cabinetUrl, DevicesLink devicesLink) {
        // Example: input holding only status and limit gives seenMask 1 | 0x10 = 17. status and
        // limit keep the values read, and token, user, reason, cabinetUrl and devicesLink are all
        // null.
        this.status = (seenMask & 1) == 0 ? "pending" : status;
        if ((seenMask & 2) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((seenMask & 4) == 0) {
            this.user = null;
        } else {
            this.user = user;
        }
        if ((seenMask & 8) == 0) {
            this.reason = null;
        } else {
            this.reason = reason;
        }
        if ((seenMask & 0x10) == 0) {
            this.limit = null;
        } else {
            this.limit = limit;
        }
        if ((seenMask & 0x20) == 0) {
            this.cabinetUrl = null;
        } else {
            this.cabinetUrl = cabinetUrl;
        }
        if ((seenMask & 0x40) == 0) {
            this.devicesLink = null;
            return;
        }
        this.devicesLink = devicesLink;
    }

    public final String getCabinetUrl() {
        return cabinetUrl;
    }

    public final DevicesLink getDevicesLink() {
        return devicesLink;
    }

    public final Integer getLimit() {
        return limit;
    }

    public final String getReason() {
        return reason;
    }

    public final String getStatus() {
        return status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceCodeClaim)) {
            return false;
        }
        DeviceCodeClaim claim = (DeviceCodeClaim) other;
        if (!Intrinsics.areEqual(status, claim.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, claim.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(user, claim.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(reason, claim.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(limit, claim.limit)) {
            return false;
        }
        if (!Intrinsics.areEqual(cabinetUrl, claim.cabinetUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(devicesLink, claim.devicesLink)) {
            return false;
        }
        return true;
    }

    public final String getToken() {
        return token;
    }

    public final SessionUser getUser() {
        return user;
    }

    @Override
    public final int hashCode() {
        // Only status is hashed without a null check. Each nullable field adds 0 when null, and
        // the running value is multiplied by 31 before the next field is added, in declaration
        // order. Example: a claim holding only defaults hashes to "pending".hashCode() times 31
        // six times, with int overflow wrapping.
        int hashStatus = status.hashCode() * 31;
        String token = this.token;
        int hashToken = (hashStatus + (token == null ? 0 : token.hashCode())) * 31;
        SessionUser user = this.user;
        int hashUser = (hashToken + (user == null ? 0 : user.hashCode())) * 31;
        String reason = this.reason;
        int hashReason = (hashUser + (reason == null ? 0 : reason.hashCode())) * 31;
        Integer limit = this.limit;
        int hashLimit = (hashReason + (limit == null ? 0 : limit.hashCode())) * 31;
        String cabinetUrl = this.cabinetUrl;
        int hashCabinetUrl = (hashLimit + (cabinetUrl == null ? 0 : cabinetUrl.hashCode())) * 31;
        DevicesLink devicesLink = this.devicesLink;
        return hashCabinetUrl + (devicesLink != null ? devicesLink.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints null for each unset nullable field and calls toString on the nested user and
        // devicesLink objects.
        return new StringBuilder("DeviceCodeClaim(status=").append(status).append(", token=").append(token)
                .append(", user=").append(user).append(", reason=").append(reason)
                .append(", limit=").append(limit).append(", cabinetUrl=").append(cabinetUrl)
                .append(", devicesLink=").append(devicesLink)
                .append(")").toString();
    }

    /**
     * Stateless serializer shared as INSTANCE; its static descriptor ties element names to indices
     * 0 to 6.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven elements, all marked optional. The addElement order sets the indices 0 to 6
            // that the mask bits, the switch cases and the encode calls use.
            PluginGeneratedSerialDescriptor pluginDescriptor =
                    new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.DeviceCodeClaim", INSTANCE, 7);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("token", true);
            pluginDescriptor.addElement("user", true);
            pluginDescriptor.addElement("reason", true);
            pluginDescriptor.addElement("limit", true);
            pluginDescriptor.addElement("cabinetUrl", true);
            pluginDescriptor.addElement("devicesLink", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point that casts to DeviceCodeClaim and forwards to the typed
            // overload; any other type fails with ClassCastException.
            serialize(encoder, (DeviceCodeClaim) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer string = StringSerializer.INSTANCE;
            // status gets the plain string serializer. The other six are wrapped by getNullable so
            // that an explicit null in the input is accepted. The array follows descriptor order.
            return new KSerializer[]{string, BuiltinSerializersKt.getNullable(string),
                    BuiltinSerializersKt.getNullable(SessionUser.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(string),
                    BuiltinSerializersKt.getNullable(DevicesLink.$serializer.INSTANCE)};
        }

        @Override
        public final DeviceCodeClaim deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            int reading = 1;
            // seenMask records which elements were read; the locals start as null and are passed
            // to each nullable decode call as its previous value.
            int seenMask = 0;
            String status = null;
            String token = null;
            SessionUser user = null;
            String reason = null;
            Integer limit = null;
            String cabinetUrl = null;
            DevicesLink link = null;
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                // Case -1 ends the loop. Every other case reads one element with its matching
                // serializer and sets that element's bit; for example, index 4 reads an Int or
                // null and sets 0x10.
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        // status is read as a plain string, the one element not wrapped as
                        // nullable.
                        status = composite.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        token = (String) composite.decodeNullableSerializableElement(descriptor, 1,
                                StringSerializer.INSTANCE, token);
                        // The bit is set even when the value read is null, so the constructor
                        // keeps that null; because the default is also null, the result is the
                        // same either way.
                        seenMask |= 2;
                        continue;
                    case 2:
                        user = (SessionUser) composite.decodeNullableSerializableElement(descriptor, 2,
                                SessionUser.$serializer.INSTANCE, user);
                        seenMask |= 4;
                        continue;
                    case 3:
                        reason = (String) composite.decodeNullableSerializableElement(descriptor, 3,
                                StringSerializer.INSTANCE, reason);
                        seenMask |= 8;
                        continue;
                    case 4:
                        limit = (Integer) composite.decodeNullableSerializableElement(descriptor, 4,
                                IntSerializer.INSTANCE, limit);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        cabinetUrl = (String) composite.decodeNullableSerializableElement(descriptor, 5,
                                StringSerializer.INSTANCE, cabinetUrl);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        link = (DevicesLink) composite.decodeNullableSerializableElement(descriptor, 6,
                                DevicesLink.$serializer.INSTANCE, link);
                        seenMask |= 0x40;
                        continue;
                    default:
                        // Any index outside 0 to 6 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure after the loop has consumed the end
            // marker.
            composite.endStructure(descriptor);
            // Builds the claim from the mask and the locals; the constructor replaces every unread
            // local with its default.
            return new DeviceCodeClaim(seenMask, status, token, user, reason, limit, cabinetUrl, link);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Fields equal to their defaults are written only when the format asks for defaults.
         */
        public final void serialize(Encoder encoder, DeviceCodeClaim claim) {
            // Copies all seven fields into locals, then writes them in index order 0 to 6 between
            // beginStructure and endStructure.
            DevicesLink devicesLink = claim.devicesLink;
            String cabinetUrl = claim.cabinetUrl;
            Integer limit = claim.limit;
            String reason = claim.reason;
            SessionUser user = claim.user;
            String token = claim.token;
            String status = claim.status;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A "pending" status is omitted unless shouldEncodeElementDefault returns true.
            // Decoding the result restores "pending" through the default.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(status, "pending")) {
                output.encodeStringElement(descriptor, 0, status);
            }
            // A null field is skipped unless shouldEncodeElementDefault returns true. In that case
            // null is written through the nullable serializer, and decoding yields null again.
            if (output.shouldEncodeElementDefault(descriptor, 1) || token != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, token);
            }
            // user and devicesLink are handed to their own serializers, which write nested
            // structures inside this one.
            if (output.shouldEncodeElementDefault(descriptor, 2) || user != null) {
                output.encodeNullableSerializableElement(descriptor, 2, SessionUser.$serializer.INSTANCE, user);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || reason != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, reason);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || limit != null) {
                output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, limit);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || cabinetUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, cabinetUrl);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || devicesLink != null) {
                output.encodeNullableSerializableElement(descriptor, 6, DevicesLink.$serializer.INSTANCE, devicesLink);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // DeviceCodeClaim has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
