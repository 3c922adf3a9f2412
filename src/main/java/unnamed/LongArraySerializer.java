/*
 * Serializes long arrays with kotlinx.serialization by supplying long-specific steps to
 * PrimitiveArraySerializer. toBuilder seeds a growable LongArrayBuilder from an existing array,
 * readElement decodes one element at a time and appends it, and writeContent encodes elements by
 * index. empty supplies the zero-length array.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends PrimitiveArraySerializer {
    /**
     * Shared instance built on the long element serializer.
     */
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongSerializers.INSTANCE);

    public LongArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final int collectionSize(Object value) {
        long[] array = (long[]) value;
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object value) {
        LongArrayBuilder longArrayBuilder = (LongArrayBuilder) value;
        long decodeLongElement = compositeDecoder.decodeLongElement(this.descriptor, index);
        // Makes sure data has a free slot at position before the write; position then advances by
        // one, e.g. from 3 to 4.
        PrimitiveArrayBuilder.ensureRoom(longArrayBuilder);
        long[] data = longArrayBuilder.data;
        int position = longArrayBuilder.position;
        longArrayBuilder.position = position + 1;
        data[position] = decodeLongElement;
    }

    @Override
    public final Object toBuilder(Object value) {
        long[] array = (long[]) value;
        LongArrayBuilder longArrayBuilder = new LongArrayBuilder();
        longArrayBuilder.data = array;
        // Position starts at the array's length, so decoded elements are appended after the
        // existing ones.
        longArrayBuilder.position = array.length;
        longArrayBuilder.ensureCapacity(10);
        return longArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(kotlinx.serialization.json.internal.b encoder, Object value, int size) {
        long[] array = (long[]) value;
        // Writes only the first size elements, so size must not exceed the array length.
        for (int index = 0; index < size; index++) {
            encoder.u(this.descriptor, index, array[index]);
        }
    }
}
