/*
 * Holds one subtitle track as a label, an optional language and a URL, together with its
 * kotlinx.serialization serializer. $serializer.deserialize reads keys in any order, sets a bit
 * per key seen and hands the mask to the constructor, which falls back to "" for label and url and
 * to null for lang. $serializer.serialize omits any field equal to that fallback unless the format
 * asks for defaults, so dropping a key on write and restoring it on read give an equal object.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class OnlineSubtitle {
    public static final OnlineSubtitleCompanion Companion = new OnlineSubtitleCompanion();
    public final String label;
    public final String lang;
    public final String url;

    // Used by the serializer: each bit of seenMask marks a field that was present in the input.
    public OnlineSubtitle(String label, String lang, int seenMask, String url) {
        if ((seenMask & 1) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((seenMask & 2) == 0) {
            // lang is the only field here that may be null, both when its key is missing and when
            // the input gives an explicit null.
            this.lang = null;
        } else {
            this.lang = lang;
        }
        if ((seenMask & 4) == 0) {
            this.url = "";
            return;
        }
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnlineSubtitle)) {
            return false;
        }
        OnlineSubtitle onlineSubtitle = (OnlineSubtitle) obj;
        if (!Intrinsics.areEqual(this.label, onlineSubtitle.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, onlineSubtitle.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, onlineSubtitle.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.label.hashCode();
        // A null lang counts as 0, so the hash is (31 * label hash + lang hash) * 31 + url hash; a
        // subtitle with every field at its default hashes to 0.
        int hashCode2 = (this.lang == null ? 0 : this.lang.hashCode()) + (hashCode * 31);
        return this.url.hashCode() + (hashCode2 * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnlineSubtitle(label=");
        sb.append(this.label);
        sb.append(", lang=");
        sb.append(this.lang);
        sb.append(", url=");
        return sb.append(this.url).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Registering label, lang, url in this order fixes the indices 0, 1 and 2 used below,
            // and each element is optional.
            PluginGeneratedSerialDescriptor an = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.OnlineSubtitle", INSTANCE, 3);
            an.addElement("label", true);
            an.addElement("lang", true);
            an.addElement("url", true);
            descriptor = an;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (OnlineSubtitle) obj);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // lang gets a nullable wrapper around the string serializer so a null value can be
            // written and read; label and url use the plain one and cannot hold null.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final OnlineSubtitle deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String label = null;
            boolean decoding = true;
            int seen = 0;
            String lang = null;
            String url = null;
            while (decoding) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    label = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Decoded as nullable with the earlier value passed back for a repeated key;
                    // bit 2 is set even when the value read is null.
                    lang = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, lang);
                    seen |= 2;
                } else if (index == 2) {
                    url = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // Any index outside 0..2 aborts decoding with UnknownFieldException before an
                    // object is built.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDescriptor);
            // A missing label or url arrives as null here and is swapped for "" by the
            // constructor.
            return new OnlineSubtitle(label, lang, seen, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        public final void serialize(Encoder encoder, OnlineSubtitle value) {
            String url = value.url;
            String lang = value.lang;
            String label = value.label;
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Values equal to their defaults are written only when the format asks for defaults.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(label, "")) {
                composite.encodeStringElement(serialDescriptor, 0, label);
            }
            // A null lang is skipped, so output normally has no lang key at all; only when
            // defaults are encoded is an explicit null written.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || lang != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, lang);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(url, "")) {
                composite.encodeStringElement(serialDescriptor, 2, url);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
