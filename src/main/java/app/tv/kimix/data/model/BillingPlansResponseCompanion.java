/*
 * Hands back the shared generated serializer singleton for BillingPlansResponse values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class BillingPlansResponseCompanion {
    public final KSerializer serializer() {
        return BillingPlansResponse.$serializer.INSTANCE;
    }
}
