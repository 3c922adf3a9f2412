package unnamed

import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.KidsRow
import app.tv.kimix.data.model.ProgressEntry
import java.util.concurrent.CancellationException

class KidsViewModel : BaseViewModel() {

    val _uiState: StateCell = Coroutines.mutableState(KidsState(false, null, null, 15))
    val uiState: StateCell = _uiState

    fun loadCards() {
        // Loads at most once. It skips while cards are already present.
        if ((_uiState.value as KidsState).cards.isNotEmpty()) return
        Coroutines.launch(ViewModelScopes.of(this), null, LoadCardsTask(this, null), 3)
    }

    fun loadNextPage() {
        val section = (_uiState.value as KidsState).section ?: return
        if (section.isLoading || section.currentPage < section.totalPages) {
            val nextPage = section.currentPage + 1
            Coroutines.launch(ViewModelScopes.of(this), null, LoadPageTask(this, section, nextPage, null, 0), 3)
        }
    }

    suspend fun fetchKidsRows(): List<KidsRow> {
        // Without available config, no rows are returned and nothing is fetched.
        if (!AppConfig.isAvailable()) return emptyList()
        val progressEntries = try {
            MediaRepository.getFirstProgressPage()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        } ?: emptyList()
        val entries: List<ProgressEntry> = ProgressEntries.collect(progressEntries)

        // Titles not yet watched to the end
        val inProgressTitles: List<Card> = entries
            .filter { it.progressFraction() < 0.97f }
            .map { it.card }

        // Titles with at least one kids genre
        val kidsCards: List<Card> = inProgressTitles.filter { card ->
            card.genres.any { genre ->
                genre.lowercase() in CatalogComposables.kidsGenres
            }
        }

        // Yields at most one row, and none when no title matches.
        return if (kidsCards.isNotEmpty()) {
            listOf(KidsRow(kidsCards))
        } else {
            emptyList()
        }
    }
}
