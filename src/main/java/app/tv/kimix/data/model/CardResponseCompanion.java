/*
 * Hands back the shared generated serializer singleton for CardResponse values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class CardResponseCompanion {
    public final KSerializer serializer() {
        return CardResponse.$serializer.INSTANCE;
    }
}
