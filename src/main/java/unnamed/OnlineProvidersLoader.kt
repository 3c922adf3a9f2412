/*
 * Loads the online providers for an id into a MutableStateFlow. It first marks the state as
 * loading, then replaces it with the providers or with an error message. The provider list is
 * reordered by moveSummaryFirst, using the last provider saved in prefs. Each state change reads
 * the value and retries compareAndSet until it succeeds, so a write made in between is read again
 * rather than overwritten. The other helpers forward values to a collector and collect only while
 * a lifecycle is resumed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.tv.kimix.data.model.OnlineProviders
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException

// Forwards every received value to the collector.
internal fun emitTo(collector: FlowCollector<Any?>): suspend (Any?) -> Unit = { value ->
    collector.emit(value)
}

internal suspend fun loadOnlineProviders(
    state: MutableStateFlow<OnlinePickerState>,
    id: String
) {
    // The loading state keeps the previous error and providers.
    do {
        val initial = state.value
    } while (!state.compareAndSet(initial, OnlinePickerState(true, initial.error, initial.providers, 13)))
    // Cancellation is rethrown; any other failure is kept as the result.
    val result = try {
        Result.success(OnlineSourceApi.get("/api/online/$id", OnlineProviders.Companion.serializer()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess { response ->
        val providers = response.providers
        val sp = AppPrefs.prefs
        // Android's getString can return null, so this falls back to an empty string.
        val last = sp.getString("last_online_provider", "") ?: ""
        val summaryFirst = moveSummaryFirst(last, providers)
        // An empty list after reordering sets the not-found message; otherwise the error is
        // cleared.
        do {
            val old = state.value
        } while (!state.compareAndSet(old, OnlinePickerState(false, if (summaryFirst.isEmpty()) "Онлайн-источники этот фильм не нашли" else null, summaryFirst, 0)))
    }
    // On success there is no exception, so the function returns here.
    val fallback = result.exceptionOrNull() ?: return
    // When errorMessageFor gives null, the subscription message is used, and the old providers are
    // kept.
    do {
        val old2 = state.value
    } while (!state.compareAndSet(old2, OnlinePickerState(false, errorMessageFor(
        fallback,
        allowNotFound = true
    )
        ?: "Онлайн-источники доступны по подписке", old2.providers, 0)))
}

// Runs the collector every time the owner reaches the resumed state.
internal suspend fun collectWhileResumed(owner: LifecycleOwner, collector: ResumedCollector) {
    // The block is cancelled when the owner drops below RESUMED and started again when it returns.
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collector.collect(this)
    }
}
