/*
 * Describes one catalog section as an id plus lists of Genre and SortOption values, converted by
 * the nested $serializer. Its three elements share one index scheme across the descriptor order,
 * the decode branches, the mask bits 1, 2 and 4, and the $childSerializers slots. The decoder
 * fills locals in any order, and the mask tells the constructor which ones to keep. The encoder
 * writes back only fields that differ from their defaults, unless defaults are requested.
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
import kotlinx.serialization.internal.StringSerializer;

/**
 * A catalog section: its id with the genres and sort options it offers. The id defaults to "" and
 * the lists to empty.
 */
public final class CatalogSection {
    public static final CatalogSectionCompanion Companion = new CatalogSectionCompanion();
    /**
     * Slot 0 is null because the id uses StringSerializer directly. Slots 1 and 2 build the list
     * serializers for genres and sorts on first use. PUBLICATION mode lets racing threads build
     * copies, but only one is kept.
     */
    public static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(Genre.$serializer.INSTANCE)),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(SortOption.$serializer.INSTANCE))};
    public final String id;
    public final List<Genre> genres;
    public final List<SortOption> sorts;

    /**
     * Example: seen = 3 keeps id and genres and sets sorts to an empty list, while seen = 0 gives
     * all three defaults.
     */
    public CatalogSection(int seen, String id, List genres, List sorts) {
        this.id = (seen & 1) == 0 ? "" : id;
        this.genres = (seen & 2) == 0 ? CollectionsKt.emptyList() : genres;
        this.sorts = (seen & 4) == 0 ? CollectionsKt.emptyList() : sorts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogSection)) {
            return false;
        }
        CatalogSection section = (CatalogSection) other;
        return Intrinsics.areEqual(this.id, section.id) && Intrinsics.areEqual(this.genres, section.genres)
                && Intrinsics.areEqual(this.sorts, section.sorts);
    }

    @Override
    public final int hashCode() {
        // Combines id, genres and sorts in that order with multiplier 31, matching the fields
        // compared in equals.
        return (this.id.hashCode() * 31 + this.genres.hashCode()) * 31 + this.sorts.hashCode();
    }

    @Override
    public final String toString() {
        return "CatalogSection(id=" + this.id + ", genres=" + this.genres + ", sorts=" + this.sorts + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.CatalogSection", INSTANCE, 3);
            generated.addElement("id", true);
            generated.addElement("genres", true);
            generated.addElement("sorts", true);
            descriptor = generated;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reads the cache into a local once. getValue builds each list serializer on the first
            // call only.
            Lazy[] childSerializers = CatalogSection.$childSerializers;
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue(), (KSerializer) childSerializers[2].getValue()};
        }

        @Override
        public final CatalogSection deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] childSerializers = CatalogSection.$childSerializers;
            int seen = 0;
            String id = null;
            List genres = null;
            List sorts = null;
            while (true) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    break;
                } else if (index == 0) {
                    // decodeStringElement reads a non-null string, so an explicit null id in the
                    // input fails instead of falling back to the default.
                    id = input.decodeStringElement(desc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    genres = (List) input.decodeSerializableElement(desc, 1, (KSerializer) childSerializers[1].getValue(), genres);
                    seen |= 2;
                } else if (index == 2) {
                    sorts = (List) input.decodeSerializableElement(desc, 2, (KSerializer) childSerializers[2].getValue(), sorts);
                    seen |= 4;
                } else {
                    // Any index beyond 2 means the decoder reported an element the descriptor
                    // lacks.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            return new CatalogSection(seen, id, genres, sorts);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CatalogSection) value);
        }

        public final void serialize(Encoder encoder, CatalogSection value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] childSerializers = CatalogSection.$childSerializers;
            // The id is left out when it equals its default, unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.id, "")) {
                output.encodeStringElement(desc, 0, value.id);
            }
            // Contents-based list equality means any empty genre list is treated as the default
            // and skipped. The same rule applies to sorts below.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.genres, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 1, (KSerializer) childSerializers[1].getValue(), value.genres);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.sorts, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 2, (KSerializer) childSerializers[2].getValue(), value.sorts);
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
