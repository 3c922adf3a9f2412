/*
 * Carries one torrent entry as a serializable record of fourteen properties, every one of them
 * optional on input. Decoding gathers elements into locals and sets bit n of seen1 when index n is
 * read. The constructor then puts defaults on the clear bits: an empty string for tracker,
 * torrentId and title, 0 for the numbers, and null for the rest. The quality property nests a
 * TorrentQuality through that type's own serializer. Encoding writes only the fields that differ
 * from these defaults, unless the encoder asks for defaults.
 */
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class Torrent {
    public static final TorrentCompanion Companion = new TorrentCompanion();
    /**
     * Defaults to the empty string, not null, and hashCode calls its hashCode directly; torrentId
     * and title work the same way.
     */
    public final String tracker;

    /**
     * Uses the serial key "id" rather than the field name, as set in the descriptor, and toString
     * prints it under the label id.
     */
    public final String torrentId;

    public final String title;

    public final String url;

    public final String magnet;

    public final String torrentFile;

    /**
     * Defaults to 0 when missing. serialize also leaves out a 0, so an explicit 0 and an absent
     * value produce the same output.
     */
    public final long sizeBytes;

    /**
     * A separate nullable text form of the size. Nothing in this class keeps it consistent with
     * sizeBytes.
     */
    public final String sizeText;

    /**
     * seeders and leechers are plain ints that default to 0 when missing and are left out of the
     * output when 0.
     */
    public final int seeders;

    public final int leechers;

    public final String added;

    public final String category;

    /**
     * A nested value decoded by TorrentQuality's serializer. It is null when the input leaves it
     * out or carries an explicit null.
     */
    public final TorrentQuality quality;

    /**
     * Stored independently of magnet: both are nullable and default to null, and nothing here
     * links their values.
     */
    public final String magnetUrl;

    // Each bit of seen1 tells whether the matching property was read; missing ones get their defaults.
    public Torrent(final int seen1, final String tracker, final String torrentId, final String title, final String url, final String magnet, final String torrentFile, final long sizeBytes, final String sizeText, final int seeders, final int leechers, final String added, final String category, final TorrentQuality quality, final String magnetUrl) {
        super();
        // Bit n of seen1 (value 2 to the power n) matches element index n in the descriptor, from
        // 1 for tracker up to 8192 for magnetUrl. For example, seen1 = 260 (4 + 256) keeps title
        // and seeders; tracker and torrentId become "", and the other fields null or 0.
        if ((seen1 & 1) == 0) {
            this.tracker = "";
        } else {
            this.tracker = tracker;
        }
        if ((seen1 & 2) == 0) {
            this.torrentId = "";
        } else {
            this.torrentId = torrentId;
        }
        if ((seen1 & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen1 & 8) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seen1 & 16) == 0) {
            this.magnet = null;
        } else {
            this.magnet = magnet;
        }
        if ((seen1 & 32) == 0) {
            this.torrentFile = null;
        } else {
            this.torrentFile = torrentFile;
        }
        // The long field takes 0L when bit 64 is clear, whatever sizeBytes value was passed in.
        if ((seen1 & 64) == 0) {
            this.sizeBytes = 0L;
        } else {
            this.sizeBytes = sizeBytes;
        }
        if ((seen1 & 128) == 0) {
            this.sizeText = null;
        } else {
            this.sizeText = sizeText;
        }
        if ((seen1 & 256) == 0) {
            this.seeders = 0;
        } else {
            this.seeders = seeders;
        }
        if ((seen1 & 512) == 0) {
            this.leechers = 0;
        } else {
            this.leechers = leechers;
        }
        if ((seen1 & 1024) == 0) {
            this.added = null;
        } else {
            this.added = added;
        }
        if ((seen1 & 2048) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        // quality takes null when bit 4096 is clear, even if the caller passed an object.
        if ((seen1 & 4096) == 0) {
            this.quality = null;
        } else {
            this.quality = quality;
        }
        if ((seen1 & 8192) == 0) {
            this.magnetUrl = null;
        } else {
            this.magnetUrl = magnetUrl;
        }
    }

    /**
     * Compares reference and string fields with the null-tolerant Intrinsics.areEqual and the
     * numbers with !=. quality is compared through TorrentQuality.equals, so nested values are
     * compared by content.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Torrent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tracker, ((Torrent) other).tracker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torrentId, ((Torrent) other).torrentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((Torrent) other).title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, ((Torrent) other).url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.magnet, ((Torrent) other).magnet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.torrentFile, ((Torrent) other).torrentFile)) {
            return false;
        }
        // sizeBytes, seeders and leechers are primitives, so they are compared directly.
        if (this.sizeBytes != ((Torrent) other).sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sizeText, ((Torrent) other).sizeText)) {
            return false;
        }
        if (this.seeders != ((Torrent) other).seeders) {
            return false;
        }
        if (this.leechers != ((Torrent) other).leechers) {
            return false;
        }
        if (!Intrinsics.areEqual(this.added, ((Torrent) other).added)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, ((Torrent) other).category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quality, ((Torrent) other).quality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.magnetUrl, ((Torrent) other).magnetUrl)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fourteen fields in declaration order with a multiplier of 31, and a null adds 0.
     * An all-default Torrent hashes to 0, because "".hashCode() is 0 and every other field also
     * adds 0.
     */
    @Override
    public int hashCode() {
        int result;
        result = this.tracker.hashCode();
        result = 31 * result + this.torrentId.hashCode();
        result = 31 * result + this.title.hashCode();
        result = 31 * result + ((this.url == null) ? 0 : this.url.hashCode());
        result = 31 * result + ((this.magnet == null) ? 0 : this.magnet.hashCode());
        result = 31 * result + ((this.torrentFile == null) ? 0 : this.torrentFile.hashCode());
        result = 31 * result + Long.hashCode(this.sizeBytes);
        result = 31 * result + ((this.sizeText == null) ? 0 : this.sizeText.hashCode());
        result = 31 * result + Integer.hashCode(this.seeders);
        result = 31 * result + Integer.hashCode(this.leechers);
        result = 31 * result + ((this.added == null) ? 0 : this.added.hashCode());
        result = 31 * result + ((this.category == null) ? 0 : this.category.hashCode());
        result = 31 * result + ((this.quality == null) ? 0 : this.quality.hashCode());
        result = 31 * result + ((this.magnetUrl == null) ? 0 : this.magnetUrl.hashCode());
        return result;
    }

    /**
     * Prints every field, with torrentId labelled id to match its serial key.
     */
    @Override
    public String toString() {
        return "Torrent(tracker=" + this.tracker + ", id=" + this.torrentId + ", title=" + this.title + ", url=" + this.url + ", magnet=" + this.magnet + ", torrentFile=" + this.torrentFile + ", sizeBytes=" + this.sizeBytes + ", sizeText=" + this.sizeText + ", seeders=" + this.seeders + ", leechers=" + this.leechers + ", added=" + this.added + ", category=" + this.category + ", quality=" + this.quality + ", magnetUrl=" + this.magnetUrl + ")";
    }

    /**
     * Singleton serializer. The fourteen indices set in the static block are shared by
     * childSerializers, deserialize and serialize, and they must stay in step with the seen1 bits
     * in the constructor.
     */
    public static final class $serializer implements GeneratedSerializer<Torrent> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
            super();
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The first three entries are plain StringSerializer because those fields are non-null
            // strings. The other strings and quality are wrapped as nullable, and quality reuses
            // TorrentQuality's serializer.
            final StringSerializer stringSerializer = StringSerializer.INSTANCE;
            final KSerializer<?> nullableUrl = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer<?> nullableMagnet = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer<?> nullableTorrentFile = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer<?> nullableSizeText = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer<?> nullableAdded = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer<?> nullableCategory = BuiltinSerializersKt.getNullable(stringSerializer);
            final KSerializer<?> nullableQuality = BuiltinSerializersKt.getNullable(TorrentQuality.$serializer.INSTANCE);
            final KSerializer<?> nullableMagnetUrl = BuiltinSerializersKt.getNullable(stringSerializer);
            // Entry n serves element index n. For example, entry 6 is the Long serializer for
            // sizeBytes and entries 8 and 9 are the Int serializer for seeders and leechers.
            final KSerializer[] serializers = new KSerializer[14];
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = nullableUrl;
            serializers[4] = nullableMagnet;
            serializers[5] = nullableTorrentFile;
            serializers[6] = LongSerializer.INSTANCE;
            serializers[7] = nullableSizeText;
            final IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[8] = intSerializer;
            serializers[9] = intSerializer;
            serializers[10] = nullableAdded;
            serializers[11] = nullableCategory;
            serializers[12] = nullableQuality;
            serializers[13] = nullableMagnetUrl;
            return serializers;
        }

        @Override
        public final Torrent deserialize(final Decoder decoder) {
            // getClass() works as a null check and throws NullPointerException for a null decoder.
            decoder.getClass();
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            boolean decodeContent = true;
            int decodeElementIndex;
            // Collects one bit per element read, and the constructor uses the result to choose
            // between each local and its default.
            int seen1 = 0;
            // The locals start at null or 0. For tracker, torrentId and title that null never
            // reaches the object: a clear bit makes the constructor use "".
            String tracker = null;
            String torrentId = null;
            String title = null;
            String url = null;
            String magnet = null;
            String torrentFile = null;
            long sizeBytes = 0L;
            String sizeText = null;
            int seeders = 0;
            int leechers = 0;
            String added = null;
            String category = null;
            TorrentQuality quality = null;
            String magnetUrl = null;
            while (decodeContent) {
                // Gives the next element index, or -1 at the end. Any index other than -1 or 0 to
                // 13 falls into default and throws UnknownFieldException.
                decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    default: {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    case -1: {
                        decodeContent = false;
                        continue;
                    }
                    case 13: {
                        magnetUrl = (String)beginStructure.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, magnetUrl);
                        seen1 |= 8192;
                        continue;
                    }
                    case 12: {
                        // Decodes the nested quality object recursively with TorrentQuality's
                        // serializer, passing the current local as the previous value, and sets
                        // bit 4096.
                        quality = (TorrentQuality)beginStructure.decodeNullableSerializableElement(descriptor, 12, TorrentQuality.$serializer.INSTANCE, quality);
                        seen1 |= 4096;
                        continue;
                    }
                    case 11: {
                        category = (String)beginStructure.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, category);
                        seen1 |= 2048;
                        continue;
                    }
                    case 10: {
                        added = (String)beginStructure.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, added);
                        seen1 |= 1024;
                        continue;
                    }
                    case 9: {
                        leechers = beginStructure.decodeIntElement(descriptor, 9);
                        seen1 |= 512;
                        continue;
                    }
                    case 8: {
                        seeders = beginStructure.decodeIntElement(descriptor, 8);
                        seen1 |= 256;
                        continue;
                    }
                    case 7: {
                        sizeText = (String)beginStructure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, sizeText);
                        seen1 |= 128;
                        continue;
                    }
                    case 6: {
                        // Reads a primitive long for sizeBytes and sets bit 64, so a decoded 0 and
                        // a missing value both end up as 0.
                        sizeBytes = beginStructure.decodeLongElement(descriptor, 6);
                        seen1 |= 64;
                        continue;
                    }
                    case 5: {
                        torrentFile = (String)beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, torrentFile);
                        seen1 |= 32;
                        continue;
                    }
                    case 4: {
                        magnet = (String)beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, magnet);
                        seen1 |= 16;
                        continue;
                    }
                    case 3: {
                        url = (String)beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, url);
                        seen1 |= 8;
                        continue;
                    }
                    case 2: {
                        // title, torrentId and tracker are read with decodeStringElement rather
                        // than the nullable path, unlike the other string fields.
                        title = beginStructure.decodeStringElement(descriptor, 2);
                        seen1 |= 4;
                        continue;
                    }
                    case 1: {
                        torrentId = beginStructure.decodeStringElement(descriptor, 1);
                        seen1 |= 2;
                        continue;
                    }
                    case 0: {
                        tracker = beginStructure.decodeStringElement(descriptor, 0);
                        seen1 |= 1;
                        continue;
                    }
                }
            }
            // Closes the structure once -1 is seen and before the object is built, so the decoder
            // moves past this object's end.
            beginStructure.endStructure(descriptor);
            // Hands over the locals together with seen1. For example, input with only "id" and
            // "seeders" gives seen1 = 258, so tracker and title become "" and the nullable fields
            // stay null.
            return new Torrent(seen1, tracker, torrentId, title, url, magnet, torrentFile, sizeBytes, sizeText, seeders, leechers, added, category, quality, magnetUrl);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(final Encoder encoder, final Torrent torrent) {
            encoder.getClass();
            // Null checks on the encoder and the Torrent before the structure is opened.
            torrent.getClass();
            final String magnetUrl = torrent.magnetUrl;
            final TorrentQuality quality = torrent.quality;
            final String category = torrent.category;
            final String added = torrent.added;
            final int leechers = torrent.leechers;
            final int seeders = torrent.seeders;
            final String sizeText = torrent.sizeText;
            final long sizeBytes = torrent.sizeBytes;
            final String torrentFile = torrent.torrentFile;
            final String magnet = torrent.magnet;
            final String url = torrent.url;
            final String title = torrent.title;
            final String torrentId = torrent.torrentId;
            final String tracker = torrent.tracker;
            final SerialDescriptor descriptor = $serializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // A field is written only when shouldEncodeElementDefault is true or its value
            // differs from the constructor default. The defaults are "" for the first three
            // strings, null for the other references and 0 for the numbers. A Torrent with only
            // title set writes a single "title" entry otherwise, and reading it back restores the
            // same defaults.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(tracker, "")) {
                beginStructure.encodeStringElement(descriptor, 0, tracker);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(torrentId, "")) {
                beginStructure.encodeStringElement(descriptor, 1, torrentId);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(title, "")) {
                beginStructure.encodeStringElement(descriptor, 2, title);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || url != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, url);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || magnet != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, magnet);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || torrentFile != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, torrentFile);
            }
            // sizeBytes is compared with 0L directly, so any nonzero size, including a negative
            // one, is written.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || sizeBytes != 0L) {
                beginStructure.encodeLongElement(descriptor, 6, sizeBytes);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || sizeText != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, sizeText);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 8) || seeders != 0) {
                beginStructure.encodeIntElement(descriptor, 8, seeders);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 9) || leechers != 0) {
                beginStructure.encodeIntElement(descriptor, 9, leechers);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 10) || added != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, added);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 11) || category != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, category);
            }
            // A non-null quality is written as a nested structure by TorrentQuality's own
            // serializer, which leaves out that object's default fields in turn.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 12) || quality != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 12, TorrentQuality.$serializer.INSTANCE, quality);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 13) || magnetUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, magnetUrl);
            }
            // Ends the structure after all fourteen checks, so the encoder is ready for the next
            // value.
            beginStructure.endStructure(descriptor);
        }

        /**
         * Torrent has no type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Builds the descriptor with this serial name and fourteen elements. The order of
            // addElement calls sets indices 0 to 13, which the decoder's index switch and the
            // seen1 bits depend on.
            final PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.Torrent", INSTANCE, 14);
            generatedSerialDescriptor.addElement("tracker", true);
            // Index 1 is keyed "id" in the serialized form, so input carrying "torrentId" is not
            // matched to this element.
            generatedSerialDescriptor.addElement("id", true);
            generatedSerialDescriptor.addElement("title", true);
            generatedSerialDescriptor.addElement("url", true);
            generatedSerialDescriptor.addElement("magnet", true);
            generatedSerialDescriptor.addElement("torrentFile", true);
            generatedSerialDescriptor.addElement("sizeBytes", true);
            generatedSerialDescriptor.addElement("sizeText", true);
            generatedSerialDescriptor.addElement("seeders", true);
            generatedSerialDescriptor.addElement("leechers", true);
            generatedSerialDescriptor.addElement("added", true);
            generatedSerialDescriptor.addElement("category", true);
            generatedSerialDescriptor.addElement("quality", true);
            // Each element is marked optional (true), which matches the constructor giving a
            // default for every clear bit.
            generatedSerialDescriptor.addElement("magnetUrl", true);
            descriptor = generatedSerialDescriptor;
        }
    }
}
