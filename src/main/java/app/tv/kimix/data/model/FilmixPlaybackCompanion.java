/*
 * Hands back the shared generated serializer singleton for FilmixPlayback values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class FilmixPlaybackCompanion {
    public final KSerializer serializer() {
        return FilmixPlayback.$serializer.INSTANCE;
    }
}
