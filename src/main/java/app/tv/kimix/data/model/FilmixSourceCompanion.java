/*
 * Hands back the shared generated serializer singleton for FilmixSource values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class FilmixSourceCompanion {
    public final KSerializer serializer() {
        return FilmixSource.$serializer.INSTANCE;
    }
}
