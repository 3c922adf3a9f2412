/*
 * Hands back the shared generated serializer singleton for KidsRow values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class KidsRowCompanion {
    public final KSerializer serializer() {
        return KidsRow.$serializer.INSTANCE;
    }
}
