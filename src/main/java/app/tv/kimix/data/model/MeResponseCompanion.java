/*
 * Hands back the shared generated serializer singleton for MeResponse values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class MeResponseCompanion {
    public final KSerializer serializer() {
        return MeResponse.$serializer.INSTANCE;
    }
}
