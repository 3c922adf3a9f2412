/*
 * Hands back the shared generated serializer singleton for KidsRowsResponse values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class KidsRowsResponseCompanion {
    public final KSerializer serializer() {
        return KidsRowsResponse.$serializer.INSTANCE;
    }
}
