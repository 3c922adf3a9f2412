/*
 * Hands back the shared generated serializer singleton for ProgressState values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class ProgressStateCompanion {
    public final KSerializer serializer() {
        return ProgressState.$serializer.INSTANCE;
    }
}
