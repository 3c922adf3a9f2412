/*
 * Holds the state of a card's details screen in uiStateRef and fills in its related cards.
 * restartLoading cancels any running load, resets the state with ReviewsLoading and launches
 * loadRelatedCards in viewModelScope. That method tries the card's collection first and falls back
 * to findRelatedCards, a title search on normalizeTitle's result. Results are written back only
 * while the same card is still shown, so a late load for an earlier card is dropped.
 */
package unnamed

import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.CardsPage
import app.tv.kimix.data.model.CollectionRef
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class CardSearchViewModel : ViewModel() {
    private val uiStateRef = MutableStateFlow(DetailsState(false, null, null, null, null, null, null, null, 1023))
    @JvmField val uiState: MutableStateFlow<DetailsState> = uiStateRef

    @JvmField var loadJob: Job? = null
    @JvmField var searchJob: Job? = null
    @JvmField var query = ""
    @JvmField val cardCache = LinkedHashMap<Int, Job>()

    fun restartLoading() {
        val state = uiStateRef.value
        // Without a card in the state nothing is loaded, and any running loadJob is left as it is.
        val card = state.card ?: return
        loadJob?.cancel()
        uiStateRef.value = DetailsState.`copy$default`(state, null, null, null, null, null, ReviewsLoading, null, 767)
        loadJob = viewModelScope.launch {
            loadRelatedCards(card)
        }
    }

    // The seasons come with the card's details (the stand-in and CardRepository.fetchCard carry them).
    suspend fun loadSeasons(card: Card) =
        if (card.seasons.isEmpty()) {
            emptyList()
        } else {
            card.seasons.filterIsInstance<app.tv.kimix.data.model.Season>()
        }

    suspend fun loadRelatedCards(card: Card) {
        val collection: CollectionRef = card.collection ?: return
        val collectionId = collection.id
        // Ids of zero or below skip the collection request and go straight to the title search.
        val loaded = if (collectionId > 0) {
            try {
                CardRepository.fetchCollection(collectionId)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops, while any other failure
                // counts as no collection.
                throw e
            } catch (e: Throwable) {
                null
            }
        } else {
            null
        }
        // If both sources give null the state stays unchanged, but an empty list is still written
        // as no related cards.
        val items = loaded ?: findRelatedCards(card, collection.name) ?: return
        // For example, 25 results that include the card itself give the first 20 of the other 24.
        val related = items.filter { it.id != card.id }.take(20)
        if (uiStateRef.value.card?.id == card.id) {
            uiStateRef.value = DetailsState.`copy$default`(uiStateRef.value, null, null, null, null, related, null, null, 0x37F)
        }
    }

    suspend fun findRelatedCards(card: Card, search: String): List<Card>? {
        val effectiveSearch = normalizeTitle(search)
        // A name made only of dropped words, such as "Collection", leaves nothing to search for.
        if (effectiveSearch.isBlank()) {
            return null
        }
        val page: CardsPage? = try {
            CardRepository.searchCards(effectiveSearch, 1)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
        // Keeps cards of the same type whose title equals the query or continues it with a number or a separator.
        return page?.items?.filter { item ->
            if (item.type != card.type) return@filter false
            val title = item.title.trim()
            if (title.equals(effectiveSearch, ignoreCase = true)) return@filter true
            if (!title.startsWith(effectiveSearch, ignoreCase = true)) return@filter false
            val rest = title.drop(effectiveSearch.length).trim()
            // With the search "Alien", both "Alien 3" and "Alien: Covenant" pass, while "Aliens"
            // fails because its rest starts with a letter.
            rest.isEmpty() || rest.first().isDigit() || ":.-\u2013\u2014\u00b7".contains(rest.first())
        }
    }

    // A collection's name with its "collection" word and any bracketed part dropped, e.g. "Alien Collection" gives "Alien".
    private fun normalizeTitle(name: String): String =
        name.replace(Regex("\\(.*?\\)"), " ").replace(Regex("collection|\u043a\u043e\u043b\u043b\u0435\u043a\u0446\u0438\u044f", RegexOption.IGNORE_CASE), " ").trim()
}
