/*
 * Hands back the shared generated serializer singleton for Card values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class CardCompanion {
    public final KSerializer serializer() {
        return Card.$serializer.INSTANCE;
    }
}
