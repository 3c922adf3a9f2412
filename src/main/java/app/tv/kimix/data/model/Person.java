/*
 * Holds a record with an int tmdbId, several optional strings and a knownFor list of PersonWork,
 * and converts it to and from kotlinx.serialization formats. $serializer.deserialize walks the
 * elements the decoder reports, stores each decoded value and sets one mask bit per element. The
 * constructor then keeps the values that were seen and substitutes defaults for the rest.
 * serialize walks the fields in index order and skips any field still equal to its default, unless
 * the format asks for defaults. The list serializer lives in the static serializers array, is
 * built lazily on first use, and childSerializers, deserialize and serialize all read it from
 * there.
 */
package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.collections.CollectionsKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.LazyKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.Lazy;

/**
 * Person record. Every field is optional. Defaults are tmdbId 0, name "", knownFor
 * emptyList(), and null for the rest.
 */
public final class Person {
    /**
     * mask 的各位标记哪些字段在输入中出现过,未出现的字段取默认值。
     */
    public Person(int mask, int tmdbId, String name, String biography, String birthday, String deathday, String placeOfBirth, String photo, List knownFor) {
        // Bit 1 is index 0 (tmdbId), and each later field uses the next power of two, so bit 1 <<
        // i matches descriptor index i. Example: mask 130 = 2 + 128 keeps name and knownFor, sets
        // tmdbId to 0 and sets the five optional strings to null.
        this.tmdbId = (mask & 1) == 0 ? 0 : tmdbId;
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.biography = null;
        } else {
            this.biography = biography;
        }
        if ((mask & 8) == 0) {
            this.birthday = null;
        } else {
            this.birthday = birthday;
        }
        if ((mask & 16) == 0) {
            this.deathday = null;
        } else {
            this.deathday = deathday;
        }
        if ((mask & 32) == 0) {
            this.placeOfBirth = null;
        } else {
            this.placeOfBirth = placeOfBirth;
        }
        if ((mask & 64) == 0) {
            this.photo = null;
        } else {
            this.photo = photo;
        }
        if ((mask & 128) == 0) {
            // A missing knownFor becomes the list from emptyList() rather than null, so hashCode
            // can call knownFor.hashCode() directly.
            this.knownFor = CollectionsKt.emptyList();
            return;
        }
        this.knownFor = knownFor;
    }

    public final int tmdbId;
    public final String name;
    /**
 * 简介
 */
    public final String biography;
    public final String birthday;
    public final String deathday;
    public final String placeOfBirth;
    public final String photo;
    /**
     * Element type is PersonWork, as fixed by the list serializer in serializers[7]; the raw List
     * type does not enforce it.
     */
    public final List knownFor;

    /**
     * Compares every field in declaration order and stops at the first difference.
     * Intrinsics.areEqual treats two nulls as equal, so two records lacking the same optional
     * strings still compare equal.
     */
    @Override
    public final boolean equals(Object o) {
        if ((this == o)) {
            return true;
        }
        if (!(o instanceof Person)) {
            return false;
        }
        if ((tmdbId != ((Person) o).tmdbId)) {
            return false;
        }
        if (!(Intrinsics.areEqual(name, ((Person) o).name))) {
            return false;
        }
        if (!(Intrinsics.areEqual(biography, ((Person) o).biography))) {
            return false;
        }
        if (!(Intrinsics.areEqual(birthday, ((Person) o).birthday))) {
            return false;
        }
        if (!(Intrinsics.areEqual(deathday, ((Person) o).deathday))) {
            return false;
        }
        if (!(Intrinsics.areEqual(placeOfBirth, ((Person) o).placeOfBirth))) {
            return false;
        }
        if (!(Intrinsics.areEqual(photo, ((Person) o).photo))) {
            return false;
        }
        if (!(Intrinsics.areEqual(knownFor, ((Person) o).knownFor))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from tmdbId and folds in each field with multiplier 31, with null strings adding
        // 0. Example: tmdbId 0 with every other field at its default gives 1, because "" hashes to
        // 0 and the empty list hashes to 1.
        int result = tmdbId;
        result = result*31 + name.hashCode();
        result = result*31 + (biography==null ? 0 : biography.hashCode());
        result = result*31 + (birthday==null ? 0 : birthday.hashCode());
        result = result*31 + (deathday==null ? 0 : deathday.hashCode());
        result = result*31 + (placeOfBirth==null ? 0 : placeOfBirth.hashCode());
        result = result*31 + (photo==null ? 0 : photo.hashCode());
        result = result*31 + knownFor.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Lists all eight fields by name. StringBuilder prints a null optional string as "null".
        final StringBuilder stringBuilder = new StringBuilder()
                .append("Person(tmdbId=")
                .append(tmdbId)
                .append(", name=")
                .append(name)
                .append(", biography=")
                .append(biography)
                .append(", birthday=")
                .append(birthday)
                .append(", deathday=")
                .append(deathday)
                .append(", placeOfBirth=")
                .append(placeOfBirth)
                .append(", photo=")
                .append(photo)
                .append(", knownFor=")
                .append(knownFor)
                .append(')');
        return stringBuilder.toString();
    }

    /**
     * Element indices 0 to 7 follow the addElement order below. childSerializers, the deserialize
     * switch and the serialize calls must keep the same numbering.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.Person", INSTANCE, 8);
            builder.addElement("tmdbId", true);
            builder.addElement("name", true);
            builder.addElement("biography", true);
            builder.addElement("birthday", true);
            builder.addElement("deathday", true);
            builder.addElement("placeOfBirth", true);
            builder.addElement("photo", true);
            // Every element is marked optional, so an empty object decodes to an all-default
            // record.
            builder.addElement("knownFor", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Person) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            final KSerializer[] children = new KSerializer[8];
            children[0] = IntSerializer.INSTANCE;
            children[1] = StringSerializer.INSTANCE;
            // The optional strings are wrapped with getNullable so the descriptor reports them as
            // nullable, while name stays non-nullable.
            children[2] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            children[3] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            children[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            children[5] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            children[6] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            // Takes the list serializer from the lazy slot, so the same instance serves the
            // descriptor and both the read and write paths.
            children[7] = (KSerializer) serializers[7].getValue();
            return children;
        }

        @Override
        public final Person deserialize(Decoder decoder) {
            final Decoder source = decoder;
            final SerialDescriptor descriptor = $serializer.descriptor;
            // Only slot 7 of the lazy array is filled, and only slot 7 is read in this class.
            final Lazy[] lazySerializers = serializers;
            final CompositeDecoder input = source.beginStructure(descriptor);
            List knownFor = null;
            String name = null;
            String biography = null;
            String birthday = null;
            String deathday = null;
            String placeOfBirth = null;
            String photo = null;
            int tmdbId = 0;
            int mask = 0;

            int reading = 1;
            while (reading != 0) {
                // Returns the next element index, or -1 when the object is done. The loop ends on
                // -1, and any index outside 0 to 7 throws.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = 0;
                        break;

                    case 0:
                        tmdbId = input.decodeIntElement(descriptor, 0);
                        mask |= 1;
                        break;

                    case 1:
                        name = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;

                    case 2:
                        // The current value goes in as the previous value, and the decoded result
                        // replaces it. An explicit null in input sets bit 4 and stores null, which
                        // matches the default.
                        biography = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, biography);
                        mask |= 4;
                        break;

                    case 3:
                        birthday = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, birthday);
                        mask |= 8;
                        break;

                    case 4:
                        deathday = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, deathday);
                        mask |= 16;
                        break;

                    case 5:
                        placeOfBirth = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, placeOfBirth);
                        mask |= 32;
                        break;

                    case 6:
                        photo = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, photo);
                        mask |= 64;
                        break;

                    case 7:
                        // Decodes the list with the lazily built ArrayListSerializer of
                        // PersonWork. When input carries the element, even as an empty array, bit
                        // 128 is set and the decoded list is stored instead of emptyList().
                        knownFor = (List) input.decodeSerializableElement(descriptor, 7, (KSerializer) lazySerializers[7].getValue(), knownFor);
                        mask |= 128;
                        break;

                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);

            // Elements that were absent still pass their starting values of 0 or null, and the
            // constructor discards them because their bits are clear.
            return new Person(mask, tmdbId, name, biography, birthday, deathday, placeOfBirth, photo, knownFor);
        }

        public final void serialize(Encoder encoder, Person person) {
            final Encoder target = encoder;
            final Person value = person;

            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder output = target.beginStructure(descriptor);
            final Lazy[] lazySerializers = serializers;
            // Each field is written only when the format encodes defaults or the value differs
            // from the constructor default. A skipped field reads back as that same default, so
            // the decoded record equals the original.
            if ((output.shouldEncodeElementDefault(descriptor, 0)) || (value.tmdbId != 0)) {
                output.encodeIntElement(descriptor, 0, value.tmdbId);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 1)) || (!Intrinsics.areEqual(value.name, ""))) {
                output.encodeStringElement(descriptor, 1, value.name);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 2)) || (value.biography != null)) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.biography);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 3)) || (value.birthday != null)) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.birthday);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 4)) || (value.deathday != null)) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.deathday);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 5)) || (value.placeOfBirth != null)) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.placeOfBirth);
            }
            if ((output.shouldEncodeElementDefault(descriptor, 6)) || (value.photo != null)) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.photo);
            }
            // A knownFor equal to emptyList() is left out. On read the constructor
            // supplies emptyList() again.
            if ((output.shouldEncodeElementDefault(descriptor, 7)) || (!Intrinsics.areEqual(value.knownFor, CollectionsKt.emptyList()))) {
                output.encodeSerializableElement(descriptor, 7, (KSerializer) lazySerializers[7].getValue(), value.knownFor);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }


    public static final PersonCompanion Companion = new PersonCompanion();

    /**
     * Returns the shared $serializer instance for this type.
     */
    public static KSerializer<Person> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Holds one lazily built serializer per element index, but only index 7, the knownFor list, is
     * filled.
     */
    public static final Lazy[] serializers = new Lazy[8];

    static {
        final Function0 tb = () -> new ArrayListSerializer(PersonWork.$serializer.INSTANCE);

        // PUBLICATION mode lets concurrent first calls each build an ArrayListSerializer without
        // locking, while every caller ends up using the first one stored.
        final LazyThreadSafetyMode lazyMode0 = LazyThreadSafetyMode.PUBLICATION;
        serializers[7] = LazyKt.lazy(lazyMode0, tb);
    }
}
