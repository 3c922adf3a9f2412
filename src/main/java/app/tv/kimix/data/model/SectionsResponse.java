/*
 * Holds two lists, sections and sorts, and converts them to and from a kotlinx.serialization
 * format through the nested $serializer. The list serializers come from the static lazySerializers
 * array, whose slots match the descriptor, so childSerializers, deserialize and serialize all use
 * slot 0 for sections and slot 1 for sorts. Decoding marks each element read in presentMask, and
 * the constructor puts an empty list in place of any absent one. Encoding leaves out a list equal
 * to the empty list unless the format asks for defaults.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import unnamed.ValueFactory2;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SectionsResponse {
    public static final SectionsResponseCompanion Companion = new SectionsResponseCompanion();

    /**
     * Returns the shared $serializer singleton, typed for SectionsResponse.
     */
    public static KSerializer<SectionsResponse> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Two-element array built once in the static block and read by both the decoder and the
     * encoder, so its order must stay in step with the descriptor.
     */
    public static final Lazy[] lazySerializers;
    /**
     * The element types of both lists are set only by the serializers held in lazySerializers, not
     * by these field declarations.
     */
    public final List sections;
    public final List sorts;

    // Serializers for the sections and sorts lists, created on first use.
    static {
        // Slot 0 serves sections and slot 1 serves sorts, matching descriptor indexes 0 and 1. The
        // slots differ only in the byte given to ValueFactory2.
        ValueFactory2 sectionsFactory = new ValueFactory2((byte) 10);
        // PUBLICATION mode lets several threads race to run an initializer, but every caller then
        // sees the single value that was stored first.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers = new Lazy[]{LazyKt.lazy(mode, sectionsFactory), LazyKt.lazy(mode, new ValueFactory2((byte) 11))};
    }

    // Each bit of presentMask marks a field that was read; the others get an empty list.
    public SectionsResponse(List sections, int presentMask, List sorts) {
        // When both bits are clear the two fields share this one empty list. Example: mask 1 keeps
        // the decoded sections and gives sorts the empty list.
        List empty = CollectionsKt.emptyList();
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
        // Lists compare by content through their own equals, so responses built from different
        // list classes holding the same elements are equal.
        if (!Intrinsics.areEqual(sections, response.sections)) {
            return false;
        }
        if (!Intrinsics.areEqual(sorts, response.sorts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the same field order as equals: sections times 31, plus sorts.
        int hash = sections.hashCode() * 31;
        return sorts.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SectionsResponse(sections=" + sections + ", sorts=" + sorts + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Serial name plus two elements, both marked optional, so either key may be missing
            // from the input.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.SectionsResponse", INSTANCE, 2);
            generatedDescriptor.addElement("sections", true);
            generatedDescriptor.addElement("sorts", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SectionsResponse) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue here forces both lazy serializers to be created.
            Lazy[] serializers = SectionsResponse.lazySerializers;
            return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final SectionsResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Read once before the loop so every element read uses the same array.
            Lazy[] serializers = SectionsResponse.lazySerializers;
            int reading = 1;
            int presentMask = 0;
            List sections = null;
            List sorts = null;
            // The loop runs until index -1. A repeated list replaces the earlier one, and any
            // index other than 0 or 1 throws UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The previous sorts value is passed as the old value to
                            // decodeSerializableElement.
                            sorts = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), sorts);
                            presentMask |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    sections = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), sections);
                    presentMask |= 1;
                    continue;
                }
                reading = 0;
            }
            // Absent lists are still null at this point; the constructor swaps in the empty list
            // for any unset bit.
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
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = SectionsResponse.lazySerializers;
            // Index 0 is asked once before the empty-list reference is made; index 1 is asked
            // inline below.
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
            // Comparison uses List.equals, so any list with no elements counts as the default, not
            // only this instance. Example: an empty ArrayList of sorts is skipped when defaults
            // are off.
            List empty = CollectionsKt.emptyList();
            // Empty lists are written only when the format asks for defaults.
            if (encodeDefaults || !Intrinsics.areEqual(sections, empty)) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), sections);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(sorts, empty)) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), sorts);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
