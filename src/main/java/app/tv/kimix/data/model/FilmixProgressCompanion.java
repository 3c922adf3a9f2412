/*
 * Hands back the shared generated serializer singleton for FilmixProgress values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class FilmixProgressCompanion {
    public final KSerializer serializer() {
        return FilmixProgress.$serializer.INSTANCE;
    }
}
