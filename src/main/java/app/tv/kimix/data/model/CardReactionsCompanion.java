/*
 * Hands back the shared generated serializer singleton for CardReactions values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class CardReactionsCompanion {
    public final KSerializer serializer() {
        return CardReactions.$serializer.INSTANCE;
    }
}
