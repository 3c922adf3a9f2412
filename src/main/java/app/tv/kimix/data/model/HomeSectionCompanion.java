/*
 * Hands back the shared generated serializer singleton for HomeSection values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class HomeSectionCompanion {
    public final KSerializer serializer() {
        return HomeSection.$serializer.INSTANCE;
    }
}
