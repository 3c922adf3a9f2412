/*
 * Holds one search hit: a reference string, a title, an optional original title, a year, a serial
 * flag and an optional poster, plus the kotlinx.serialization serializer for it. Decoding loops
 * over element indices and records each index it sees as one bit of a six-bit mask. The mask goes
 * to the constructor, which puts "" in ref and title, null in originalTitle and poster, 0 in year
 * and false in serial when their bits are clear. Encoding skips any element still at that default
 * unless the format requests defaults, and decoding restores the same value. Indices 0 to 5, bits
 * 0x1 to 0x20 and the descriptor's element order must stay aligned.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class OnlineFound {

    public static final OnlineFoundCompanion Companion = new OnlineFoundCompanion();

    /**
     * Set to "" when absent, so hashCode can call ref.hashCode() without a null check.
     */
    public final String ref;

    /**
     * Like ref, it falls back to "", not null, and is hashed without a check.
     */
    public final String title;

    public final String originalTitle;

    /**
     * 0 when absent. An explicit year of 0 gives the same object as a missing year and is not
     * written by default.
     */
    public final int year;

    /**
     * false when absent. Only true is written by default.
     */
    public final boolean serial;

    public final String poster;

    // Bit n of "seen" is set when element n was present in the decoded input
    public OnlineFound(int seen, String ref, String title, String originalTitle, int year, boolean serial, String poster) {
        if ((seen & 0x1) == 0x0) {
            this.ref = "";
        } else {
            this.ref = ref;
        }
        if ((seen & 0x2) == 0x0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 0x4) == 0x0) {
            this.originalTitle = null;
        } else {
            this.originalTitle = originalTitle;
        }
        if ((seen & 0x8) == 0x0) {
            this.year = 0x0;
        } else {
            this.year = year;
        }
        if ((seen & 0x10) == 0x0) {
            this.serial = false;
        } else {
            this.serial = serial;
        }
        if ((seen & 0x20) == 0x0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnlineFound)) return false;
        OnlineFound that = (OnlineFound) other;
        // The six fields are compared in element order. year and serial are compared as
        // primitives, the strings with null-tolerant equality.
        if (!Intrinsics.areEqual(this.ref, that.ref)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.originalTitle, that.originalTitle)) return false;
        if (this.year != that.year) return false;
        if (this.serial != that.serial) return false;
        if (!Intrinsics.areEqual(this.poster, that.poster)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the six fields left to right with multiplier 31, and a null originalTitle or
        // poster counts as 0. Example: all defaults give 0 through year, then 0 * 31 + 1237 (the
        // hash of false) = 1237, then 1237 * 31 + 0 = 38347.
        int $result = this.ref.hashCode();
        $result = ($result * 31) + this.title.hashCode();
        String originalTitle = this.originalTitle;
        int i = 0;
        if (originalTitle != null) {
            i = originalTitle.hashCode();
        }
        $result = ($result * 31) + i;
        $result = ($result * 31) + java.lang.Integer.hashCode(this.year);
        $result = ($result * 31) + java.lang.Boolean.hashCode(this.serial);
        String poster = this.poster;
        i = 0;
        if (poster != null) {
            i = poster.hashCode();
        }
        return ($result * 31) + i;
    }

    @Override
    public final String toString() {
        String text = "OnlineFound(ref=";
        String title = ", title=";
        String originalTitle = ", originalTitle=";
        String year = ", year=";
        String serial = ", serial=";
        String poster = ", poster=";

        // Null optional fields print as the text null, and an empty ref or title prints as nothing
        // between the labels.
        return text
                + this.ref
                + title
                + this.title
                + originalTitle
                + this.originalTitle
                + year
                + this.year
                + serial
                + this.serial
                + poster
                + this.poster
                + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final int $stable = 0;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One StringSerializer instance serves ref and title directly, and getNullable wraps
            // it for originalTitle and poster. The array order must match element indices 0 to 5.
            KSerializer<?> stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?> originalTitle$typeSerial2 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> poster$typeSerial5 = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer<?>[]{stringSerializer, stringSerializer, originalTitle$typeSerial2, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, poster$typeSerial5
            };
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface. A value that is not an OnlineFound fails with
            // ClassCastException.
            serialize(encoder, (OnlineFound) value);
        }

        /**
         * Each element equal to its default ("", null, 0 or false) is skipped unless shouldEncodeElementDefault
         * returns true. So serial is written only when true and year only when non-zero, and
         * decoding restores the same defaults.
         */
        public final void serialize(Encoder encoder, OnlineFound value) {
            SerialDescriptor descriptor$iv = getDescriptor();
            CompositeEncoder output$iv = encoder.beginStructure(descriptor$iv);
            // The check compares with "" by equals, so an empty ref is skipped by default and
            // comes back as "" on decode.
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x0)) || !Intrinsics.areEqual(value.ref, "")) {
                output$iv.encodeStringElement(descriptor$iv, 0x0, value.ref);
            }
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x1)) || !Intrinsics.areEqual(value.title, "")) {
                output$iv.encodeStringElement(descriptor$iv, 0x1, value.title);
            }
            // A null originalTitle is dropped by default. When defaults are requested, it is
            // written as an explicit null through the nullable path.
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x2)) || (value.originalTitle != null)) {
                output$iv.encodeNullableSerializableElement(descriptor$iv, 0x2, StringSerializer.INSTANCE, value.originalTitle);
            }
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x3)) || (value.year != 0x0)) {
                output$iv.encodeIntElement(descriptor$iv, 0x3, value.year);
            }
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x4)) || value.serial) {
                output$iv.encodeBooleanElement(descriptor$iv, 0x4, value.serial);
            }
            if ((output$iv.shouldEncodeElementDefault(descriptor$iv, 0x5)) || (value.poster != null)) {
                output$iv.encodeNullableSerializableElement(descriptor$iv, 0x5, StringSerializer.INSTANCE, value.poster);
            }
            output$iv.endStructure(descriptor$iv);
        }

        @Override
        public final OnlineFound deserialize(Decoder decoder) {
            SerialDescriptor descriptor$iv = getDescriptor();
            // beginStructure is paired with endStructure after the loop. All element reads happen
            // between the two.
            CompositeDecoder input$iv = decoder.beginStructure(descriptor$iv);
            int index$iv = 0;
            int readFieldMarker = 0x0;

            // ref and title start as null, but the constructor uses "" whenever their bits stay
            // clear.
            String ref = null;
            String title = null;
            String originalTitle = null;
            int year = 0x0;
            boolean serial = false;
            String poster = null;

            boolean readAll = true;

            while (readAll) {
                // decodeElementIndex returns the next element index, or -1
                // (CompositeDecoder.DECODE_DONE) when the structure ends, which stops the loop.
                index$iv = input$iv.decodeElementIndex(descriptor$iv);

                if (index$iv != -0x1) {
                    if (index$iv == 0x0) {
                        // decodeStringElement reads a non-nullable string. A repeated index
                        // overwrites the local and sets the same bit again.
                        ref = input$iv.decodeStringElement(descriptor$iv, 0x0);
                        readFieldMarker = readFieldMarker | 0x1;
                    } else if (index$iv == 0x1) {
                        title = input$iv.decodeStringElement(descriptor$iv, 0x1);
                        readFieldMarker = readFieldMarker | 0x2;
                    } else if (index$iv == 0x2) {
                        // The nullable path accepts an explicit null and still sets bit 0x4. The
                        // constructor then stores that null.
                        originalTitle = (String) input$iv.decodeNullableSerializableElement(descriptor$iv, 0x2, StringSerializer.INSTANCE, originalTitle);
                        readFieldMarker = readFieldMarker | 0x4;
                    } else if (index$iv == 0x3) {
                        year = input$iv.decodeIntElement(descriptor$iv, 0x3);
                        readFieldMarker = readFieldMarker | 0x8;
                    } else if (index$iv == 0x4) {
                        // Decoding an explicit false sets bit 0x10 but gives the same field value
                        // as absence.
                        serial = input$iv.decodeBooleanElement(descriptor$iv, 0x4);
                        readFieldMarker = readFieldMarker | 0x10;
                    } else if (index$iv == 0x5) {
                        poster = (String) input$iv.decodeNullableSerializableElement(descriptor$iv, 0x5, StringSerializer.INSTANCE, poster);
                        readFieldMarker = readFieldMarker | 0x20;
                    } else {
                        // Any index outside 0..5 throws UnknownFieldException, and no instance is
                        // built from this branch.
                        throw new UnknownFieldException(index$iv);
                    }
                } else {
                    readAll = false;
                }

            }
            input$iv.endStructure(descriptor$iv);
            // Example: input with only ref and serial gives mask 0x11, so year stays 0, title
            // becomes "", and originalTitle and poster become null.
            return new OnlineFound(readFieldMarker, ref, title, originalTitle, year, serial, poster);
        }

        static {
            // Six elements, all marked optional, so no input is rejected for missing fields.
            PluginGeneratedSerialDescriptor descriptor$serial$d = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.OnlineFound", INSTANCE, 6);

            descriptor$serial$d.addElement("ref", true);
            descriptor$serial$d.addElement("title", true);
            descriptor$serial$d.addElement("originalTitle", true);
            descriptor$serial$d.addElement("year", true);
            descriptor$serial$d.addElement("serial", true);
            descriptor$serial$d.addElement("poster", true);

            descriptor = descriptor$serial$d;
        }
    }
}
