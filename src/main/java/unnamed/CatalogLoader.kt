/*
 * Fills repository.uiState for the home screen. loadHome sets a loading state, unpacks a
 * three-part result into rows and banners, and records an error message on failure. loadProgress
 * later puts the continue-watching row in front of the current rows. The other loaders pass
 * category or favourites requests to the repository.
 */
package unnamed

import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.ProgressEntry
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException

internal class CatalogLoader(private val repository: HomeViewModel) {
    suspend fun loadHome() {
        val uiState = repository.uiState
        // The whole previous state is replaced, so earlier rows disappear until the result or an
        // error arrives.
        uiState.value = HomeState(loading = true)
        try {
            val results = coroutineScope(
                { loadHome(
                    repository
                ) }
            )
            val trending = results.first as List<SectionItem>
            val popularFilms = results.second as List<SectionItem>
            val popularSerials = results.third as List<Card>

            // Trending rows come before popular-film rows, and rows with no items are dropped.
            val rows = (trending + popularFilms).filter { it.items.isNotEmpty() }
            // Если третий список пуст — берём до 20 элементов первой непустой строки.
            val topBanners = if (popularSerials.isNotEmpty()) popularSerials
            else rows.firstOrNull()?.items?.take(20) ?: emptyList()

            uiState.value = HomeState(homeRows = rows, topBanners = topBanners, loading = false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uiState.value = HomeState(error = e.message ?: "Ошибка сети", loading = false)
        }
    }

    suspend fun loadProgress() {
        val uiState: MutableStateFlow<HomeState> = repository.uiState
        val progressItems = runCatching {
            ProgressRepository.getFirstProgressPage()
        }.getOrElse { if (it is CancellationException) throw it else null }
        if (progressItems != null) {
            uiState.value = HomeState.withHomeRows(
                uiState.value,
                withProgressRow(uiState.value.homeRows, progressRow(progressItems)),
            )
        }
    }

    suspend fun loadFilms(): Any? {
        return repository.fetchCategory("films", 10)
    }

    suspend fun loadSerials(): Any? {
        return repository.fetchCategory("serials", 10)
    }

    suspend fun loadFetchedFilms(): Any? {
        return runCatching {
            coroutineScope { repository.fetchCategory("films", 10) }
        }.getOrElse { if (it is CancellationException) throw it else emptyList<Any>() }
    }

    suspend fun loadFavourites(): List<Any> {
        // Without a login, the repository is never asked.
        if (!AppConstants.isLoggedIn()) return emptyList<Any>()
        return repository.fetchFavourites()
    }
}

// The continue-watching row: the cards of the first progress page, or none when that page is empty.
private fun progressRow(items: List<ProgressEntry>): SectionItem? =
    if (items.isEmpty()) null else SectionItem("history", "Продолжить просмотр", items.map { it.card })

// The continue-watching row goes first; an earlier one is replaced, and without one it is dropped.
private fun withProgressRow(rows: List<SectionItem>, row: SectionItem?): List<SectionItem> {
    // For example, rows [history, films] with a new row give [new history, films], and with a null
    // row they give [films].
    val others = rows.filter { it.key != "history" }
    return if (row != null) listOf(row) + others else others
}
