package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The recommendations ("for you") screen's view model: the personal rows and, under them, a paged feed of cards.
 * [state] holds the screen state; [load] reloads both, [loadMore] appends the next feed page.
 */
class ShelfState : ViewModel() {
    @JvmField
    val state = MutableStateFlow(RecommendationsState(true, null, emptyList<Any?>(), emptyList<Any?>(), 0, 0, false))

    // A failed load is retried after a growing delay (2 s, 4 s, ... up to 60 s).
    @JvmField
    var retryCount = 0

    @JvmField
    var retryDelayMs = 0L

    private var loadJob: Job? = null

    fun load() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The personal rows (SuspendWorker kind 8), then the feed's first page (AppTaskCoroutine kind 4).
            SuspendWorker(this@ShelfState, 8.toByte()).invoke(this)
            isPageLoading = true
            AppTaskCoroutine(this@ShelfState, 4.toByte()).invoke(this)
        }
    }

    /** Feed pages in a row that brought no new card (AppTaskCoroutine kind 4 stops paging at three). */
    @JvmField
    var emptyPageStreak = 0

    /** After a failed feed page, the next one waits until this time (AppTaskCoroutine kind 4). */
    @JvmField
    var retryAfterMs = 0L

    /** A feed page is loading (AppTaskCoroutine kind 4 clears it when done). */
    @JvmField
    var isPageLoading = false

    /** Appends the next feed page (AppTaskCoroutine kind 4), unless one is loading, the feed ended or a retry waits. */
    fun loadMore() {
        val current = state.value
        if (current.loading || current.exhausted || isPageLoading || loadJob?.isActive == true) return
        if (System.currentTimeMillis() < retryAfterMs) return
        isPageLoading = true
        loadJob = viewModelScope.launch(block = AppTaskCoroutine(this, 4.toByte()))
    }

    private var retryJob: Job? = null

    /**
     * Starts a series of attempts of [load] after a growing delay while the screen shows an error; a failed attempt
     * inside the series (kind 8 resets the counters and calls here again) does not start another one.
     */
    fun scheduleRetry() {
        if (retryJob?.isActive == true) return
        retryJob = viewModelScope.launch {
            var wait = 2_000L
            while (true) {
                retryCount++
                retryDelayMs = wait
                delay(wait)
                if (state.value.error == null) break
                load()
                loadJob?.join()
                wait = (wait * 2).coerceAtMost(60_000L)
            }
        }
    }
}
