/*
 * Hands back the shared generated serializer singleton for CatalogSection values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class CatalogSectionCompanion {
    public final KSerializer serializer() {
        return CatalogSection.$serializer.INSTANCE;
    }
}
