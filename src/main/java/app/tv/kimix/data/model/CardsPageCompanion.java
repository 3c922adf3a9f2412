/*
 * Hands back the shared generated serializer singleton for CardsPage values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class CardsPageCompanion {
    public final KSerializer serializer() {
        return CardsPage.$serializer.INSTANCE;
    }
}
