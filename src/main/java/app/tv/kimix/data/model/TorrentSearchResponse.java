package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.CacheComponentFactory;
import unnamed.Check;
import unnamed.CompositeDecoder;
import unnamed.Coroutines;
import unnamed.Deprecated;
import unnamed.EmptyList;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.IntSerializer;
import unnamed.Lazy;
import unnamed.LazyFactory;
import unnamed.LazyThreadSafetyMode;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Preconditions;
import unnamed.StringFormatter;
import unnamed.StringSerializer;

/**
 * Search response model. Every field is optional on input: a missing one becomes an empty string,
 * an empty list or zero, never null.
 */
public final class TorrentSearchResponse {
    public static final TorrentSearchResponseCompanion Companion = new TorrentSearchResponseCompanion();
    public final String query;
    public final List trackers;
    public final List sources;
    public final int totalFound;
    public final List top;
    public final List results;
    // Lazily created serializers for the list elements, indexed like the descriptor's elements
    public static final Lazy[] SERIALIZERS = {
        null,
        LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new CacheComponentFactory((byte) 13)),
        LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new CacheComponentFactory((byte) 14)),
        null,
        LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new CacheComponentFactory((byte) 15)),
        LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new CacheComponentFactory((byte) 16))
    };

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TorrentSearchResponse) value);
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // The order here must match the descriptor's element indices 0..5. Slots 0 and 3 of
            // SERIALIZERS are null, so query and totalFound use the fixed String and Int
            // serializers instead of calling getValue on them.
            Lazy[] lazySerializers = TorrentSearchResponse.SERIALIZERS;
            return new KSerializer[]{
                StringSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue(),
                (KSerializer) lazySerializers[2].getValue(), IntSerializer.INSTANCE,
                (KSerializer) lazySerializers[4].getValue(), (KSerializer) lazySerializers[5].getValue()
            };
        }

        @Override
        public TorrentSearchResponse deserialize(Decoder decoder) {
            // Calling getClass on a null decoder throws NullPointerException before any reading
            // starts.
            decoder.getClass();
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = TorrentSearchResponse.SERIALIZERS;
            boolean reading = true;
            int mask = 0;
            int totalFound = 0;
            String query = null;
            List trackers = null;
            List sources = null;
            List top = null;
            List results = null;
            // Elements may arrive in any order, and the loop ends at index -1. Each decoded
            // element sets its own bit: query 1, trackers 2, sources 4, totalFound 8, top 0x10,
            // results 0x20. For example, input holding only query and results gives mask 0x21
            // (33), so the other four fields take their defaults.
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
                                        // Any index outside 0..5 is rejected here rather than
                                        // skipped.
                                        Check.fail(decodeElementIndex);
                                        return null;
                                    } else {
                                        // The value read so far is passed back in, so a repeated
                                        // list element is decoded with the earlier value
                                        // available.
                                        results = (List) beginStructure.decodeSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), results);
                                        mask |= 0x20;
                                    }
                                } else {
                                    top = (List) beginStructure.decodeSerializableElement(descriptor, 4, (KSerializer) lazySerializers[4].getValue(), top);
                                    mask |= 0x10;
                                }
                            } else {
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
            beginStructure.endStructure(descriptor);
            // The mask, not the null locals, decides which fields fall back to defaults. A list
            // that was never read stays null here and is replaced by the empty list.
            return new TorrentSearchResponse(mask, query, trackers, sources, totalFound, top, results);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, TorrentSearchResponse value) {
            encoder.getClass();
            // Calling getClass throws NullPointerException early for a null value.
            value.getClass();
            SerialDescriptor descriptor = getDescriptor();
            kotlinx.serialization.json.internal.b beginStructure = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = TorrentSearchResponse.SERIALIZERS;
            // Each field is written when z(descriptor) returns true or when the value differs from
            // the default the mask constructor would supply. An omitted field therefore reads back
            // equal: totalFound 0 is skipped and decodes as 0.
            if (beginStructure.z(descriptor) ||
                !Preconditions.equal(value.query, "")) {
                String query = value.query;
                beginStructure.x(descriptor, 0, query);
            }
            if (beginStructure.z(descriptor) ||
                !Preconditions.equal(value.trackers, EmptyList.INSTANCE)) {
                List trackers = value.trackers;
                beginStructure.w(
                    descriptor, 1, (KSerializer) lazySerializers[1].getValue(), trackers);
            }
            if (beginStructure.z(descriptor) ||
                !Preconditions.equal(value.sources, EmptyList.INSTANCE)) {
                List sources = value.sources;
                beginStructure.w(
                    descriptor, 2, (KSerializer) lazySerializers[2].getValue(), sources);
            }
            if (beginStructure.z(descriptor) ||
                value.totalFound != 0) {
                int totalFound = value.totalFound;
                beginStructure.t(3, totalFound, descriptor);
            }
            if (beginStructure.z(descriptor) ||
                !Preconditions.equal(value.top, EmptyList.INSTANCE)) {
                List top = value.top;
                beginStructure.w(
                    descriptor, 4, (KSerializer) lazySerializers[4].getValue(), top);
            }
            if (beginStructure.z(descriptor) ||
                !Preconditions.equal(value.results, EmptyList.INSTANCE)) {
                List results = value.results;
                beginStructure.w(
                    descriptor, 5, (KSerializer) lazySerializers[5].getValue(), results);
            }
            beginStructure.y(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return Coroutines.EMPTY_SERIALIZERS;
        }

        static {
            // All six elements are registered as optional (true), which is why deserialize accepts
            // any subset of them. The names and their order fix the indices used in deserialize,
            // serialize and SERIALIZERS.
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
        this.query = (mask & 1) == 0 ? "" : query;
        this.trackers = (mask & 2) == 0 ? EmptyList.INSTANCE : trackers;
        this.sources = (mask & 4) == 0 ? EmptyList.INSTANCE : sources;
        this.totalFound = (mask & 8) == 0 ? 0 : totalFound;
        this.top = (mask & 16) == 0 ? EmptyList.INSTANCE : top;
        this.results = (mask & 32) == 0 ? EmptyList.INSTANCE : results;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TorrentSearchResponse)) {
            return false;
        }
        TorrentSearchResponse torrentSearchResponse = (TorrentSearchResponse) other;
        if (!Preconditions.equal(this.query, torrentSearchResponse.query)) {
            return false;
        }
        if (!Preconditions.equal(this.trackers, torrentSearchResponse.trackers)) {
            return false;
        }
        if (!Preconditions.equal(this.sources, torrentSearchResponse.sources)) {
            return false;
        }
        if (this.totalFound != torrentSearchResponse.totalFound) {
            return false;
        }
        if (!Preconditions.equal(this.top, torrentSearchResponse.top)) {
            return false;
        }
        if (!Preconditions.equal(this.results, torrentSearchResponse.results)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in the same order equals compares them. A field added to equals must
        // also be mixed in here, or equal objects could hash differently.
        int head = HashUtils.mix(HashUtils.mix(this.query.hashCode() * 31, 31, this.trackers), 31, this.sources);
        int tail = HashUtils.mix(StringFormatter.mixInt(this.totalFound, head, 31), 31, this.top);
        return this.results.hashCode() + tail;
    }

    public String toString() {
        return "TorrentSearchResponse(query=" + this.query + ", trackers=" + this.trackers + ", sources=" + this.sources + ", totalFound=" + this.totalFound + ", top=" + this.top + ", results=" + this.results + ")";
    }
}
