/*
 * Polls the current-user endpoint every five seconds after a subscription refresh is requested,
 * until the subscription no longer needs polling or the session is gone. refreshSubscription saves
 * the current expiresAt and the afterPayment flag, then starts the loop. runRefreshLoop calls
 * AuthApi.fetchMe, which updates AppConstants, and shouldKeepAccess decides when to stop.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import app.tv.kimix.data.model.MeResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object SubscriptionRefresher {
    val refreshEnabled = mutableStateOf(false)
    var refreshJob: Job? = null
    var lastSubscriptionId: Long? = null
    @JvmField val meFetching = mutableStateOf(false)
    @JvmField val errorMessage = mutableStateOf<String?>(null)
    @JvmField val sessionState = mutableStateOf<MeResponse?>(null)
    @JvmField val retryPending = mutableStateOf<String?>(null)
    val refreshState = mutableStateOf(emptyList<app.tv.kimix.data.model.BillingPlan>())
    @JvmField val forceRefresh = mutableStateOf(false)
    val planLabel = mutableStateOf<String?>(null)

    @JvmStatic fun stop() {
        refreshEnabled.value = false
        errorMessage.value = null
        refreshJob?.cancel()
    }

    @JvmStatic fun isSubscriptionBlocked(): Boolean {
        val subscription = AppConstants.subscriptionStatus.value
        // A null status counts as not blocked.
        return subscription != null && subscription.enforced && !subscription.active
    }

    fun startRefreshLoop() {
        retryPending.value = null
        // Cancelling the previous job keeps at most one loop started here running.
        refreshJob?.cancel()
        refreshJob = AppScope.launch { runRefreshLoop() }
    }

    fun refreshSubscription(afterPayment: Boolean) {
        forceRefresh.value = afterPayment
        // Saved so shouldKeepAccess can tell when a payment has changed the expiry.
        lastSubscriptionId = AppConstants.subscriptionStatus.value?.expiresAt
        errorMessage.value = null
        refreshEnabled.value = true
        startRefreshLoop()
    }

    // Returns true once the refreshed subscription no longer needs polling
    fun shouldKeepAccess(response: MeResponse): Boolean {
        val sub = response.subscription ?: return true
        if (sub.enforced && !sub.active) return false
        // Example: with forceRefresh true and saved expiresAt 100, a response still at 100 returns
        // false and polling continues; one at 200 returns true.
        return !forceRefresh.value || sub.expiresAt != lastSubscriptionId
    }

    @JvmStatic fun handleError(cabinetUrl: String?) {
        cabinetUrl
            ?.takeIf { it.isNotBlank() }
            ?.let { AppConstants.cabinetUrl.value = it }
        refreshSubscription(false)
    }

    suspend fun runRefreshLoop() {
        while (refreshEnabled.value) {
            delay(5000L)
            // A fetch already in progress skips this round instead of overlapping it.
            if (meFetching.value) continue

            val me = try {
                AuthApi.fetchMe()
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled job ends; other failures wait for the
                // next round.
                if (e is kotlinx.coroutines.CancellationException) throw e
                continue
            }
            // Null means fetchMe got a 401, so there is no session to refresh.
            if (me == null) {
                stop()
                continue
            }

            if (shouldKeepAccess(me)) {
                stop()
                me.subscription?.let { subscription ->
                    planLabel.value = formatPaymentStatus(subscription.expiresAt)
                }
            }
        }
    }
}
