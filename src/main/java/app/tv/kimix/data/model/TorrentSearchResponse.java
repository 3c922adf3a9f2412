/*
 * Holds the result of a torrent search (a query string, a list of tracker strings, a list of
 * TorrentSource entries, an int count and two lists of Torrent entries) and converts it to and
 * from kotlinx.serialization formats. The nested $serializer reads elements in whatever order the
 * decoder reports them and records each one seen as a bit in an int mask. It passes that mask to
 * the constructor, which fills absent fields with an empty string, an empty list or zero. Encoding
 * omits fields equal to those defaults, so decoding the output rebuilds an equal object. List
 * fields go through element serializers held in the shared SERIALIZERS array, indexed by element
 * position.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TorrentSearchResponse {
    public static final TorrentSearchResponseCompanion Companion = new TorrentSearchResponseCompanion();

    /**
     * Returns the single $serializer instance, which a format such as JSON needs in order to
     * encode or decode this class.
     */
    public static KSerializer<TorrentSearchResponse> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * hashCode calls hashCode on query and on every list without a null check, so these fields
     * must not be null. Decoding meets this because the mask constructor substitutes "" or an
     * empty list for any field whose bit is clear.
     */
    public final String query;
    /**
     * Raw List types carry no element type. The element types come only from SERIALIZERS: strings
     * for trackers, TorrentSource for sources, and Torrent for both top and results.
     */
    public final List trackers;
    public final List sources;
    public final int totalFound;
    public final List top;
    public final List results;
    // Lazily created serializers for the list elements, indexed like the descriptor's elements
    public static final Lazy[] SERIALIZERS = {
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)),
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(TorrentSource.$serializer.INSTANCE)),
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(Torrent.$serializer.INSTANCE)),
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(Torrent.$serializer.INSTANCE))
    };

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * The one shared instance; the private constructor keeps any other from being created.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Assigned once in the static block below. Its element order defines the indexes 0 to 5
         * used by the masks, SERIALIZERS and every encode and decode call.
         */
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload by casting; a value of
            // any other type fails with ClassCastException.
            serialize(encoder, (TorrentSearchResponse) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // Returns one serializer per element in descriptor order. Positions 0 and 3 use the
            // String and Int singletons, which is why SERIALIZERS holds null at those indexes.
            // Calling getValue() here forces each lazy list serializer to be built.
            Lazy[] lazySerializers = TorrentSearchResponse.SERIALIZERS;
            return new KSerializer[]{
                StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(),
                (KSerializer) lazySerializers[2].getValue(), IntSerializer.INSTANCE,
                (KSerializer) lazySerializers[4].getValue(), (KSerializer) lazySerializers[5].getValue()
            };
        }

        @Override
        public TorrentSearchResponse deserialize(Decoder decoder) {
            // getClass() throws NullPointerException for a null decoder before any structure is
            // opened.
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = TorrentSearchResponse.SERIALIZERS;
            // mask starts at 0 and gains bit 1<<i when element i is read. Locals for unread
            // elements keep null or 0, and the constructor replaces them with its own defaults.
            boolean reading = true;
            int mask = 0;
            int totalFound = 0;
            String query = null;
            List trackers = null;
            List sources = null;
            List top = null;
            List results = null;
            // Loops until decodeElementIndex returns -1, meaning no elements remain; elements may
            // come in any order and any of them may be absent. For input holding only query and
            // results, bits 0x01 and 0x20 are set, so mask ends at 33.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    if (decodeElementIndex != 5) {
                                        // An index outside 0 to 5 stops decoding with an exception
                                        // instead of being skipped.
                                        throw new UnknownFieldException(decodeElementIndex);
                                    } else {
                                        results = (List) beginStructure.decodeSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), results);
                                        mask |= 0x20;
                                    }
                                } else {
                                    top = (List) beginStructure.decodeSerializableElement(descriptor, 4, (KSerializer) lazySerializers[4].getValue(), top);
                                    mask |= 0x10;
                                }
                            } else {
                                // totalFound is read as a plain int; its local starting value 0
                                // matches the constructor default, so the two cannot disagree.
                                totalFound = beginStructure.decodeIntElement(descriptor, 3);
                                mask |= 8;
                            }
                        } else {
                            sources = (List) beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), sources);
                            mask |= 4;
                        }
                    } else {
                        trackers = (List) beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), trackers);
                        mask |= 2;
                    }
                } else {
                    query = beginStructure.decodeStringElement(descriptor, 0);
                    mask |= 1;
                }
            }
            // The structure is closed after the loop and before the object is built, so the
            // decoder finishes consuming the input first.
            beginStructure.endStructure(descriptor);
            // Defaults are applied by the constructor, not here. With mask 33, trackers, sources
            // and top become empty lists and totalFound becomes 0.
            return new TorrentSearchResponse(mask, query, trackers, sources, totalFound, top, results);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TorrentSearchResponse value) {
            // Both arguments are null-checked through getClass(), which throws
            // NullPointerException.
            encoder.getClass();
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = TorrentSearchResponse.SERIALIZERS;
            // Each field is written when shouldEncodeElementDefault returns true or when the value differs from
            // the default the mask constructor would supply. An omitted field therefore reads back
            // equal: totalFound 0 is skipped and decodes as 0.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) ||
                !Intrinsics.areEqual(value.query, "")) {
                String query = value.query;
                beginStructure.encodeStringElement(descriptor, 0, query);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) ||
                !Intrinsics.areEqual(value.trackers, CollectionsKt.emptyList())) {
                List trackers = value.trackers;
                beginStructure.encodeSerializableElement(
                    descriptor, 1, (KSerializer) lazySerializers[1].getValue(), trackers);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) ||
                !Intrinsics.areEqual(value.sources, CollectionsKt.emptyList())) {
                List sources = value.sources;
                beginStructure.encodeSerializableElement(
                    descriptor, 2, (KSerializer) lazySerializers[2].getValue(), sources);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) ||
                value.totalFound != 0) {
                int totalFound = value.totalFound;
                beginStructure.encodeIntElement(descriptor, 3, totalFound);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) ||
                !Intrinsics.areEqual(value.top, CollectionsKt.emptyList())) {
                List top = value.top;
                beginStructure.encodeSerializableElement(
                    descriptor, 4, (KSerializer) lazySerializers[4].getValue(), top);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) ||
                !Intrinsics.areEqual(value.results, CollectionsKt.emptyList())) {
                List results = value.results;
                beginStructure.encodeSerializableElement(
                    descriptor, 5, (KSerializer) lazySerializers[5].getValue(), results);
            }
            beginStructure.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so an empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Declares six elements, each added with true, which marks it optional so input may
            // omit it. The addElement order fixes indexes 0 to 5, matching the bit values 1, 2, 4,
            // 8, 16 and 32 in the constructor.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.TorrentSearchResponse", INSTANCE, 6);
            generatedSerialDescriptor.addElement("query", true);
            generatedSerialDescriptor.addElement("trackers", true);
            generatedSerialDescriptor.addElement("sources", true);
            generatedSerialDescriptor.addElement("totalFound", true);
            generatedSerialDescriptor.addElement("top", true);
            generatedSerialDescriptor.addElement("results", true);
            descriptor = generatedSerialDescriptor;
        }
    }

    // Each bit of mask marks a field that was present; absent fields take their defaults
    public TorrentSearchResponse(int mask, String query, List trackers, List sources, int totalFound, List top, List results) {
        // Worked example: mask 33 (binary 100001) has bits 1 and 32 set, so query and results keep
        // the passed values and the other four fields take defaults whatever was passed for them.
        this.query = (mask & 1) == 0 ? "" : query;
        this.trackers = (mask & 2) == 0 ? CollectionsKt.emptyList() : trackers;
        this.sources = (mask & 4) == 0 ? CollectionsKt.emptyList() : sources;
        this.totalFound = (mask & 8) == 0 ? 0 : totalFound;
        this.top = (mask & 16) == 0 ? CollectionsKt.emptyList() : top;
        this.results = (mask & 32) == 0 ? CollectionsKt.emptyList() : results;
    }

    /**
     * Compares all six fields in declaration order. Intrinsics.areEqual defers to List.equals, so
     * two lists with equal elements in the same order match even when their implementations
     * differ.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorrentSearchResponse)) {
            return false;
        }
        TorrentSearchResponse torrentSearchResponse = (TorrentSearchResponse) other;
        if (!Intrinsics.areEqual(this.query, torrentSearchResponse.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackers, torrentSearchResponse.trackers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sources, torrentSearchResponse.sources)) {
            return false;
        }
        if (this.totalFound != torrentSearchResponse.totalFound) {
            return false;
        }
        if (!Intrinsics.areEqual(this.top, torrentSearchResponse.top)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, torrentSearchResponse.results)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the field hashes in field order with multiplier 31, covering the same fields
        // equals compares, so equal objects hash alike. Int overflow simply wraps around.
        int head = ((this.query.hashCode() * 31 + this.trackers.hashCode()) * 31 + this.sources.hashCode()) * 31;
        int tail = ((head + Integer.hashCode(this.totalFound)) * 31 + this.top.hashCode()) * 31;
        return this.results.hashCode() + tail;
    }

    public String toString() {
        // Prints every field by name; each list prints through its own toString.
        return "TorrentSearchResponse(query=" + this.query + ", trackers=" + this.trackers + ", sources=" + this.sources + ", totalFound=" + this.totalFound + ", top=" + this.top + ", results=" + this.results + ")";
    }
}
