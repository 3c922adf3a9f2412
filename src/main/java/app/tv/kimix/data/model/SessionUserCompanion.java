/*
 * Hands back the shared generated serializer singleton for SessionUser values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class SessionUserCompanion {
    public final KSerializer serializer() {
        return SessionUser.$serializer.INSTANCE;
    }
}
