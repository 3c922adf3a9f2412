/*
 * Hands back the shared generated serializer singleton for FilmixSeason values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class FilmixSeasonCompanion {
    public final KSerializer serializer() {
        return FilmixSeason.$serializer.INSTANCE;
    }
}
