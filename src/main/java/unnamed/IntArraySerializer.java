/*
 * Int array serializer on PrimitiveArraySerializerBase: decoding appends into an IntArrayBuilder
 * one element at a time, and encoding walks the array by index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializerBase {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntValueSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        int[] collectionSize = (int[]) obj;
        return collectionSize.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object builder) {
        IntArrayBuilder readElement = (IntArrayBuilder) builder;
        int value = decoder.decodeIntElement(descriptor, i);
        IntBufferBase.ensureCapacity(readElement);
        int[] data = readElement.data;
        int i2 = readElement.size;
        readElement.size = i2 + 1;
        data[i2] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] builder = (int[]) obj;
        IntArrayBuilder intArrayBuilder = new IntArrayBuilder();
        intArrayBuilder.data = builder;
        intArrayBuilder.size = builder.length;
        intArrayBuilder.ensureCapacity(10);
        return intArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object obj, int i) {
        int[] values = (int[]) obj;
        for (int i2 = 0; i2 < i; i2++) {
            encoder.t(i2, values[i2], descriptor);
        }
    }

    public IntArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
