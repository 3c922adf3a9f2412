/*
 * Hands back the shared generated serializer singleton for HomeResponse values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class HomeResponseCompanion {
    public final KSerializer serializer() {
        return HomeResponse.$serializer.INSTANCE;
    }
}
