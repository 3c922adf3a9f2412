/*
 * Hands back the shared generated serializer singleton for BillingPlan values.
 */
package app.tv.kimix.data.model;

import kotlinx.serialization.KSerializer;

public final class BillingPlanCompanion {
    public final KSerializer serializer() {
        return BillingPlan.$serializer.INSTANCE;
    }
}
