/*
 * Exposes the generated kotlinx.serialization serializer for DevicesLink by returning its single
 * INSTANCE.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class DevicesLinkCompanion {
    public final KSerializer<DevicesLink> serializer() {
        return DevicesLink.$serializer.INSTANCE;
    }
}
