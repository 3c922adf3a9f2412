/*
 * Fetches the plans response and returns only its entries that are BillingPlan objects.
 */
package unnamed

import app.tv.kimix.data.model.BillingPlan
import app.tv.kimix.data.model.BillingPlansResponse
import kotlinx.serialization.KSerializer

/** The subscription plans the paywall offers (GET /api/billing/plans). */
object EndpointsApi : ApiClient() {
    /**
     * Entries of any other type are dropped rather than failing a cast.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun list(): List<BillingPlan> =
        getWithDefaults("/api/billing/plans", BillingPlansResponse.`$serializer`.INSTANCE as KSerializer<BillingPlansResponse>)
            .plans.filterIsInstance<BillingPlan>()
}
