package unnamed

import app.tv.kimix.data.model.Card
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The card-details loads Java launches (compiled suspend-lambda shape: view model, card, completion, kind): kind 0
 * the related cards of the card's collection, kind 1 the card's reactions, any other kind (3) the card's episode
 * progress (the watched share) keyed by episode key.
 */
class ReviewLinkContinuation(
    private val viewModel: CardSearchViewModel,
    private val card: Card,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> viewModel.loadRelatedCards(card)
        1 -> {
            val reactions = ProgressRepository.getReactions(card.type, card.id)
            // Applied only while the same card is still shown.
            if (viewModel.uiState.value.card?.id == card.id) {
                viewModel.uiState.value = DetailsState.`copy$default`(viewModel.uiState.value, null, null, reactions, null, null, null, null, 0x3DF)
            }
            Unit
        }
        // The watched share of each episode, as SwitchCallback kind 5 reads it by its "s2e5" key.
        else -> ProgressRepository.getEpisodeProgress(card.type, card.id)
            .associate { it.key to if (it.durationMs > 0L) it.positionMs.toFloat() / it.durationMs else 0f }
    }
}
