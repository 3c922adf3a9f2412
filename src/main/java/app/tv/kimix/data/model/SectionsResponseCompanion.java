/*
 * Hands back the shared generated serializer singleton for SectionsResponse values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class SectionsResponseCompanion {
    public final KSerializer serializer() {
        return SectionsResponse.$serializer.INSTANCE;
    }
}
