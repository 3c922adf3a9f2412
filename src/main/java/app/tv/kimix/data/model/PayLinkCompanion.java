/*
 * Hands back the shared generated serializer singleton for PayLink values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class PayLinkCompanion {
    public final KSerializer serializer() {
        return PayLink.$serializer.INSTANCE;
    }
}
