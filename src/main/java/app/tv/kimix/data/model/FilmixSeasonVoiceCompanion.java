/*
 * Hands back the shared generated serializer singleton for FilmixSeasonVoice values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class FilmixSeasonVoiceCompanion {
    public final KSerializer serializer() {
        return FilmixSeasonVoice.$serializer.INSTANCE;
    }
}
