/*
 * Hands back the shared generated serializer singleton for ReviewLink values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class ReviewLinkCompanion {
    public final KSerializer serializer() {
        return ReviewLink.$serializer.INSTANCE;
    }
}
