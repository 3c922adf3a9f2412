package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Check;
import unnamed.ElementDecoder;
import unnamed.EmptyArrays;
import unnamed.EmptyLists;
import unnamed.GeneratedDescriptor;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.PluginSerializer;
import unnamed.Preconditions;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;

/**
 * Response holding two lists. Both default to the shared empty list, so neither field is null
 * after deserialization.
 */
public final class SectionsResponse {
    public static final SectionsResponseCompanion Companion = new SectionsResponseCompanion();
    public static final LazyValue[] lazySerializers;
    public final List sections;
    public final List sorts;

    // Serializers for the sections and sorts lists, created on first use.
    static {
        // Slot 0 serves sections and slot 1 serves sorts, matching descriptor indexes 0 and 1. The
        // slots differ only in the byte given to SerializerFactory.
        SerializerFactory sectionsFactory = new SerializerFactory((byte) 10);
        LazyMode mode = LazyMode.PUBLICATION;
        lazySerializers = new LazyValue[]{Lazies.lazy(mode, sectionsFactory), Lazies.lazy(mode, new SerializerFactory((byte) 11))};
    }

    // Each bit of presentMask marks a field that was read; the others get an empty list.
    public SectionsResponse(List sections, int presentMask, List sorts) {
        // Bit 1 is sections and bit 2 is sorts. The parameters come as (sections, presentMask,
        // sorts), not in field order, so callers pass the mask second.
        EmptyLists empty = EmptyLists.INSTANCE;
        if ((presentMask & 1) == 0) {
            this.sections = empty;
        } else {
            this.sections = sections;
        }
        if ((presentMask & 2) == 0) {
            this.sorts = empty;
            return;
        }
        this.sorts = sorts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionsResponse)) {
            return false;
        }
        SectionsResponse response = (SectionsResponse) other;
        if (!Check.areEqual(sections, response.sections)) {
            return false;
        }
        if (!Check.areEqual(sorts, response.sorts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals: sections times 31 plus sorts.
        int hash = sections.hashCode() * 31;
        return sorts.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SectionsResponse(sections=" + sections + ", sorts=" + sorts + ")";
    }

    @SerializerMarker
    public static final class $serializer implements PluginSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("app.tv.kimix.data.model.SectionsResponse", INSTANCE, 2);
            generatedDescriptor.addField("sections", true);
            generatedDescriptor.addField("sorts", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SectionsResponse) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Reading the slots here creates both lazy serializers if they do not exist yet.
            LazyValue[] serializers = SectionsResponse.lazySerializers;
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final SectionsResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            ElementDecoder input = decoder.beginStructure(descriptor);
            LazyValue[] serializers = SectionsResponse.lazySerializers;
            int reading = 1;
            int presentMask = 0;
            List sections = null;
            List sorts = null;
            // The loop runs until index -1. A repeated list replaces the earlier one, and any
            // index other than 0 or 1 goes to Preconditions.unknownField.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            sorts = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), sorts);
                            presentMask |= 2;
                            continue;
                        }
                        Preconditions.unknownField(index);
                        return null;
                    }
                    sections = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), sections);
                    presentMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new SectionsResponse(sections, presentMask, sorts);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SectionsResponse response) {
            List sorts = response.sorts;
            List sections = response.sections;
            SerialDescriptor descriptor = $serializer.descriptor;
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(descriptor);
            LazyValue[] serializers = SectionsResponse.lazySerializers;
            boolean encodeDefaults = output.z(descriptor);
            // Both lists are compared against this one empty instance. An omitted list reads back
            // as the same empty default.
            EmptyLists empty = EmptyLists.INSTANCE;
            // Empty lists are written only when the format asks for defaults.
            if (encodeDefaults || !Check.areEqual(sections, empty)) {
                output.w(descriptor, 0, (KSerializer) serializers[0].getValue(), sections);
            }
            if (output.z(descriptor) || !Check.areEqual(sorts, empty)) {
                output.w(descriptor, 1, (KSerializer) serializers[1].getValue(), sorts);
            }
            output.y(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
        }
    }
}
