package unnamed

import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.ProgressState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Starts the progress load and the second request together, then writes both results into one copy
 * of the details state. (The compiled suspend-lambda shape: view model, card, completion; Kotlin
 * callers invoke it on their scope.)
 */
class CardProgressLoader(
    @JvmField val viewModel: CardSearchViewModel,
    @JvmField val card: Card,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val card = this.card
        // Both jobs are started before either is awaited, so they run at the same time.
        val progressJob = scope.async { loadCardData(card, card.id, 1) }
        val viewModel = this.viewModel
        val deferred = scope.async { ReviewLinkContinuation(viewModel, card, null, 3).invoke(this) }
        val stateStore = viewModel.uiState
        val progress = progressJob.await() as ProgressState?
        // The second result is stored as `episodeProgress` and must be a map.
        val reviews = deferred.await()
        // The state is copied as it stands once both results are in, so what other loads wrote
        // meanwhile (reactions, comments, the watch-later folder) stays.
        val details = stateStore.value
        val updated = DetailsState.`copy$default`(details, progress, reviews as Map<String, Any?>, null, null, null, null, null, 0x3E0)
        stateStore.value = updated
        return Unit
    }
}
