/*
 * Hands back the shared generated serializer singleton for CommentThread values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class CommentThreadCompanion {
    public final KSerializer serializer() {
        return CommentThread.$serializer.INSTANCE;
    }
}
