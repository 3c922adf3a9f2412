/*
 * Keeps home-screen state in a StateFlow that CatalogLoader fills, receiving this view model
 * itself. Loading starts on construction and again through load or refresh. The helpers pull card
 * lists from CardRepository and ProgressRepository.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tv.kimix.data.model.Card
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.time.LocalDate

class HomeViewModel : ViewModel() {
    private val _state = MutableStateFlow(
        HomeState()
    )
    val uiState = _state

    init {
        viewModelScope.launch { loadCatalog() }
    }

    suspend fun loadTrending(language: String, count: Int): List<Card> {
        val cards = try {
            CardRepository.fetchFilteredCards(language, "trending", null, 1, null, null, null, null).items
        } catch (c: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other failure becomes an
            // empty list.
            throw c
        } catch (_: Throwable) {
            emptyList()
        }
        // ISO yyyy-MM-dd text sorts in date order, so the string comparison below keeps releases
        // from the last six months; a missing date becomes empty text and is dropped.
        val cutoff = LocalDate.now().minusMonths(6).toString()
        // Keeps cards with a backdrop and at least one Cyrillic or Latin letter in the title,
        // shuffled so repeated calls can differ.
        return cards
            .filter { card ->
                !card.backdrop.isNullOrBlank() &&
                card.title.any { c -> c in '\u0430'..'\u044F' || c in '\u0410'..'\u042F' || c in 'a'..'z' || c in 'A'..'Z' }
            }
            .filter { card ->
                (card.releaseDate ?: "") >= cutoff
            }
            .shuffled()
            .take(count)
    }

    suspend fun loadForYou(): List<Card> {
        return try {
            CardRepository.fetchPersonalRows()
                .find { it.key == "for-you" }
                ?.cards?.take(2) as List<Card>? ?: emptyList()
        } catch (c: kotlinx.coroutines.CancellationException) {
            throw c
        } catch (_: Throwable) {
            emptyList()
        }
    }

    fun refresh() {
        if (!AppConstants.isLoggedIn()) return
        // Skips when signed out or while a load is already marked in progress.
        if (_state.value.loading) return
        viewModelScope.launch { refreshCatalog() }
    }

    // The home rows, top banners and continue-watching row (CatalogLoader).
    private suspend fun loadCatalog() {
        val loader = CatalogLoader(this)
        loader.loadHome()
        loader.loadProgress()
    }

    private suspend fun refreshCatalog() = loadCatalog()

    fun load() {
        viewModelScope.launch { loadCatalog() }
    }

    // Top banners: the for-you picks, then recent trending titles.
    suspend fun loadExtras(): List<Card> = loadForYou() + loadTrending("all", 18)

    /**
     * Unlike loadTrending, failures here reach the caller.
     */
    suspend fun fetchCategory(kind: String, count: Int): List<Card> =
        CardRepository.fetchFilteredCards(kind, "popular", null, 1, null, null, null, null).items.take(count)

    suspend fun fetchFavourites(): List<Any> = ProgressRepository.getWatchlist()
}
