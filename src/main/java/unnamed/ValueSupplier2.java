/*
 * Evaluates one of three actions on a MeasuredElement, chosen by kind. Kind 0 invalidates it and
 * returns ww3.a. Kind 1 wraps its size in FloatUtils2. Any other kind wraps the root offset of its
 * layout coordinates.
 */
package unnamed;

public final class ValueSupplier2 implements Action {
    public final byte kind;
    public final MeasuredElement source;

    public ValueSupplier2(MeasuredElement source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object evaluate() {
        byte kind = this.kind;
        MeasuredElement source = this.source;
        Object result;

        switch (kind) {
            case 0:
                source.invalidate();
                result = ww3.a;
                break;

            case 1:
                long size = source.size;
                result = new FloatUtils2(size);
                break;

            default:
                // The coordinates holder may be empty, and that case is handled below.
                TextLayoutLine coordinates = (TextLayoutLine) source.layoutCoordinates.getValue();
                long layoutSize;

                if (coordinates != null) {
                    layoutSize = coordinates.toRootOffset(0L);
                } else {
                    // Without coordinates, a fixed constant is wrapped instead of a computed
                    // offset.
                    layoutSize = 9205357640488583168L;
                }

                result = new FloatUtils2(layoutSize);
        }

        return result;
    }
}
