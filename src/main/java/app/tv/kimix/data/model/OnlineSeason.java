/*
 * Describes one season number with its list of OnlineEpisode entries and converts it through the
 * nested $serializer. The mask constructor treats a missing season as 0 and missing episodes as an
 * empty list. serialize omits exactly those values unless defaults are requested, so decoding what
 * it writes restores an equal object. The episodes serializer is built lazily at index 1 of the
 * static serializers array.
 */
package app.tv.kimix.data.model;

import static kotlin.LazyKt.lazy;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class OnlineSeason {
    public final int season;
    public final List<OnlineEpisode> episodes;

    public OnlineSeason(int i, int i2, List list) {
        // Arguments are mask, season, list; for example, i = 1 with i2 = 3 keeps season 3 and
        // gives an empty episode list.
        this.season = (i & 1) == 0 ? 0 : i2;
        if ((i & 2) == 0) {
            this.episodes = CollectionsKt.emptyList();
        } else {
            this.episodes = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineSeason)) {
            return false;
        }
        OnlineSeason onlineSeason = (OnlineSeason) obj;
        // The season number is compared as a primitive first; episodes then compare element by
        // element in order.
        if (this.season != onlineSeason.season) {
            return false;
        }
        return Intrinsics.areEqual(this.episodes, onlineSeason.episodes);
    }

    @Override
    public final int hashCode() {
        // Example: season 2 with no episodes gives 2 * 31 + 0 + 1 = 63, because
        // Integer.hashCode(2) is 2 and an empty list hashes to 1.
        return this.episodes.hashCode() + ((Integer.hashCode(this.season) * 31) + 0);
    }

    @Override
    public final String toString() {
        return "OnlineSeason(season=" + this.season + ", episodes=" + this.episodes + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Element 0 uses IntSerializer directly; element 1 takes the lazily built episode list
            // serializer.
            return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final OnlineSeason deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = serializers;
            List list = null;
            int i = 0;
            // Here the roles are swapped relative to the constructor's parameter names: i holds
            // the decoded season and i2 the presence mask, which is why the call below passes i2
            // first.
            int i2 = 0;
            boolean z = true;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    i = beginStructure.decodeIntElement(serialDescriptor, 0);
                    i2 |= 1;
                } else if (decodeElementIndex == 1) {
                    // ArrayListSerializer decodes each entry with OnlineEpisode.$serializer, and
                    // the list read so far is passed as the previous value.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list);
                    i2 |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new OnlineSeason(i2, i, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (OnlineSeason) obj);
        }

        public final void serialize(Encoder encoder, OnlineSeason onlineSeason) {
            encoder.getClass();
            onlineSeason.getClass();
            List list = onlineSeason.episodes;
            int i = onlineSeason.season;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = serializers;
            // Unlike quality in OnlineProgress, a season of 0 is omitted, because 0 is this
            // element's decode default.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || i != 0) {
                beginStructure.encodeIntElement(serialDescriptor, 0, i);
            }
            // Episodes equal to CollectionsKt.emptyList() are omitted unless defaults are
            // requested, and decoding restores that same empty list.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(list, CollectionsKt.emptyList())) {
                beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer ins$serializer = new $serializer();
            INSTANCE = ins$serializer;
            // Two optional elements whose order fixes the indices: season at 0 and episodes at 1.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.OnlineSeason", ins$serializer, 2);
            pluginDescriptor.addElement("season", true);
            pluginDescriptor.addElement("episodes", true);
            descriptor = pluginDescriptor;
        }
    }

    public static final OnlineSeasonCompanion Companion = new OnlineSeasonCompanion();
    public static final Lazy[] serializers;

    static {
        // The builder runs only on the first getValue(), and PUBLICATION mode publishes a single
        // result even if concurrent first calls both build one.
        Function0 Builder = () -> new ArrayListSerializer(OnlineEpisode.$serializer.INSTANCE);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{null, lazy(lazyThreadSafetyMode, Builder)};
    }
}
