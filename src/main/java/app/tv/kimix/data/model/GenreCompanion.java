/*
 * Hands back the shared generated serializer singleton for Genre values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class GenreCompanion {
    public final KSerializer serializer() {
        return Genre.$serializer.INSTANCE;
    }
}
