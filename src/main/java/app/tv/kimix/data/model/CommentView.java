/*
 * Supplies a kotlinx.serialization serializer for CommentView, a type with no elements. Decoding
 * accepts only an empty structure, and encoding writes one.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * A comment view with no elements that any caller reads.
 */
public final class CommentView {
    public static final CommentViewCompanion Companion = new CommentViewCompanion();

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * With zero elements, the descriptor needs no addElement calls.
         */
        private static final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("app.tv.kimix.data.model.CommentView", INSTANCE, 0);

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final CommentView deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // One index read is enough here. Anything other than -1 means the input holds an
            // element, which raises UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                throw new UnknownFieldException(index);
            }
            input.endStructure(desc);
            return new CommentView();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The value is ignored because there are no fields, so only the structure's start and
            // end are written.
            encoder.beginStructure(descriptor).endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
