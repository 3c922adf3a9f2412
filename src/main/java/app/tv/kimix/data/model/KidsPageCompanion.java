/*
 * Hands back the shared generated serializer singleton for KidsPage values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class KidsPageCompanion {
    public final KSerializer serializer() {
        return KidsPage.$serializer.INSTANCE;
    }
}
