/*
 * Hands back the shared generated serializer singleton for Actor values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class ActorCompanion {
    public final KSerializer serializer() {
        return Actor.$serializer.INSTANCE;
    }
}
