/*
 * kotlinx.serialization serializer for JsonPrimitive that works only with JSON encoders and
 * decoders. Decoding reads a whole JsonElement through the JSON decoder and rejects anything that
 * is not a primitive. Encoding sends JsonNull and literal values to their own dedicated
 * serializers. One INSTANCE and one descriptor are shared by all uses.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Any JsonPrimitive serializer.
 * On serialization side, checks the encoder and writes data as is.
 * On de-serialization, it just returns JsonPrimitive.
 */
public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    /**
     * Descriptor named after the library's JsonPrimitive class, with string kind and no element
     * descriptors.
     */
    public static final BuiltSerialDescriptor DESCRIPTOR = JsonSerializationHelpers.buildSerialDescriptor(
            "kotlinx.serialization.json.JsonPrimitive", PrimitiveKinds.STRING, new SerialDescriptor[0]);

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.json.internal.a jsonInput = JsonSerializationHelpers.asJsonDecoder(decoder);
        JsonElement element = jsonInput.H0();
        // A JSON object, array or other non-primitive element fails here with a JsonDecodingError
        // naming its Kotlin class.
        if (!(element instanceof JsonPrimitive)) {
            String message = "Unexpected JSON element, expected JsonPrimitive, had "
                    + ReflectionHelper.kotlinClass(element.getClass());
            // The element text is attached to the error only when the flag read through
            // jsonInput.I0().a.i is set, truncated by truncateInput; otherwise the input is null.
            String input = jsonInput.I0().a.i
                    ? JsonErrors.truncateInput(element.toString(), -1).toString()
                    : null;
            throw new JsonDecodingError(JsonErrors.formatMessage(-1, message, null, null, input));
        }
        return (JsonPrimitive) element;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonPrimitive primitive = (JsonPrimitive) value;
        // Fails before any writing if the encoder is not a JSON encoder.
        JsonSerializationHelpers.verifyJsonEncoder(encoder);
        // JsonNull is checked first because every other primitive is cast to JsonLiteralValue, and
        // that cast throws ClassCastException for any other subtype.
        if (primitive instanceof JsonNull) {
            encoder.m(JsonNullValueSerializer.INSTANCE, JsonNull.INSTANCE);
            return;
        }
        encoder.m(JsonLiteralValueSerializer.INSTANCE, (JsonLiteralValue) primitive);
    }
}
