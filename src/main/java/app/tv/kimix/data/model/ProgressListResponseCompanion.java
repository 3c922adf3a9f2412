/*
 * Hands back the shared generated serializer singleton for ProgressListResponse values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class ProgressListResponseCompanion {
    public final KSerializer serializer() {
        return ProgressListResponse.$serializer.INSTANCE;
    }
}
