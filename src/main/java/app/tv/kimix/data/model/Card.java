/*
 * Holds one title record of 35 immutable properties and converts it to and from any
 * kotlinx.serialization format. On input, $serializer.deserialize asks the decoder for element
 * indexes, stores each value in a local and sets one bit per index in seen0 or seen1. The bit-mask
 * constructor then puts a fixed default on every property whose bit is clear. On output, serialize
 * writes id and then only the properties that differ from those same defaults. The element order
 * in the descriptor fixes each property's index, bit position and slot in the shared static
 * serializers array, so all four must change together.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Instances are built either by the short constructor in code or by the bit-mask constructor
 * during decoding. Both assign every field exactly once, and no field is changed afterwards.
 */
public final class Card {
    public static final CardCompanion Companion = new CardCompanion();

    /**
     * Every caller gets the same $serializer.INSTANCE, so the descriptor and the lazy list
     * serializers are built once per class load.
     */
    public static KSerializer<Card> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Has 35 slots indexed by element index. Only slots 9, 10, 25, 26, 29 and 33 hold a Lazy, one
     * for each List property. childSerializers, deserialize and serialize read only those slots.
     */
    public static final Lazy[] serializers;

    /**
     * The only property the descriptor marks as required. Decoding fails unless the input contains
     * it.
     */
    public final String id;
    /**
     * The only primitive property. It is 0 when absent, and serialize treats 0 as the default to
     * skip.
     */
    public final int tmdbId;
    /**
     * The decoding constructor defaults this to "movie" and serialize skips exactly that value.
     * The short constructor applies no default and keeps the argument as given.
     */
    public final String mediaType;
    /**
     * Defaults to "film" in both constructors when absent or masked.
     */
    public final String type;
    public final String title;
    public final String nameOriginal;
    public final String poster;
    public final Integer year;
    public final String description;
    /**
     * Raw List whose elements are String, following serializer slot 9. Absent input yields an
     * empty list, never null.
     */
    public final List genres;
    /**
     * Element type is String, per serializer slot 10.
     */
    public final List countries;
    public final Integer filmLength;
    /**
     * Null when absent. This is the one nullable property the short constructor takes as an
     * argument.
     */
    public final Double tmdbRating;
    public final Double ratingKinopoisk;
    public final Double ratingImdb;
    public final String imdbId;
    public final String releaseDate;
    /**
     * Boxed Long, so a missing value stays null rather than 0.
     */
    public final Long budget;
    public final Long revenue;
    public final String tagline;
    public final String status;
    public final String ageRating;
    public final String backdrop;
    public final String logo;
    public final CollectionRef collection;
    /**
     * Elements are CrewMember, per serializer slot 25.
     */
    public final List crew;
    /**
     * Elements are Recommendation, per serializer slot 26.
     */
    public final List recommendations;
    public final Integer seasonsCount;
    public final Integer episodesCount;
    /**
     * Elements are Season, per serializer slot 29.
     */
    public final List seasons;
    public final EpisodeRef nextEpisode;
    /**
     * Index 31, the last property tracked by seen0. Its presence bit is the int sign bit.
     */
    public final Integer kpId;
    /**
     * Index 32, the first property tracked by seen1.
     */
    public final PosterAssets posterAssets;
    /**
     * Elements are Actor, per serializer slot 33.
     */
    public final List actors;
    public final Trailer trailer;

    static {
        // Builds the serializer for a list of strings. Slot 10 gets an equivalent lambda of its
        // own, so genres and countries each hold a separate instance.
        Function0 genresSupplier = () -> new ArrayListSerializer(StringSerializer.INSTANCE);
        // In PUBLICATION mode, concurrent first calls may each run the initializer, but every
        // thread then sees the one value that was stored first.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Lazily created serializers for the list properties; null where the property needs none.
        serializers = new Lazy[]{null, null, null, null, null, null, null, null, null, LazyKt.lazy(mode, genresSupplier),
                LazyKt.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE)),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(mode, () -> new ArrayListSerializer(CrewMember.$serializer.INSTANCE)), LazyKt.lazy(mode, () -> new ArrayListSerializer(Recommendation.$serializer.INSTANCE)), null, null,
                LazyKt.lazy(mode, () -> new ArrayListSerializer(Season.$serializer.INSTANCE)),
                null, null, null, LazyKt.lazy(mode, () -> new ArrayListSerializer(Actor.$serializer.INSTANCE)), null};
    }

    /**
     * Short constructor for building a Card in code. mask bits 2, 8, 32 and 4096 match the seen0
     * bits of tmdbId, type, nameOriginal and tmdbRating. For example, mask 4098 (4096 | 2) gives
     * tmdbId 0 and tmdbRating null while keeping the other arguments. Every property without a
     * parameter gets null or the empty list.
     */
    public Card(String id, int tmdbId, String mediaType, String type, String title, String nameOriginal, String poster, Integer year, Double tmdbRating, int mask) {
        // Bits of mask mark the parameters that take their default values.
        if ((mask & 2) != 0) {
            tmdbId = 0;
        }
        if ((mask & 8) != 0) {
            type = "film";
        }
        if ((mask & 32) != 0) {
            nameOriginal = null;
        }
        if ((mask & 4096) != 0) {
            tmdbRating = null;
        }
        // CollectionsKt.emptyList() returns Kotlin's shared read-only empty list. All six list
        // fields can therefore hold the same reference without one affecting another.
        List emptyList = CollectionsKt.emptyList();

        // id is stored without a null check.
        this.id = id;
        this.tmdbId = tmdbId;
        this.mediaType = mediaType;
        this.type = type;
        this.title = title;
        this.nameOriginal = nameOriginal;
        this.poster = poster;
        this.year = year;
        this.description = null;
        this.genres = emptyList;
        this.countries = emptyList;
        this.filmLength = null;
        this.tmdbRating = tmdbRating;
        this.ratingKinopoisk = null;
        this.ratingImdb = null;
        this.imdbId = null;
        this.releaseDate = null;
        this.budget = null;
        this.revenue = null;
        this.tagline = null;
        this.status = null;
        this.ageRating = null;
        this.backdrop = null;
        this.logo = null;
        this.collection = null;
        this.crew = emptyList;
        this.recommendations = emptyList;
        this.seasonsCount = null;
        this.episodesCount = null;
        this.seasons = emptyList;
        this.nextEpisode = null;
        this.kpId = null;
        this.posterAssets = null;
        this.actors = emptyList;
        this.trailer = null;
    }

    /**
     * Bit i of seen0 covers element index i for indexes 0 to 31, and bit i-32 of seen1 covers
     * indexes 32 to 34. For example, trailer at index 34 is seen1 bit 4 (1 << 2). Each clear bit
     * makes its property take the default that serialize tests against.
     */
    public Card(int seen0, int seen1, String id, int tmdbId, String mediaType, String type, String title, String nameOriginal, String poster, Integer year, String description, List genres, List countries, Integer filmLength, Double tmdbRating, Double ratingKinopoisk, Double ratingImdb, String imdbId, String releaseDate, Long budget, Long revenue, String tagline, String status, String ageRating, String backdrop, String logo, CollectionRef collection, List crew, List recommendations, Integer seasonsCount, Integer episodesCount, List seasons, EpisodeRef nextEpisode, Integer kpId, PosterAssets posterAssets, List actors, Trailer trailer) {
        // seen0 and seen1 hold one bit per property read from the input; only id is required.
        List emptyList;
        // Tests only bit 1, which is id. The helper compares the seen words with the required mask
        // {1, 0} against the descriptor and throws an exception naming the missing field.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{1, 0}, $serializer.INSTANCE.getDescriptor());
            // The helper never returns. This throw ends the branch so Java treats every final
            // field as assigned on the remaining path.
            throw null;
        }
        this.id = id;
        // For input holding only id, this and the next three checks give tmdbId 0, mediaType
        // "movie", type "film" and title "".
        if ((seen0 & 2) == 0) {
            this.tmdbId = 0;
        } else {
            this.tmdbId = tmdbId;
        }
        if ((seen0 & 4) == 0) {
            this.mediaType = "movie";
        } else {
            this.mediaType = mediaType;
        }
        if ((seen0 & 8) == 0) {
            this.type = "film";
        } else {
            this.type = type;
        }
        if ((seen0 & 16) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen0 & 32) == 0) {
            this.nameOriginal = null;
        } else {
            this.nameOriginal = nameOriginal;
        }
        if ((seen0 & 64) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        if ((seen0 & 128) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seen0 & 256) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        // An absent list becomes the empty list, so readers of genres never see null from
        // decoding.
        if ((seen0 & 512) == 0) {
            this.genres = CollectionsKt.emptyList();
        } else {
            this.genres = genres;
        }
        int countriesSeen = seen0 & 1024;
        // This local is reused for countries, seasons and actors. genres, crew and recommendations
        // call emptyList themselves, which yields the same shared list.
        emptyList = CollectionsKt.emptyList();
        if (countriesSeen == 0) {
            this.countries = emptyList;
        } else {
            this.countries = countries;
        }
        if ((seen0 & 2048) == 0) {
            this.filmLength = null;
        } else {
            this.filmLength = filmLength;
        }
        if ((seen0 & 4096) == 0) {
            this.tmdbRating = null;
        } else {
            this.tmdbRating = tmdbRating;
        }
        if ((seen0 & 8192) == 0) {
            this.ratingKinopoisk = null;
        } else {
            this.ratingKinopoisk = ratingKinopoisk;
        }
        if ((seen0 & 16384) == 0) {
            this.ratingImdb = null;
        } else {
            this.ratingImdb = ratingImdb;
        }
        if ((seen0 & 32768) == 0) {
            this.imdbId = null;
        } else {
            this.imdbId = imdbId;
        }
        if ((seen0 & 65536) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = releaseDate;
        }
        if ((seen0 & 131072) == 0) {
            this.budget = null;
        } else {
            this.budget = budget;
        }
        if ((seen0 & 262144) == 0) {
            this.revenue = null;
        } else {
            this.revenue = revenue;
        }
        if ((seen0 & 524288) == 0) {
            this.tagline = null;
        } else {
            this.tagline = tagline;
        }
        if ((seen0 & 1048576) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen0 & 2097152) == 0) {
            this.ageRating = null;
        } else {
            this.ageRating = ageRating;
        }
        if ((seen0 & 4194304) == 0) {
            this.backdrop = null;
        } else {
            this.backdrop = backdrop;
        }
        if ((seen0 & 8388608) == 0) {
            this.logo = null;
        } else {
            this.logo = logo;
        }
        if ((seen0 & 16777216) == 0) {
            this.collection = null;
        } else {
            this.collection = collection;
        }
        if ((seen0 & 33554432) == 0) {
            this.crew = CollectionsKt.emptyList();
        } else {
            this.crew = crew;
        }
        if ((seen0 & 67108864) == 0) {
            this.recommendations = CollectionsKt.emptyList();
        } else {
            this.recommendations = recommendations;
        }
        if ((seen0 & 134217728) == 0) {
            this.seasonsCount = null;
        } else {
            this.seasonsCount = seasonsCount;
        }
        if ((seen0 & 268435456) == 0) {
            this.episodesCount = null;
        } else {
            this.episodesCount = episodesCount;
        }
        // Reuses the empty list fetched for countries.
        if ((seen0 & 536870912) == 0) {
            this.seasons = emptyList;
        } else {
            this.seasons = seasons;
        }
        if ((seen0 & 1073741824) == 0) {
            this.nextEpisode = null;
        } else {
            this.nextEpisode = nextEpisode;
        }
        // Bit 31 of seen0 is the sign bit, so the test must compare with 0. A test such as > 0
        // would treat a set bit as absent.
        if ((seen0 & Integer.MIN_VALUE) == 0) {
            this.kpId = null;
        } else {
            this.kpId = kpId;
        }
        // The three properties past index 31 are tracked in seen1, starting again at bit 1.
        if ((seen1 & 1) == 0) {
            this.posterAssets = null;
        } else {
            this.posterAssets = posterAssets;
        }
        if ((seen1 & 2) == 0) {
            this.actors = emptyList;
        } else {
            this.actors = actors;
        }
        if ((seen1 & 4) == 0) {
            this.trailer = null;
        } else {
            this.trailer = trailer;
        }
    }

    /**
     * Compares all 35 properties. tmdbId is the only primitive and uses ==; the rest go through
     * Intrinsics.areEqual, which receives null for any absent nullable property.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity check first, so comparing a Card with itself skips all 35 comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is false for null. Because Card is final, no subclass can make equality
        // asymmetric.
        if (!(other instanceof Card)) {
            return false;
        }
        Card that = (Card) other;
        // The chain stops at the first mismatch, starting with id. Lists compare by content
        // through List.equals, so two different empty lists count as equal.
        return Intrinsics.areEqual(this.id, that.id) && this.tmdbId == that.tmdbId && Intrinsics.areEqual(this.mediaType, that.mediaType) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.nameOriginal, that.nameOriginal) && Intrinsics.areEqual(this.poster, that.poster) && Intrinsics.areEqual(this.year, that.year) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.genres, that.genres) && Intrinsics.areEqual(this.countries, that.countries) && Intrinsics.areEqual(this.filmLength, that.filmLength) && Intrinsics.areEqual(this.tmdbRating, that.tmdbRating) && Intrinsics.areEqual(this.ratingKinopoisk, that.ratingKinopoisk) && Intrinsics.areEqual(this.ratingImdb, that.ratingImdb) && Intrinsics.areEqual(this.imdbId, that.imdbId) && Intrinsics.areEqual(this.releaseDate, that.releaseDate) && Intrinsics.areEqual(this.budget, that.budget) && Intrinsics.areEqual(this.revenue, that.revenue) && Intrinsics.areEqual(this.tagline, that.tagline) && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.ageRating, that.ageRating) && Intrinsics.areEqual(this.backdrop, that.backdrop) && Intrinsics.areEqual(this.logo, that.logo) && Intrinsics.areEqual(this.collection, that.collection) && Intrinsics.areEqual(this.crew, that.crew) && Intrinsics.areEqual(this.recommendations, that.recommendations) && Intrinsics.areEqual(this.seasonsCount, that.seasonsCount) && Intrinsics.areEqual(this.episodesCount, that.episodesCount) && Intrinsics.areEqual(this.seasons, that.seasons) && Intrinsics.areEqual(this.nextEpisode, that.nextEpisode) && Intrinsics.areEqual(this.kpId, that.kpId) && Intrinsics.areEqual(this.posterAssets, that.posterAssets) && Intrinsics.areEqual(this.actors, that.actors) && Intrinsics.areEqual(this.trailer, that.trailer);
    }

    /**
     * Hashes the same 35 properties in the same order as equals, so equal Cards give equal hashes.
     */
    @Override
    public final int hashCode() {
        // id is dereferenced directly, so a Card whose id is null throws NullPointerException
        // here. The other non-null strings and the lists are hashed directly as well.
        int result = this.id.hashCode() * 31;
        // Each step computes result * 31 + fieldHash. int overflow simply wraps, which is harmless
        // for a hash. Integer.hashCode(tmdbId) is tmdbId itself, so for id "a" and tmdbId 5 this
        // starts from 97 * 31 + 5 = 3012.
        result = ((((result + Integer.hashCode(this.tmdbId)) * 31 + this.mediaType.hashCode()) * 31 + this.type.hashCode()) * 31 + this.title.hashCode()) * 31;
        // Null nullable properties add 0 before the next multiplication.
        result = (result + (this.nameOriginal == null ? 0 : this.nameOriginal.hashCode())) * 31;
        result = (result + (this.poster == null ? 0 : this.poster.hashCode())) * 31;
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = (((result + (this.description == null ? 0 : this.description.hashCode())) * 31 + this.genres.hashCode()) * 31 + this.countries.hashCode()) * 31;
        result = (result + (this.filmLength == null ? 0 : this.filmLength.hashCode())) * 31;
        result = (result + (this.tmdbRating == null ? 0 : this.tmdbRating.hashCode())) * 31;
        result = (result + (this.ratingKinopoisk == null ? 0 : this.ratingKinopoisk.hashCode())) * 31;
        result = (result + (this.ratingImdb == null ? 0 : this.ratingImdb.hashCode())) * 31;
        result = (result + (this.imdbId == null ? 0 : this.imdbId.hashCode())) * 31;
        result = (result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
        result = (result + (this.budget == null ? 0 : this.budget.hashCode())) * 31;
        result = (result + (this.revenue == null ? 0 : this.revenue.hashCode())) * 31;
        result = (result + (this.tagline == null ? 0 : this.tagline.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.ageRating == null ? 0 : this.ageRating.hashCode())) * 31;
        result = (result + (this.backdrop == null ? 0 : this.backdrop.hashCode())) * 31;
        result = (result + (this.logo == null ? 0 : this.logo.hashCode())) * 31;
        // Lists add their content hash, so two Cards with equal lists hash the same even when the
        // list objects differ.
        result = (((result + (this.collection == null ? 0 : this.collection.hashCode())) * 31 + this.crew.hashCode()) * 31 + this.recommendations.hashCode()) * 31;
        result = (result + (this.seasonsCount == null ? 0 : this.seasonsCount.hashCode())) * 31;
        result = ((result + (this.episodesCount == null ? 0 : this.episodesCount.hashCode())) * 31 + this.seasons.hashCode()) * 31;
        result = (result + (this.nextEpisode == null ? 0 : this.nextEpisode.hashCode())) * 31;
        result = (result + (this.kpId == null ? 0 : this.kpId.hashCode())) * 31;
        result = ((result + (this.posterAssets == null ? 0 : this.posterAssets.hashCode())) * 31 + this.actors.hashCode()) * 31;
        // The final term is added without a trailing * 31, which ends the chain.
        Trailer trailer = this.trailer;
        return result + (trailer != null ? trailer.hashCode() : 0);
    }

    /**
     * Output lists properties in field order as name=value. Each label string carries the next
     * label, so they must stay in step with the fields they follow.
     */
    @Override
    public final String toString() {
        // The class name and the first label are written in one literal.
        StringBuilder sb = new StringBuilder("Card(id=");
        sb.append(this.id);
        sb.append(", tmdbId=");
        // The int overload prints tmdbId as a number.
        sb.append(this.tmdbId);
        sb.append(", mediaType=");
        // Null values print as the text "null" through StringBuilder.append(Object).
        sb.append(this.mediaType).append(", type=").append(this.type).append(", title=");
        sb.append(this.title).append(", nameOriginal=").append(this.nameOriginal).append(", poster=");
        sb.append(this.poster);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", genres=");
        // Lists print through their own toString, for example [Drama, Comedy].
        sb.append(this.genres);
        sb.append(", countries=");
        sb.append(this.countries);
        sb.append(", filmLength=");
        sb.append(this.filmLength);
        sb.append(", tmdbRating=");
        sb.append(this.tmdbRating);
        sb.append(", ratingKinopoisk=");
        sb.append(this.ratingKinopoisk);
        sb.append(", ratingImdb=");
        sb.append(this.ratingImdb);
        sb.append(", imdbId=");
        sb.append(this.imdbId);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", budget=");
        sb.append(this.budget);
        sb.append(", revenue=");
        sb.append(this.revenue);
        sb.append(", tagline=");
        sb.append(this.tagline);
        sb.append(", status=");
        sb.append(this.status).append(", ageRating=").append(this.ageRating).append(", backdrop=");
        sb.append(this.backdrop).append(", logo=").append(this.logo).append(", collection=");
        sb.append(this.collection);
        sb.append(", crew=");
        sb.append(this.crew);
        sb.append(", recommendations=");
        sb.append(this.recommendations);
        sb.append(", seasonsCount=");
        sb.append(this.seasonsCount);
        sb.append(", episodesCount=");
        sb.append(this.episodesCount);
        sb.append(", seasons=");
        sb.append(this.seasons);
        sb.append(", nextEpisode=");
        sb.append(this.nextEpisode);
        sb.append(", kpId=");
        sb.append(this.kpId);
        sb.append(", posterAssets=");
        sb.append(this.posterAssets);
        sb.append(", actors=");
        sb.append(this.actors);
        sb.append(", trailer=");
        sb.append(this.trailer);
        // Closes the parenthesis opened in the first literal.
        sb.append(")");
        return sb.toString();
    }

    /**
     * A single stateless instance does all encoding and decoding for Card. The element index order
     * of its descriptor is the contract that the bit masks and the serializers array follow.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        /**
         * Declared before the static block below, so INSTANCE is already set when the block passes
         * it to the descriptor. Reversing the two would pass null.
         */
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every call.
         */
        private static final SerialDescriptor descriptor;

        static {
            // The first argument is the serial name and 35 is the element count. addElement must
            // be called exactly that many times.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.Card", INSTANCE, 35);
            // Call order sets the element indexes 0 to 34. The flag is true for optional elements,
            // so id is the only required element, which matches the required mask {1, 0} in the
            // decoding constructor.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("tmdbId", true);
            generatedDescriptor.addElement("mediaType", true);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("nameOriginal", true);
            generatedDescriptor.addElement("poster", true);
            generatedDescriptor.addElement("year", true);
            generatedDescriptor.addElement("description", true);
            generatedDescriptor.addElement("genres", true);
            generatedDescriptor.addElement("countries", true);
            generatedDescriptor.addElement("filmLength", true);
            generatedDescriptor.addElement("tmdbRating", true);
            generatedDescriptor.addElement("ratingKinopoisk", true);
            generatedDescriptor.addElement("ratingImdb", true);
            generatedDescriptor.addElement("imdbId", true);
            generatedDescriptor.addElement("releaseDate", true);
            generatedDescriptor.addElement("budget", true);
            generatedDescriptor.addElement("revenue", true);
            generatedDescriptor.addElement("tagline", true);
            generatedDescriptor.addElement("status", true);
            generatedDescriptor.addElement("ageRating", true);
            generatedDescriptor.addElement("backdrop", true);
            generatedDescriptor.addElement("logo", true);
            generatedDescriptor.addElement("collection", true);
            generatedDescriptor.addElement("crew", true);
            generatedDescriptor.addElement("recommendations", true);
            generatedDescriptor.addElement("seasonsCount", true);
            generatedDescriptor.addElement("episodesCount", true);
            generatedDescriptor.addElement("seasons", true);
            generatedDescriptor.addElement("nextEpisode", true);
            generatedDescriptor.addElement("kpId", true);
            generatedDescriptor.addElement("posterAssets", true);
            generatedDescriptor.addElement("actors", true);
            // Index 34, the last element. It must match the count given to the descriptor.
            generatedDescriptor.addElement("trailer", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method. A value that is not a Card fails the cast
            // with ClassCastException.
            serialize(encoder, (Card) value);
        }

        /**
         * Private, so INSTANCE is the only instance.
         */
        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Calling getValue on slots 9, 10, 25, 26, 29 and 33 creates each list serializer on
            // first use and returns the stored one afterwards.
            Lazy[] lazySerializers = Card.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazySerializers[9].getValue(), (KSerializer) lazySerializers[10].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CollectionRef.$serializer.INSTANCE), (KSerializer) lazySerializers[25].getValue(), (KSerializer) lazySerializers[26].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), (KSerializer) lazySerializers[29].getValue(), BuiltinSerializersKt.getNullable(EpisodeRef.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PosterAssets.$serializer.INSTANCE), (KSerializer) lazySerializers[33].getValue(), BuiltinSerializersKt.getNullable(Trailer.$serializer.INSTANCE)};
        }

        @Override
        public final Card deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = Card.serializers;
            // The starting values here are placeholders. The constructor replaces any value whose
            // seen bit is clear, so these are never stored as read values.
            String id = null;
            int tmdbId = 0;
            String mediaType = null;
            String type = null;
            String title = null;
            String nameOriginal = null;
            String poster = null;
            Integer year = null;
            String description = null;
            List genres = null;
            List countries = null;
            Integer filmLength = null;
            Double tmdbRating = null;
            Double ratingKinopoisk = null;
            Double ratingImdb = null;
            String imdbId = null;
            String releaseDate = null;
            Long budget = null;
            Long revenue = null;
            String tagline = null;
            String status = null;
            String ageRating = null;
            String backdrop = null;
            String logo = null;
            CollectionRef collection = null;
            List crew = null;
            List recommendations = null;
            Integer seasonsCount = null;
            Integer episodesCount = null;
            List seasons = null;
            EpisodeRef nextEpisode = null;
            Integer kpId = null;
            PosterAssets posterAssets = null;
            List actors = null;
            Trailer trailer = null;
            // Start empty and gain one bit per element read. A repeated element sets an
            // already-set bit again.
            int seen0 = 0;
            int seen1 = 0;
            boolean reading = true;
            while (reading) {
                // Returns the next element index, or -1 when the structure ends. Any other value,
                // including other negative codes, reaches the default branch.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A repeated id simply overwrites the earlier value.
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        tmdbId = input.decodeIntElement(serialDescriptor, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        mediaType = input.decodeStringElement(serialDescriptor, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        type = input.decodeStringElement(serialDescriptor, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        title = input.decodeStringElement(serialDescriptor, 4);
                        seen0 |= 16;
                        break;
                    case 5:
                        // The value read so far is passed as the previous value, so a repeated
                        // element is handed that value rather than null.
                        nameOriginal = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, nameOriginal);
                        seen0 |= 32;
                        break;
                    case 6:
                        poster = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, poster);
                        seen0 |= 64;
                        break;
                    case 7:
                        year = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, year);
                        seen0 |= 128;
                        break;
                    case 8:
                        description = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, description);
                        seen0 |= 256;
                        break;
                    case 9:
                        // The list serializer comes from slot 9, the same one childSerializers and
                        // serialize use for this index.
                        genres = (List) input.decodeSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), genres);
                        seen0 |= 512;
                        break;
                    case 10:
                        countries = (List) input.decodeSerializableElement(serialDescriptor, 10, (KSerializer) lazySerializers[10].getValue(), countries);
                        seen0 |= 1024;
                        break;
                    case 11:
                        filmLength = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, filmLength);
                        seen0 |= 2048;
                        break;
                    case 12:
                        tmdbRating = (Double) input.decodeNullableSerializableElement(serialDescriptor, 12, DoubleSerializer.INSTANCE, tmdbRating);
                        seen0 |= 4096;
                        break;
                    case 13:
                        ratingKinopoisk = (Double) input.decodeNullableSerializableElement(serialDescriptor, 13, DoubleSerializer.INSTANCE, ratingKinopoisk);
                        seen0 |= 8192;
                        break;
                    case 14:
                        ratingImdb = (Double) input.decodeNullableSerializableElement(serialDescriptor, 14, DoubleSerializer.INSTANCE, ratingImdb);
                        seen0 |= 16384;
                        break;
                    case 15:
                        imdbId = (String) input.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, imdbId);
                        seen0 |= 32768;
                        break;
                    case 16:
                        releaseDate = (String) input.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, releaseDate);
                        seen0 |= 65536;
                        break;
                    case 17:
                        budget = (Long) input.decodeNullableSerializableElement(serialDescriptor, 17, LongSerializer.INSTANCE, budget);
                        seen0 |= 131072;
                        break;
                    case 18:
                        revenue = (Long) input.decodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, revenue);
                        seen0 |= 262144;
                        break;
                    case 19:
                        tagline = (String) input.decodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, tagline);
                        seen0 |= 524288;
                        break;
                    case 20:
                        status = (String) input.decodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, status);
                        seen0 |= 1048576;
                        break;
                    case 21:
                        ageRating = (String) input.decodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, ageRating);
                        seen0 |= 2097152;
                        break;
                    case 22:
                        backdrop = (String) input.decodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, backdrop);
                        seen0 |= 4194304;
                        break;
                    case 23:
                        logo = (String) input.decodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, logo);
                        seen0 |= 8388608;
                        break;
                    case 24:
                        collection = (CollectionRef) input.decodeNullableSerializableElement(serialDescriptor, 24, CollectionRef.$serializer.INSTANCE, collection);
                        seen0 |= 16777216;
                        break;
                    case 25:
                        crew = (List) input.decodeSerializableElement(serialDescriptor, 25, (KSerializer) lazySerializers[25].getValue(), crew);
                        seen0 |= 33554432;
                        break;
                    case 26:
                        recommendations = (List) input.decodeSerializableElement(serialDescriptor, 26, (KSerializer) lazySerializers[26].getValue(), recommendations);
                        seen0 |= 67108864;
                        break;
                    case 27:
                        seasonsCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 27, IntSerializer.INSTANCE, seasonsCount);
                        seen0 |= 134217728;
                        break;
                    case 28:
                        episodesCount = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 28, IntSerializer.INSTANCE, episodesCount);
                        seen0 |= 268435456;
                        break;
                    case 29:
                        seasons = (List) input.decodeSerializableElement(serialDescriptor, 29, (KSerializer) lazySerializers[29].getValue(), seasons);
                        seen0 |= 536870912;
                        break;
                    case 30:
                        nextEpisode = (EpisodeRef) input.decodeNullableSerializableElement(serialDescriptor, 30, EpisodeRef.$serializer.INSTANCE, nextEpisode);
                        seen0 |= 1073741824;
                        break;
                    case 31:
                        kpId = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 31, IntSerializer.INSTANCE, kpId);
                        // Integer.MIN_VALUE is 1 << 31, the bit for index 31.
                        seen0 |= Integer.MIN_VALUE;
                        break;
                    case 32:
                        posterAssets = (PosterAssets) input.decodeNullableSerializableElement(serialDescriptor, 32, PosterAssets.$serializer.INSTANCE, posterAssets);
                        // Index 32 is the first element recorded in seen1, as bit 1.
                        seen1 |= 1;
                        break;
                    case 33:
                        actors = (List) input.decodeSerializableElement(serialDescriptor, 33, (KSerializer) lazySerializers[33].getValue(), actors);
                        seen1 |= 2;
                        break;
                    case 34:
                        trailer = (Trailer) input.decodeNullableSerializableElement(serialDescriptor, 34, Trailer.$serializer.INSTANCE, trailer);
                        seen1 |= 4;
                        break;
                    default:
                        // Indexes past 34, or codes the switch does not handle, stop decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is ended before the constructor runs, so a missing id is reported only
            // after all input has been read.
            input.endStructure(serialDescriptor);
            // The argument order follows the constructor's parameter list exactly, not the element
            // indexes alone. Both bit words come first.
            return new Card(seen0, seen1, id, tmdbId, mediaType, type, title, nameOriginal, poster, year, description, genres, countries, filmLength, tmdbRating, ratingKinopoisk, ratingImdb, imdbId, releaseDate, budget, revenue, tagline, status, ageRating, backdrop, logo, collection, crew, recommendations, seasonsCount, episodesCount, seasons, nextEpisode, kpId, posterAssets, actors, trailer);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // The descriptor is shared across calls, and its element order must match
            // childSerializers.
            return descriptor;
        }

        /**
         * Writes id always, and every other property only when it differs from its default or when
         * output.shouldEncodeElementDefault(serialDescriptor, index) is true. The defaults tested here are 0, "movie", "film", "",
         * null and the empty list. They must stay identical to those in the decoding constructor,
         * or skipped properties would not round-trip.
         */
        public final void serialize(Encoder encoder, Card self) {
            // Uses the static descriptor rather than getDescriptor, which returns the same object.
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            // Used only as the value that list properties are compared against to decide whether
            // to skip them.
            List list = CollectionsKt.emptyList();
            Lazy[] lazySerializers = Card.serializers;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Written without a default check because id is the one required element and decoding
            // fails without it.
            output.encodeStringElement(serialDescriptor, 0, self.id);
            // The encoder is asked first. If it does not ask for defaults, a Card with tmdbId 0
            // omits the element, and decoding restores 0 from the cleared bit.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || self.tmdbId != 0) {
                output.encodeIntElement(serialDescriptor, 1, self.tmdbId);
            }
            // Intrinsics.areEqual tolerates null, so a null mediaType is compared rather than
            // throwing, and it is written because it differs from "movie".
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(self.mediaType, "movie")) {
                output.encodeStringElement(serialDescriptor, 2, self.mediaType);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(self.type, "film")) {
                output.encodeStringElement(serialDescriptor, 3, self.type);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(self.title, "")) {
                output.encodeStringElement(serialDescriptor, 4, self.title);
            }
            // A null nullable property is written only when the encoder asks for defaults. It is
            // then written as an explicit null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || self.nameOriginal != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, self.nameOriginal);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || self.poster != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, self.poster);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || self.year != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, self.year);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || self.description != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, self.description);
            }
            List genres = self.genres;
            // The list is compared against the empty list with Intrinsics.areEqual. genres
            // is read into a local, but the write passes self.genres, which is the same reference
            // because the field is final.
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(genres, list)) {
                output.encodeSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), self.genres);
            }
            List countries = self.countries;
            // Comparison is by content, so any empty list counts as the default and is skipped.
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(countries, list)) {
                output.encodeSerializableElement(serialDescriptor, 10, (KSerializer) lazySerializers[10].getValue(), self.countries);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || self.filmLength != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, self.filmLength);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || self.tmdbRating != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, DoubleSerializer.INSTANCE, self.tmdbRating);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || self.ratingKinopoisk != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, DoubleSerializer.INSTANCE, self.ratingKinopoisk);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || self.ratingImdb != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 14, DoubleSerializer.INSTANCE, self.ratingImdb);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || self.imdbId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, self.imdbId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 16) || self.releaseDate != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, self.releaseDate);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 17) || self.budget != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 17, LongSerializer.INSTANCE, self.budget);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 18) || self.revenue != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 18, LongSerializer.INSTANCE, self.revenue);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 19) || self.tagline != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 19, StringSerializer.INSTANCE, self.tagline);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 20) || self.status != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 20, StringSerializer.INSTANCE, self.status);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 21) || self.ageRating != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 21, StringSerializer.INSTANCE, self.ageRating);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 22) || self.backdrop != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 22, StringSerializer.INSTANCE, self.backdrop);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 23) || self.logo != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 23, StringSerializer.INSTANCE, self.logo);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 24) || self.collection != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 24, CollectionRef.$serializer.INSTANCE, self.collection);
            }
            List crew = self.crew;
            // Same skip rule as the other lists. Only a crew list with at least one member is
            // written unless the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 25) || !Intrinsics.areEqual(crew, list)) {
                output.encodeSerializableElement(serialDescriptor, 25, (KSerializer) lazySerializers[25].getValue(), self.crew);
            }
            List recommendations = self.recommendations;
            if (output.shouldEncodeElementDefault(serialDescriptor, 26) || !Intrinsics.areEqual(recommendations, list)) {
                output.encodeSerializableElement(serialDescriptor, 26, (KSerializer) lazySerializers[26].getValue(), self.recommendations);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 27) || self.seasonsCount != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 27, IntSerializer.INSTANCE, self.seasonsCount);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 28) || self.episodesCount != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 28, IntSerializer.INSTANCE, self.episodesCount);
            }
            List seasons = self.seasons;
            if (output.shouldEncodeElementDefault(serialDescriptor, 29) || !Intrinsics.areEqual(seasons, list)) {
                // Writes the seasons list with the Season list serializer from slot 29.
                output.encodeSerializableElement(serialDescriptor, 29, (KSerializer) lazySerializers[29].getValue(), self.seasons);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 30) || self.nextEpisode != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 30, EpisodeRef.$serializer.INSTANCE, self.nextEpisode);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 31) || self.kpId != null) {
                // The null check decides whether to write. The sign-bit detail matters only when
                // decoding.
                output.encodeNullableSerializableElement(serialDescriptor, 31, IntSerializer.INSTANCE, self.kpId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 32) || self.posterAssets != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 32, PosterAssets.$serializer.INSTANCE, self.posterAssets);
            }
            List actors = self.actors;
            if (output.shouldEncodeElementDefault(serialDescriptor, 33) || !Intrinsics.areEqual(actors, list)) {
                // The actors list uses slot 33, the last list slot in the serializers array.
                output.encodeSerializableElement(serialDescriptor, 33, (KSerializer) lazySerializers[33].getValue(), self.actors);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 34) || self.trailer != null) {
                // The last element written, matching the final descriptor index.
                output.encodeNullableSerializableElement(serialDescriptor, 34, Trailer.$serializer.INSTANCE, self.trailer);
            }
            // Ends the structure once every element has been written or skipped.
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Card has no type parameters, so the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
