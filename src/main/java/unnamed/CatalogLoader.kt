package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException

internal class CatalogLoader(private val repository: FilmRepository) {
    suspend fun loadHome() {
        val uiState = repository.uiState
        uiState.value = CatalogState(14, null, null, null, isLoading = true)
        try {
            val results = coroutineScope(
                HomeLoadCoroutine(
                    repository
                )
            )
            val trending = results.first
            val popularFilms = results.second
            val popularSerials = results.third

            // Rows with no items are left out of the home screen.
            val rows = (trending + popularFilms).filter { it.items.isNotEmpty() }
            // Если третий список пуст — берём до 20 элементов первой непустой строки.
            val topBanners = if (popularSerials.isNotEmpty()) popularSerials
            else rows.firstOrNull()?.items?.take(20) ?: emptyList()

            uiState.value = CatalogState(2, null, rows, topBanners, isLoading = false)
        } catch (e: Exception) {
            uiState.value = CatalogState(12, e.message ?: "Ошибка сети", null, null, isLoading = false)
        }
    }

    suspend fun loadProgress() {
        val uiState: MutableStateFlow<CatalogState> = repository.uiState
        val progressItems = runCatching {
            ProgressRepository.getFirstProgressPage()
        }.getOrElse { if (it is CancellationException) throw it else null }
        if (progressItems != null) {
            uiState.value = CatalogState.withHomeRows(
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
            coroutineScope(FilmFetcher(repository))
        }.getOrElse { if (it is CancellationException) throw it else emptyList<Any>() }
    }

    suspend fun loadFavourites(): List<Any> {
        // Unauthorized users get an empty list without a request.
        if (!AppConstants.isAuthorized()) return emptyList<Any>()
        return repository.fetchFavourites()
    }
}
