/*
 * Performs one of six account and subscription tasks as a SuspendEffect, selected by a variant
 * byte. The tasks are logout, checking whether a payment has arrived, loading the endpoint list,
 * clearing the plan label after a pause, refreshing the subscription, and a background profile
 * fetch. Results are written into shared state in SubscriptionRefresher, AppConstants and AppPrefs
 * instead of being returned.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class ResumableSubscriptionCheck(private val variant: Byte) : SuspendEffect() {
    // The form Java launches it in: (arity, completion, variant).
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, variant: Byte) : this(variant)

    override suspend fun run() {
        when (variant) {
            0.toByte() -> {
                // Remember the current token so the server-side logout can still be sent
                AppConstants.authToken?.let {
                    AppPrefs.prefs.edit().putString("pending_logout_token", it).apply()
                }
                // Local credentials are cleared before the logout call is made.
                AppConstants.clear()
                AuthApi.logout()
            }

            // Payment check: whatever the outcome, the finally block sets meFetching back to
            // false.
            1.toByte() -> try {
                val fetched = AuthApi.fetchMe()
                // No profile returned stops the refresher without showing an error.
                if (fetched == null) {
                    SubscriptionRefresher.stop()
                } else if (SubscriptionRefresher.shouldKeepAccess(fetched)) {
                    SubscriptionRefresher.stop()
                    fetched.subscription?.let {
                        SubscriptionRefresher.planLabel.value = SharedUtils.formatPaymentStatus(it.expiresAt)
                    }
                } else {
                    SubscriptionRefresher.errorMessage.value = "Оплата пока не поступила. Если вы только что оплатили, подождите минуту и проверьте снова."
                }
            } catch (e: Exception) {
                SubscriptionRefresher.errorMessage.value = "Не удалось проверить оплату: ${e.message ?: "ошибка сети"}"
            } finally {
                SubscriptionRefresher.meFetching.value = false
            }

            2.toByte() -> {
                // Cancellation is rethrown so it still ends the coroutine; other failures are
                // dropped and refreshState stays unchanged.
                val result = try {
                    Result.success(EndpointsApi.list())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onSuccess { SubscriptionRefresher.refreshState.value = it }
            }

            3.toByte() -> {
                // Shows the plan label for 6000 ms, then clears it.
                delay(6000)
                SubscriptionRefresher.planLabel.value = null
            }

            4.toByte() -> SubscriptionRefresher.refreshSubscription(false)

            else -> try {
                // The fetched profile is not used here.
                AuthApi.fetchMe()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Failures of this background refresh are ignored
            }
        }
    }
}
