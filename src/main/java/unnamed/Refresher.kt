package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tv.kimix.data.model.Card
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The search screen's state: the cards found for [query] so far ([page] pages of them, [total] in all), whether a page
 * is loading, and the last error.
 */
data class SearchUiState(
    @JvmField val query: String = "",
    @JvmField val items: List<Card> = emptyList(),
    @JvmField val page: Int = 0,
    @JvmField val total: Int = 0,
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
)

/**
 * The search tab's view model (ActionFunctionAdapter kinds 0 and 1 drive it): [queryState] is the typed text,
 * [search] starts over with a query, [loadPage] asks `/api/cards/search` for one page of it. [currentQuery] is the query
 * the shown cards belong to; after a failed page the next one waits until [nextLoadTime].
 */
class Refresher : ViewModel() {
    @JvmField val queryState = mutableStateOf("")
    @JvmField val uiState = MutableStateFlow(SearchUiState())
    @JvmField var currentQuery = ""
    @JvmField var nextLoadTime = 0L
    private var job: Job? = null

    fun search(query: String) {
        job?.cancel()
        currentQuery = query
        nextLoadTime = 0L
        uiState.value = SearchUiState(query = query)
        loadPage(1, query)
    }

    fun loadPage(page: Int, query: String) {
        val before = uiState.value
        // Every page is there once the list holds all the cards the backend counted.
        if (page > 1 && before.items.size >= before.total) return
        uiState.value = before.copy(loading = true, error = null)
        job = viewModelScope.launch {
            try {
                val found = CardRepository.searchCards(query, page)
                val shown = uiState.value
                uiState.value = shown.copy(
                    items = if (page == 1) found.items else shown.items + found.items,
                    page = page, total = found.total, loading = false,
                )
            } catch (c: kotlinx.coroutines.CancellationException) {
                throw c
            } catch (e: Throwable) {
                nextLoadTime = System.currentTimeMillis() + RETRY_MILLIS
                uiState.value = uiState.value.copy(loading = false, error = e.message ?: "Ошибка поиска")
            }
        }
    }

    private companion object {
        const val RETRY_MILLIS = 3_000L
    }
}
