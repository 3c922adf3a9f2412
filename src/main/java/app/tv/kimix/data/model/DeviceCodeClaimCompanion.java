/*
 * Hands back the shared generated serializer singleton for DeviceCodeClaim values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class DeviceCodeClaimCompanion {
    public final KSerializer serializer() {
        return DeviceCodeClaim.$serializer.INSTANCE;
    }
}
