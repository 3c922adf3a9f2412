/*
 * Holds a session's user record and builds a display label from it. The record is a numeric
 * telegramId plus optional username, firstName and deviceName, and the nested $serializer converts
 * it to and from a kotlinx.serialization format. Decoding collects elements by index into locals
 * and a presentMask. The constructor then fills any absent field with its default: 0 for
 * telegramId and null for the three strings. Encoding leaves out fields equal to those defaults
 * unless the format asks for defaults, so a user with only an id is written as that id alone.
 * Indexes 0 to 3 follow the order telegramId, username, firstName, deviceName throughout.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SessionUser {
    public static final SessionUserCompanion Companion = new SessionUserCompanion();
    /**
     * 0 is also the default, so a user whose id is 0 cannot be told apart from one whose id was
     * absent.
     */
    public final long telegramId;
    public final String username;
    public final String firstName;
    /**
     * deviceName plays no part in displayName; it is compared, hashed, printed and serialized like
     * the other fields.
     */
    public final String deviceName;

    // Each bit of presentMask marks a field that was read; the others get their defaults.
    public SessionUser(int presentMask, long telegramId, String username, String firstName, String deviceName) {
        // Example: mask 0b0101 = 5 keeps telegramId and firstName and leaves username and
        // deviceName null.
        this.telegramId = (presentMask & 1) == 0 ? 0L : telegramId;
        if ((presentMask & 2) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((presentMask & 4) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((presentMask & 8) == 0) {
            this.deviceName = null;
            return;
        }
        this.deviceName = deviceName;
    }

    // First name, else "@username", else "id <telegramId>".
    public final String displayName() {
        String name = this.firstName;
        if (name == null) {
            String username = this.username;
            if (username != null) {
                name = "@".concat(username);
            } else {
                name = null;
            }
            // name can be null here only when username was null too, so the id label is the last
            // resort.
            if (name == null) {
                return "id " + telegramId;
            }
        }
        return name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionUser)) {
            return false;
        }
        SessionUser user = (SessionUser) other;
        // The long id is checked first, then the three strings with null-tolerant
        // Intrinsics.areEqual.
        if (telegramId != user.telegramId) {
            return false;
        }
        if (!Intrinsics.areEqual(username, user.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstName, user.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceName, user.deviceName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, then each string is added after
        // a multiply by 31, with null counting as 0. Example: telegramId 1 with all strings null
        // gives 31, then 961, then 29791.
        int hash = Long.hashCode(telegramId) * 31;
        String username = this.username;
        int hashWithUsername = (hash + (username == null ? 0 : username.hashCode())) * 31;
        String firstName = this.firstName;
        int hashWithFirstName = (hashWithUsername + (firstName == null ? 0 : firstName.hashCode())) * 31;
        String deviceName = this.deviceName;
        return hashWithFirstName + (deviceName != null ? deviceName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Null strings appear as the text null in the output.
        StringBuilder builder = new StringBuilder("SessionUser(telegramId=");
        builder.append(telegramId);
        builder.append(", username=");
        builder.append(username);
        builder.append(", firstName=").append(firstName).append(", deviceName=").append(deviceName);
        return builder.append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Serial name plus four elements, each marked optional, so input may omit any key.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.SessionUser", INSTANCE, 4);
            generatedDescriptor.addElement("telegramId", true);
            generatedDescriptor.addElement("username", true);
            generatedDescriptor.addElement("firstName", true);
            generatedDescriptor.addElement("deviceName", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SessionUser) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // LongSerializer for index 0 and nullable string wrappers for the other three, in
            // index order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer usernameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer firstNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer deviceNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{LongSerializer.INSTANCE, usernameSerializer, firstNameSerializer, deviceNameSerializer};
        }

        @Override
        public final SessionUser deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Locals start at the same values the constructor uses as defaults, but only the mask
            // decides which ones are kept.
            int presentMask = 0;
            long telegramId = 0L;
            String username = null;
            String firstName = null;
            String deviceName = null;
            int reading = 1;
            // Same loop as the other models: it stops at -1, a repeated field overwrites the
            // earlier value, and an index above 3 throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index == 3) {
                                    deviceName = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deviceName);
                                    presentMask |= 8;
                                    continue;
                                }
                                throw new UnknownFieldException(index);
                            }
                            firstName = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, firstName);
                            presentMask |= 4;
                            continue;
                        }
                        username = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, username);
                        presentMask |= 2;
                        continue;
                    }
                    // decodeLongElement reads the full 64-bit id; no range check is applied.
                    telegramId = input.decodeLongElement(descriptor, 0);
                    presentMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The argument order here, mask first and then fields by index, must match the
            // constructor's parameters.
            return new SessionUser(presentMask, telegramId, username, firstName, deviceName);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Copies fields to locals, then writes them in index order inside one
         * beginStructure/endStructure pair.
         */
        public final void serialize(Encoder encoder, SessionUser user) {
            String deviceName = user.deviceName;
            String firstName = user.firstName;
            String username = user.username;
            long telegramId = user.telegramId;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Fields holding their default value are written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || telegramId != 0L) {
                output.encodeLongElement(descriptor, 0, telegramId);
            }
            // A null username is written as an explicit null only when defaults are requested; the
            // same holds for firstName and deviceName below.
            if (output.shouldEncodeElementDefault(descriptor, 1) || username != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, username);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || firstName != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, firstName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || deviceName != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deviceName);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // SessionUser has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
