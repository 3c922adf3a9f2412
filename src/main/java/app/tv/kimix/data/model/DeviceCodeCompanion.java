/*
 * Hands back the shared generated serializer singleton for DeviceCode values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class DeviceCodeCompanion {
    public final KSerializer serializer() {
        return DeviceCode.$serializer.INSTANCE;
    }
}
