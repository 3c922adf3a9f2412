/*
 * Hands back the shared generated serializer singleton for Recommendation values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class RecommendationCompanion {
    public final KSerializer serializer() {
        return Recommendation.$serializer.INSTANCE;
    }
}
