/*
 * Hands back the shared generated serializer singleton for OnlinePlayback values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class OnlinePlaybackCompanion {
    public final KSerializer serializer() {
        return OnlinePlayback.$serializer.INSTANCE;
    }
}
