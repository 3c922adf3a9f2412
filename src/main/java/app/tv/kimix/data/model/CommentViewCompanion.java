/*
 * Hands back the shared generated serializer singleton for CommentView values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class CommentViewCompanion {
    public final KSerializer serializer() {
        return CommentView.$serializer.INSTANCE;
    }
}
