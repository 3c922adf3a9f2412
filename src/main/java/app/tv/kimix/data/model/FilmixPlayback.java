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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Playable content of a Filmix post: movies, seasons, trailers and block state. */
public final class FilmixPlayback {
    public static final FilmixPlaybackCompanion Companion = new FilmixPlaybackCompanion();
    public static final Lazy[] serializers;

    public final List movies;
    public final List seasons;
    public final List trailers;
    public final boolean blocked;
    public final String blockReason;

    static {
        Function0 factory = () -> new ArrayListSerializer(FilmixVoice.$serializer.INSTANCE);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{LazyKt.lazy(mode, factory), LazyKt.lazy(mode, () -> new ArrayListSerializer(FilmixSeason.$serializer.INSTANCE)), LazyKt.lazy(mode, () -> new ArrayListSerializer(FilmixVoice.$serializer.INSTANCE)), null, null};
    }

    public FilmixPlayback() {
        List empty = CollectionsKt.emptyList();
        this.movies = empty;
        this.seasons = empty;
        this.trailers = empty;
        this.blocked = false;
        this.blockReason = null;
    }

    // Bits of mask mark which fields were present; absent ones get their defaults.
    public FilmixPlayback(int mask, List movies, List seasons, List trailers, boolean blocked, String blockReason) {
        List empty = CollectionsKt.emptyList();
        this.movies = (mask & 1) == 0 ? empty : movies;
        this.seasons = (mask & 2) == 0 ? empty : seasons;
        this.trailers = (mask & 4) == 0 ? empty : trailers;
        this.blocked = (mask & 8) == 0 ? false : blocked;
        if ((mask & 0x10) == 0) {
            this.blockReason = null;
            return;
        }
        this.blockReason = blockReason;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { (KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public FilmixPlayback deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] lazySerializers = FilmixPlayback.serializers;
            List movies = null;
            List seasons = null;
            List trailers = null;
            String blockReason = null;
            int mask = 0;
            boolean blocked = false;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        blockReason = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, blockReason);
                                        mask |= 16;
                                    } else {
                                        throw new UnknownFieldException(index);
                                    }
                                } else {
                                    blocked = input.decodeBooleanElement(desc, 3);
                                    mask |= 8;
                                }
                            } else {
                                trailers = (List) input.decodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), trailers);
                                mask |= 4;
                            }
                        } else {
                            seasons = (List) input.decodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), seasons);
                            mask |= 2;
                        }
                    } else {
                        movies = (List) input.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), movies);
                        mask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(desc);
            return new FilmixPlayback(mask, movies, seasons, trailers, blocked, blockReason);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FilmixPlayback) obj);
        }

        public void serialize(Encoder encoder, FilmixPlayback filmixPlayback) {
            encoder.getClass();
            filmixPlayback.getClass();
            String blockReason = filmixPlayback.blockReason;
            boolean blocked = filmixPlayback.blocked;
            List trailers = filmixPlayback.trailers;
            List seasons = filmixPlayback.seasons;
            List movies = filmixPlayback.movies;
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Lazy[] lazySerializers = FilmixPlayback.serializers;
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(movies, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), movies);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(seasons, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 1, (KSerializer) lazySerializers[1].getValue(), seasons);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(trailers, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(desc, 2, (KSerializer) lazySerializers[2].getValue(), trailers);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || blocked) {
                output.encodeBooleanElement(desc, 3, blocked);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || blockReason != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, blockReason);
            }
            output.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.FilmixPlayback", INSTANCE, 5);
            generatedDescriptor.addElement("movies", true);
            generatedDescriptor.addElement("seasons", true);
            generatedDescriptor.addElement("trailers", true);
            generatedDescriptor.addElement("blocked", true);
            generatedDescriptor.addElement("blockReason", true);
            descriptor = generatedDescriptor;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FilmixPlayback)) return false;
        FilmixPlayback other = (FilmixPlayback) obj;
        if (!Intrinsics.areEqual(movies, other.movies)) return false;
        if (!Intrinsics.areEqual(seasons, other.seasons)) return false;
        if (!Intrinsics.areEqual(trailers, other.trailers)) return false;
        if (blocked != other.blocked) return false;
        return Intrinsics.areEqual(blockReason, other.blockReason);
    }

    @Override
    public int hashCode() {
        int hash = ((((movies.hashCode() * 31 + seasons.hashCode()) * 31) + trailers.hashCode()) * 31 + Boolean.hashCode(blocked)) * 31;
        String reason = blockReason;
        return hash + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public String toString() {
        return "FilmixPlayback(movies=" + movies + ", seasons=" + seasons + ", trailers=" + trailers + ", blocked=" + blocked + ", blockReason=" + blockReason + ")";
    }
}
