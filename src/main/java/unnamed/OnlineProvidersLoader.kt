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
    state: MutableStateFlow<ListState>,
    id: String
) {
    // Retries until the reset lands on the latest value, so no concurrent update is lost. Items
    // and error are cleared before the request starts.
    do {
        val initial = state.value
    } while (!state.compareAndSet(initial, initial.copy(emptyLoading = true, items = emptyList(), error = null)))
    // Cancellation is rethrown; any other failure is kept as the result.
    val result = try {
        Result.success(ApiClient.get("/api/online/$id", OnlineProviders.serializer()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.onSuccess { response ->
        val providers = response.providers
        val sp = AppPrefs.sp
        // A missing preference becomes an empty string before it is passed to moveSummaryFirst.
        val last = sp.getString("last_online_provider", "") ?: ""
        val summaryFirst = moveSummaryFirst(last, providers)
        // An empty provider list is shown as an error message, not as an empty success.
        do {
            val old = state.value
        } while (!state.compareAndSet(old, old.copy(emptyLoading = false, items = summaryFirst, error = if (summaryFirst.isEmpty()) "Онлайн-источники этот фильм не нашли" else null)))
    }
    // Success returns here; on failure the list stays cleared from the first update.
    val fallback = result.exceptionOrNull() ?: return
    // The subscription message is used whenever errorMessageFor returns null.
    do {
        val old2 = state.value
    } while (!state.compareAndSet(old2, old2.copy(emptyLoading = false, error = errorMessageFor(
        fallback,
        allowNotFound = true
    )
        ?: "Онлайн-источники доступны по подписке")))
}

// Runs the collector every time the owner reaches the resumed state.
internal suspend fun collectWhileResumed(owner: LifecycleOwner, collector: ResumedCollector) {
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collector.collect(this)
    }
}
