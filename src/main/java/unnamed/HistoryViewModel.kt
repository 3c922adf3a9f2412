package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tv.kimix.data.model.ProgressEntry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The History tab: the server's progress list (ProgressRepository.fetchProgressList), page by page, in a HistoryState
 * with the tab's filters; hiding works on this TV (ProgressFilters).
 */
class HistoryViewModel : ViewModel() {
    @JvmField
    val state = StateFlowImpl(HistoryState(FilterSpec(), 1))

    /** Paging waits until this time after a failed page (ActionInvoker kind 7). */
    @JvmField
    var nextAllowedTime = 0L

    private var job: Job? = null

    private val current: HistoryState get() = state.value as HistoryState

    /** Loads the list again from its first page (on start, sign-in, resume and retry). */
    fun reset() {
        job?.cancel()
        job = null
        load(true)
    }

    /** Loads the first page ([restart]) or the next one; a load already running is left alone unless restarting. */
    fun load(restart: Boolean) {
        if (!restart && job?.isActive == true) return
        job?.cancel()
        // The next pages: AppTaskCoroutine kind 2 loads them one after another while signed in, until the list ends.
        if (!restart) {
            job = viewModelScope.launch(block = AppTaskCoroutine(this, 2.toByte()))
            return
        }
        // The first page, each card once.
        job = viewModelScope.launch {
            val before = current
            state.value = HistoryState(true, null, emptyList<ProgressEntry>(), before.filters, before.page, before.totalPages, false)
            try {
                val response = ProgressRepository.fetchProgressList(1)
                val fresh = response.items.distinctBy { it.card.id }
                state.value = HistoryState(false, null, fresh, current.filters, 1, 0, fresh.isEmpty())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                nextAllowedTime = System.currentTimeMillis() + 5_000
                val now = current
                state.value = HistoryState(false, e.message ?: "Не удалось загрузить историю", now.all, now.filters, now.page, now.totalPages, now.exhausted)
            }
        }
    }

    /** Shows the list under other filters. */
    fun setFilters(filters: FilterSpec) {
        val now = current
        state.value = HistoryState(now.loading, now.error, now.all, filters, now.page, now.totalPages, now.exhausted)
    }

    /** Hides the finished cards (97 % or more) on this TV. */
    fun hideWatched() {
        hide(current.all.filterIsInstance<ProgressEntry>().filter { it.progress() >= 0.97f })
    }

    fun hide(entries: List<ProgressEntry>) {
        ProgressFilters.update(entries, true)
    }

    fun restore(entries: List<ProgressEntry>) {
        ProgressFilters.update(entries, false)
    }

    init {
        ProgressFilters.load()
    }
}
