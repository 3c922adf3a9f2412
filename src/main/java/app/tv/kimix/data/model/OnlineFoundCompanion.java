/*
 * Hands back the shared generated serializer singleton for OnlineFound values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class OnlineFoundCompanion {
    public final KSerializer serializer() {
        return OnlineFound.$serializer.INSTANCE;
    }
}
