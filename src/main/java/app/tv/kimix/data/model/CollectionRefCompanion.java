/*
 * Hands back the shared generated serializer singleton for CollectionRef values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class CollectionRefCompanion {
    public final KSerializer serializer() {
        return CollectionRef.$serializer.INSTANCE;
    }
}
