package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Playback coordinates of a Filmix post: voice, quality, season and episode. */
public final class FilmixProgress {
    public static final FilmixProgressCompanion Companion = new FilmixProgressCompanion();

    public final int postId;
    public final String voice;
    public final int quality;
    public final Integer season;
    public final Integer episode;

    public FilmixProgress(int postId, String voice, int quality, Integer season, Integer episode) {
        voice.getClass();
        this.postId = postId;
        this.voice = voice;
        this.quality = quality;
        this.season = season;
        this.episode = episode;
    }

    // Bits of mask mark which fields were present; absent ones get their defaults.
    public FilmixProgress(int mask, int postId, String voice, int quality, Integer season, Integer episode) {
        this.postId = (mask & 1) == 0 ? 0 : postId;
        this.voice = (mask & 2) == 0 ? "" : voice;
        this.quality = (mask & 4) == 0 ? 0 : quality;
        this.season = (mask & 8) == 0 ? null : season;
        if ((mask & 0x10) == 0) {
            this.episode = null;
            return;
        }
        this.episode = episode;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer nullableSeason = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer nullableEpisode = BuiltinSerializersKt.getNullable(intSerializer);
            return new KSerializer[] { intSerializer, StringSerializer.INSTANCE, intSerializer, nullableSeason, nullableEpisode };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public FilmixProgress deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            Integer season = null;
            Integer episode = null;
            String voice = null;
            int mask = 0;
            int postId = 0;
            int quality = 0;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        episode = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, episode);
                                        mask |= 16;
                                    } else {
                                        throw new UnknownFieldException(index);
                                    }
                                } else {
                                    season = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, season);
                                    mask |= 8;
                                }
                            } else {
                                quality = input.decodeIntElement(desc, 2);
                                mask |= 4;
                            }
                        } else {
                            voice = input.decodeStringElement(desc, 1);
                            mask |= 2;
                        }
                    } else {
                        postId = input.decodeIntElement(desc, 0);
                        mask |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(desc);
            return new FilmixProgress(mask, postId, voice, quality, season, episode);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FilmixProgress) obj);
        }

        public void serialize(Encoder encoder, FilmixProgress filmixProgress) {
            encoder.getClass();
            filmixProgress.getClass();
            Integer episode = filmixProgress.episode;
            Integer season = filmixProgress.season;
            int quality = filmixProgress.quality;
            String voice = filmixProgress.voice;
            int postId = filmixProgress.postId;
            SerialDescriptor desc = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            if (output.shouldEncodeElementDefault(desc, 0) || postId != 0) {
                output.encodeIntElement(desc, 0, postId);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(voice, "")) {
                output.encodeStringElement(desc, 1, voice);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || quality != 0) {
                output.encodeIntElement(desc, 2, quality);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || season != null) {
                output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, season);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || episode != null) {
                output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, episode);
            }
            output.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.FilmixProgress", INSTANCE, 5);
            generatedDescriptor.addElement("postId", true);
            generatedDescriptor.addElement("voice", true);
            generatedDescriptor.addElement("quality", true);
            generatedDescriptor.addElement("season", true);
            generatedDescriptor.addElement("episode", true);
            descriptor = generatedDescriptor;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FilmixProgress)) return false;
        FilmixProgress other = (FilmixProgress) obj;
        if (postId != other.postId) return false;
        if (!Intrinsics.areEqual(voice, other.voice)) return false;
        if (quality != other.quality) return false;
        if (!Intrinsics.areEqual(season, other.season)) return false;
        return Intrinsics.areEqual(episode, other.episode);
    }

    @Override
    public int hashCode() {
        int hash = (Integer.hashCode(postId) * 31 + voice.hashCode()) * 31;
        int hash2 = (hash + Integer.hashCode(quality)) * 31;
        int hash3 = (hash2 + (season == null ? 0 : season.hashCode())) * 31;
        Integer episodeValue = episode;
        return hash3 + (episodeValue != null ? episodeValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FilmixProgress(postId=" + postId + ", voice=" + voice + ", quality=" + quality + ", season=" + season + ", episode=" + episode + ")";
    }
}
