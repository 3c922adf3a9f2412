/*
 * Hands back the shared generated serializer singleton for CommentPage values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class CommentPageCompanion {
    public final KSerializer serializer() {
        return CommentPage.$serializer.INSTANCE;
    }
}
