/*
 * Hands back the shared generated serializer singleton for FilmixStreams values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class FilmixStreamsCompanion {
    public final KSerializer serializer() {
        return FilmixStreams.$serializer.INSTANCE;
    }
}
