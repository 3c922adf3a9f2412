/*
 * Hands back the shared generated serializer singleton for SortOption values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class SortOptionCompanion {
    public final KSerializer serializer() {
        return SortOption.$serializer.INSTANCE;
    }
}
