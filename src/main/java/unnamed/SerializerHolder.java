/*
 * Returns the serializer held in StreamKind's lazily computed value, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer)StreamKind.lazySerializer.getValue();
    }
}
