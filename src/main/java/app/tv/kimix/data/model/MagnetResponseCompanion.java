/*
 * Hands back the shared generated serializer singleton for MagnetResponse values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class MagnetResponseCompanion {
    public final KSerializer serializer() {
        return MagnetResponse.$serializer.INSTANCE;
    }
}
