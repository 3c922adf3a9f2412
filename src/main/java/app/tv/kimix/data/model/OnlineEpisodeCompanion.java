/*
 * Hands back the shared generated serializer singleton for OnlineEpisode values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class OnlineEpisodeCompanion {
    public final KSerializer serializer() {
        return OnlineEpisode.$serializer.INSTANCE;
    }
}
