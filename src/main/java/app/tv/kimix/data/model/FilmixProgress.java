package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Check;
import unnamed.Generated;
import unnamed.GeneratedClassSerializer;
import unnamed.GeneratedDescriptor;
import unnamed.HashUtils;
import unnamed.IntSerializers;
import unnamed.Preconditions;
import unnamed.RuntimeUtils;
import unnamed.SerializerArrays;
import unnamed.SerializerUtils;
import unnamed.StringSerializers;
import unnamed.StructureDecoder;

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

    @Generated
    public static final class $serializer implements GeneratedClassSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] childSerializers() {
            IntSerializers intSerializer = IntSerializers.INSTANCE;
            KSerializer nullableSeason = SerializerUtils.nullable(intSerializer);
            KSerializer nullableEpisode = SerializerUtils.nullable(intSerializer);
            return new KSerializer[] { intSerializer, StringSerializers.INSTANCE, intSerializer, nullableSeason, nullableEpisode };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return SerializerArrays.EMPTY;
        }

        @Override
        public FilmixProgress deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor desc = $serializer.descriptor;
            StructureDecoder input = decoder.beginStructure(desc);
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
                                        episode = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializers.INSTANCE, episode);
                                        mask |= 16;
                                    } else {
                                        Check.invalidIndex(index);
                                        return null;
                                    }
                                } else {
                                    season = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializers.INSTANCE, season);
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
            kotlinx.serialization.json.internal.b output = encoder.beginStructure(desc);
            if (output.z(desc) || postId != 0) {
                output.t(0, postId, desc);
            }
            if (output.z(desc) || !Preconditions.areEqual(voice, "")) {
                output.x(desc, 1, voice);
            }
            if (output.z(desc) || quality != 0) {
                output.t(2, quality, desc);
            }
            if (output.z(desc) || season != null) {
                output.v(desc, 3, IntSerializers.INSTANCE, season);
            }
            if (output.z(desc) || episode != null) {
                output.v(desc, 4, IntSerializers.INSTANCE, episode);
            }
            output.y(desc);
        }

        private $serializer() {
        }

        static {
            GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("app.tv.kimix.data.model.FilmixProgress", INSTANCE, 5);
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
        if (!Preconditions.areEqual(voice, other.voice)) return false;
        if (quality != other.quality) return false;
        if (!Preconditions.areEqual(season, other.season)) return false;
        return Preconditions.areEqual(episode, other.episode);
    }

    @Override
    public int hashCode() {
        int hash = HashUtils.hashString(Integer.hashCode(postId) * 31, 31, voice);
        int hash2 = RuntimeUtils.hashInt(quality, hash, 31);
        int hash3 = (hash2 + (season == null ? 0 : season.hashCode())) * 31;
        Integer episodeValue = episode;
        return hash3 + (episodeValue != null ? episodeValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FilmixProgress(postId=" + postId + ", voice=" + voice + ", quality=" + quality + ", season=" + season + ", episode=" + episode + ")";
    }
}
