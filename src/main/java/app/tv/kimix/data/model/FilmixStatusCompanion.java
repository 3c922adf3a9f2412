/*
 * Hands back the shared generated serializer singleton for FilmixStatus values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class FilmixStatusCompanion {
    public final KSerializer serializer() {
        return FilmixStatus.$serializer.INSTANCE;
    }
}
