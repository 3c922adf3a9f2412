package unnamed

import android.util.Log

/**
 * Loads the next catalog page for the current filter and appends the cards that are not shown yet.
 */
internal class CatalogPageLoader(private val viewModel: CatalogViewModel) {

    suspend fun load() {
        val state = viewModel.state
        val filter = state.value.filter
        val nextPageIndex = state.value.page + 1
        state.value = state.value.copy(isLoading = true, error = null)
        try {
            try {
                val cardsPage = CardRepository.fetchFilteredCards(
                    viewModel.catalogType,
                    filter.type,
                    filter.genre?.id,
                    nextPageIndex,
                    filter.country?.name,
                    filter.years?.from,
                    filter.years?.to,
                    filter.rating,
                )

                // The filter was changed while the page was loading, so the page is dropped.
                val current = state.value
                if (current.filter != filter) return

                // Ids already in the list are collected so that cards repeated on overlapping
                // pages are not appended twice.
                val seen = current.cards.mapTo(HashSet()) { it.id }
                val added = cardsPage.items.filter { it.id !in seen }

                // Counts pages in a row that brought no new cards.
                viewModel.emptyPageStreak = if (added.isEmpty()) viewModel.emptyPageStreak + 1 else 0

                // Paging stops on an empty page, after three pages in a row with no new cards, or
                // at page index 500.
                val reachedEnd = cardsPage.items.isEmpty()
                        || viewModel.emptyPageStreak >= 3
                        || nextPageIndex >= 500

                state.value = current.copy(
                    isLoading = false,
                    cards = current.cards + added,
                    page = nextPageIndex,
                    total = cardsPage.total,
                    isEnd = reachedEnd,
                )
            } catch (e: Exception) {
                Log.w("Kimix", "Каталог: страница не загрузилась", e)
                // After a failure the next refresh is due no sooner than 3000 ms from now.
                viewModel.nextRefreshTime = System.currentTimeMillis() + 3000L
                state.value = state.value.copy(isLoading = false, error = e.message ?: "Ошибка сети")
            }
        } finally {
            viewModel.loading = false
            // This runs even after the early return. If the filter changed during the load and no
            // cards are shown, a load for the new filter is requested.
            if (state.value.filter != filter && state.value.cards.isEmpty()) {
                viewModel.requestLoad()
            }
        }
    }
}
