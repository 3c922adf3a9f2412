/*
 * Wraps the list of Country entries and converts it through the nested $serializer. The single
 * element uses bit 1 of the decode mask, and when it is missing the constructor puts in an empty
 * list. Encoding leaves the element out when the list is empty, unless the format wants defaults.
 * Both directions fetch the list serializer from the lazy $childSerializers slot, so it is built
 * once and reused.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The catalog's countries, defaulting to an empty list.
 */
public final class CountriesResponse {
    public static final CountriesResponseCompanion Companion = new CountriesResponseCompanion();

    public static KSerializer<CountriesResponse> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Built on the first getValue in PUBLICATION mode. Concurrent first calls may each create a
     * serializer, but all see one stored result.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(Country.$serializer.INSTANCE))};
    public final List<Country> countries;

    /**
     * seen = 0, as from an empty input object, gives an empty list instead of the null the
     * decoder's local started with.
     */
    public CountriesResponse(int seen, List countries) {
        this.countries = (seen & 1) == 0 ? CollectionsKt.emptyList() : countries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountriesResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.countries, ((CountriesResponse) other).countries);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list hash, so two responses with equal country lists hash alike, as
        // equals requires.
        return this.countries.hashCode();
    }

    @Override
    public final String toString() {
        return "CountriesResponse(countries=" + this.countries + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.CountriesResponse", INSTANCE, 1);
            // Marked optional, so input without a countries key decodes instead of failing.
            generated.addElement("countries", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) CountriesResponse.$childSerializers[0].getValue()};
        }

        @Override
        public final CountriesResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] childSerializers = CountriesResponse.$childSerializers;
            int seen = 0;
            List countries = null;
            while (true) {
                // Ends on -1. An index other than 0 throws UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // The previously decoded list is passed as the old value if the key repeats.
                    countries = (List) input.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), countries);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new CountriesResponse(seen, countries);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CountriesResponse) value);
        }

        public final void serialize(Encoder encoder, CountriesResponse value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Content equality with emptyList means any empty list is treated as the default and
            // skipped.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.countries, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 0, (KSerializer) CountriesResponse.$childSerializers[0].getValue(), value.countries);
            }
            output.endStructure(desc);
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
