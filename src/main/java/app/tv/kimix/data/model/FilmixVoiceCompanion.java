/*
 * Hands back the shared generated serializer singleton for FilmixVoice values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class FilmixVoiceCompanion {
    public final KSerializer serializer() {
        return FilmixVoice.$serializer.INSTANCE;
    }
}
