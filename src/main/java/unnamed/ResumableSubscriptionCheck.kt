package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

class ResumableSubscriptionCheck(private val variant: Byte) {

    suspend fun invoke() {
        when (variant) {
            0.toByte() -> {
                // Remember the current token so the server-side logout can still be sent
                TokenStore.token?.let {
                    Prefs.sp.edit().putString("pending_logout_token", it).apply()
                }
                // The local session is cleared before the logout request starts, so the device is
                // signed out locally whatever that request does.
                TokenStore.clear()
                AuthApi.logout()
            }

            // The finally block resets meFetching on every path, so another check can start after
            // success, a null profile or an error.
            1.toByte() -> try {
                val fetched = AuthApi.fetchMe()
                // A null profile stops the manager without setting any error message.
                if (fetched == null) {
                    SubscriptionManager.stop()
                } else if (SubscriptionManager.shouldKeepAccess(fetched)) {
                    SubscriptionManager.stop()
                    fetched.subscription?.let {
                        SubscriptionManager.planLabel.value = formatPaymentStatus(it.expiresAt)
                    }
                } else {
                    SubscriptionManager.errorMessage.value = "Оплата пока не поступила. Если вы только что оплатили, подождите минуту и проверьте снова."
                }
            } catch (e: Exception) {
                SubscriptionManager.errorMessage.value = "Не удалось проверить оплату: ${e.message ?: "ошибка сети"}"
            } finally {
                SubscriptionManager.meFetching.value = false
            }

            2.toByte() -> {
                val result = try {
                    Result.success(EndpointsApi.list())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result.onSuccess { SubscriptionManager.refreshState.value = it }
            }

            3.toByte() -> {
                // If the coroutine is cancelled during this 6000 ms delay, the label keeps its
                // value.
                delay(6000)
                SubscriptionManager.planLabel.value = null
            }

            4.toByte() -> SubscriptionManager.refreshSubscription()

            else -> try {
                AuthApi.fetchMe()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Failures of this background refresh are ignored
            }
        }
    }
}
