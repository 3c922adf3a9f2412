package unnamed

import app.tv.kimix.data.model.CardReactions
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

/**
 * Launched by DispatchLambda kind 1 when the details screen's query (a card id) changes: shows a fresh loading
 * state, fetches the card, and, if the query is still the same, shows it (or the error) and loads its related
 * cards. The third constructor argument is the compiled lambda's completion (callers pass null).
 */
class QueryChangeLambda(
    private val viewModel: CardSearchViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.value = DetailsState(false, null, null, null, null, null, null, null, 1023)
        var error: String? = null
        val card = try {
            CardRepository.fetchCard(query)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error = e.message ?: e.toString()
            null
        }
        // A result for a query that was replaced meanwhile is dropped.
        if (viewModel.query != query) return
        viewModel.uiState.value = DetailsState(false, error, card, null, emptyMap<Any, Any>(), CardReactions(), null, emptyList<Any>(), ReviewsIdle, null)
        viewModel.restartLoading()
    }
}
