package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.KidsRow
import app.tv.kimix.data.model.ProgressEntry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class KidsViewModel : ViewModel() {

    val _uiState: MutableStateFlow<KidsState> = MutableStateFlow(KidsState(false, null, null, 15))
    val uiState: MutableStateFlow<KidsState> = _uiState

    fun loadCards() {
        // Loads at most once. It skips while cards are already present.
        if (_uiState.value.rows.isNotEmpty()) return
        viewModelScope.launch { runRequestTask(2, this@KidsViewModel, null, null) }
    }

    fun loadNextPage() {
        val section = (_uiState.value as KidsState).section ?: return
        // The first page loads as the section opens (it opens as loading); each later one only
        // while none is loading and there are more, so the grid's several end triggers load it once.
        if (section.currentPage == 0 || !section.isLoading && section.currentPage < section.totalPages) {
            val nextPage = section.currentPage + 1
            _uiState.value = KidsState.withSection(_uiState.value, section.copy(loading = true))
            viewModelScope.launch { PageLoadTask(this@KidsViewModel, section, nextPage, 0)(this) }
        }
    }

    suspend fun fetchExtraRows(): List<KidsRow> {
        // Without available config, no rows are returned and nothing is fetched.
        if (!AppConstants.isLoggedIn()) return emptyList()
        val progressEntries = try {
            ProgressRepository.getFirstProgressPage()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: emptyList()
        val entries: List<ProgressEntry> = progressEntries.toList()

        // Titles not yet watched to the end
        val inProgressTitles: List<Card> = entries
            .filter { it.progress() < 0.97f }
            .map { it.card }

        // Titles with at least one kids genre
        val kidsCards: List<Card> = inProgressTitles.filter { card ->
            card.genres.any { genre ->
                (genre as String).lowercase() in CatalogComposables.kidsGenres
            }
        }

        // Yields at most one row, and none when no title matches.
        return if (kidsCards.isNotEmpty()) {
            listOf(KidsRow(ArrayList(kidsCards)))
        } else {
            emptyList()
        }
    }
}
