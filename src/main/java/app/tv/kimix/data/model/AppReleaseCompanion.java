/*
 * Hands back the shared generated serializer singleton for AppRelease values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class AppReleaseCompanion {
    public final KSerializer serializer() {
        return AppRelease.$serializer.INSTANCE;
    }
}
