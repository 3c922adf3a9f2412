/*
 * Hands back the shared generated serializer singleton for OnlineVoice values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class OnlineVoiceCompanion {
    public final KSerializer serializer() {
        return OnlineVoice.$serializer.INSTANCE;
    }
}
