/*
 * Exposes the generated kotlinx.serialization serializer for OnlineProgress by returning its
 * single INSTANCE.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class OnlineProgressCompanion {
    public final KSerializer<OnlineProgress> serializer() {
        return OnlineProgress.$serializer.INSTANCE;
    }
}
