/*
 * Hands back the shared generated serializer singleton for ProgressEntry values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class ProgressEntryCompanion {
    public final KSerializer serializer() {
        return ProgressEntry.$serializer.INSTANCE;
    }
}
