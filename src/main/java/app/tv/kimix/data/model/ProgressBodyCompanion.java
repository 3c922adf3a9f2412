/*
 * Hands back the shared generated serializer singleton for ProgressBody values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class ProgressBodyCompanion {
    public final KSerializer serializer() {
        return ProgressBody.$serializer.INSTANCE;
    }
}
