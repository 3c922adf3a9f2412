/*
 * Hands back the shared generated serializer singleton for ReactionBody values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class ReactionBodyCompanion {
    public final KSerializer serializer() {
        return ReactionBody.$serializer.INSTANCE;
    }
}
