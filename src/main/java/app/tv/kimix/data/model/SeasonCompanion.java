/*
 * Hands back the shared generated serializer singleton for Season values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class SeasonCompanion {
    public final KSerializer serializer() {
        return Season.$serializer.INSTANCE;
    }
}
