/*
 * Hands back the shared generated serializer singleton for CommentReplies values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class CommentRepliesCompanion {
    public final KSerializer serializer() {
        return CommentReplies.$serializer.INSTANCE;
    }
}
