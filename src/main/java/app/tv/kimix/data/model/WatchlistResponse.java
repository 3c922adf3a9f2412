/*
 * Wraps the list of watchlist entries and supplies its serializer. The single element, entries, is
 * optional: decoding sets bit 0 when the key is read and the constructor substitutes the shared
 * empty list when it is not, while encoding omits a list equal to the empty list unless the
 * encoder asks for defaults. The list serializer comes from a lazily created value kept in
 * $childSerializers and is fetched through getValue on each encode and decode, so it is only built
 * on first use.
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

/** List of watchlist entries. */
public final class WatchlistResponse {

    public static final WatchlistResponseCompanion Companion = new WatchlistResponseCompanion();

    /**
     * Reaches the same singleton as Companion.serializer(), for callers using the static form.
     */
    public static KSerializer<WatchlistResponse> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * One lazy slot per element, here only entries; slot 0 must line up with element index 0 in
     * the descriptor.
     */
    public static final Lazy[] $childSerializers;
    public final List<WatchlistEntry> entries;

    static {
        // PUBLICATION mode lets several threads run the factory on a concurrent first access, but
        // all of them then read the one value that was published first.
        ValueFactory2 factory = new ValueFactory2((byte) 23);
        Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
        $childSerializers = serializers;
    }

    /** Bit 0 of {@code seen} marks whether entries were present; otherwise the list is empty. */
    public WatchlistResponse(int seen, List entries) {
        // Bit 0 clear means the key was absent, so the shared empty list is used instead
        // of null. A list that was present, even an empty one, is kept as decoded.
        if ((seen & 1) == 0) {
            this.entries = CollectionsKt.emptyList();
            return;
        }
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchlistResponse)) {
            return false;
        }
        WatchlistResponse response = (WatchlistResponse) o;
        // Equality rests only on the entries list, compared element by element through
        // List.equals.
        if (!Intrinsics.areEqual(entries, response.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's own hashCode, so responses with equal lists hash alike,
        // consistent with equals.
        return entries.hashCode();
    }

    @Override
    public final String toString() {
        return "WatchlistResponse(entries=" + entries + ")";
    }

    /**
     * Stateless singleton whose descriptor lists one optional element named entries.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.WatchlistResponse", INSTANCE, 1);
            classDescriptor.addElement("entries", true);
            descriptor = classDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (WatchlistResponse) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Resolving the lazy slot here runs the factory if nothing has forced it yet.
            KSerializer[] serializers = new KSerializer[]{(KSerializer) WatchlistResponse.$childSerializers[0].getValue()};
            return serializers;
        }

        @Override
        public final WatchlistResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] serializers = WatchlistResponse.$childSerializers;
            boolean reading = true;
            int seen = 0;
            List entries = null;

            // Input without an entries key makes decodeElementIndex return -1 at once, so seen
            // stays 0 and the constructor supplies the empty list; input whose entries key holds
            // an empty list sets seen to 1 and keeps that decoded list.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The list read so far is passed as the previous value, and seen is
                        // assigned rather than OR-ed because bit 0 is the only flag.
                        entries = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), entries);
                        seen = 1;
                        break;
                    default:
                        // Any index other than 0 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new WatchlistResponse(seen, entries);
        }

        public final void serialize(Encoder encoder, WatchlistResponse response) {
            List entries = response.entries;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] serializers = WatchlistResponse.$childSerializers;
            // A list equal to the empty list is left out unless shouldEncodeElementDefault holds;
            // reading it back yields the shared empty list again.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(entries, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), entries);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
