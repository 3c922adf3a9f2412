package app.tv.kimix.data.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.BooleanSerializers;
import unnamed.Check;
import unnamed.ChildSerializerFactory;
import unnamed.EmptyLists;
import unnamed.Generated;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.LazyUtils;
import unnamed.Preconditions;
import unnamed.SerializerArrays;
import unnamed.SerializerUtils;
import unnamed.StringSerializers;
import unnamed.StructureDecoder;

/** Playable content of a Filmix post: movies, seasons, trailers and block state. */
public final class FilmixPlayback {
    public static final FilmixPlaybackCompanion Companion = new FilmixPlaybackCompanion();
    public static final LazySerializer[] serializers;

    public final List movies;
    public final List seasons;
    public final List trailers;
    public final boolean blocked;
    public final String blockReason;

    static {
        ChildSerializerFactory factory = new ChildSerializerFactory((byte) 20);
        LazyMode mode = LazyMode.PUBLICATION;
        serializers = new LazySerializer[]{LazyUtils.lazy(mode, factory), LazyUtils.lazy(mode, new ChildSerializerFactory((byte) 21)), LazyUtils.lazy(mode, new ChildSerializerFactory((byte) 22)), null, null};
    }

    public FilmixPlayback() {
        List empty = EmptyLists.INSTANCE;
        this.movies = empty;
        this.seasons = empty;
        this.trailers = empty;
        this.blocked = false;
        this.blockReason = null;
    }

    // Bits of mask mark which fields were present; absent ones get their defaults.
    public FilmixPlayback(int mask, List movies, List seasons, List trailers, boolean blocked, String blockReason) {
        EmptyLists empty = EmptyLists.INSTANCE;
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

    @Generated
    public static final class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { (KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), BooleanSerializers.INSTANCE, SerializerUtils.nullable(StringSerializers.INSTANCE) };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public FilmixPlayback deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(desc);
            LazySerializer[] lazySerializers = FilmixPlayback.serializers;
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
                                        blockReason = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializers.INSTANCE, blockReason);
                                        mask |= 16;
                                    } else {
                                        Check.invalidIndex(index);
                                        return null;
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
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(desc);
            LazySerializer[] lazySerializers = FilmixPlayback.serializers;
            if (output.z(desc) || !Preconditions.areEqual(movies, EmptyLists.INSTANCE)) {
                output.w(desc, 0, (KSerializer) lazySerializers[0].getValue(), movies);
            }
            if (output.z(desc) || !Preconditions.areEqual(seasons, EmptyLists.INSTANCE)) {
                output.w(desc, 1, (KSerializer) lazySerializers[1].getValue(), seasons);
            }
            if (output.z(desc) || !Preconditions.areEqual(trailers, EmptyLists.INSTANCE)) {
                output.w(desc, 2, (KSerializer) lazySerializers[2].getValue(), trailers);
            }
            if (output.z(desc) || blocked) {
                output.q(desc, 3, blocked);
            }
            if (output.z(desc) || blockReason != null) {
                output.v(desc, 4, StringSerializers.INSTANCE, blockReason);
            }
            output.y(desc);
        }

        private $serializer() {
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("app.tv.kimix.data.model.FilmixPlayback", INSTANCE, 5);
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
        if (!Preconditions.areEqual(movies, other.movies)) return false;
        if (!Preconditions.areEqual(seasons, other.seasons)) return false;
        if (!Preconditions.areEqual(trailers, other.trailers)) return false;
        if (blocked != other.blocked) return false;
        return Preconditions.areEqual(blockReason, other.blockReason);
    }

    @Override
    public int hashCode() {
        int hash = HashUtils.hashBoolean(HashUtils.hashObject(HashUtils.hashObject(movies.hashCode() * 31, 31, seasons), 31, trailers), 31, blocked);
        String reason = blockReason;
        return hash + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public String toString() {
        return "FilmixPlayback(movies=" + movies + ", seasons=" + seasons + ", trailers=" + trailers + ", blocked=" + blocked + ", blockReason=" + blockReason + ")";
    }
}
