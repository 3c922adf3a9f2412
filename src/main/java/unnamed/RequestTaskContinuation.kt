/*
 * Runs one of three request tasks on the receiving scope, chosen by a byte code, and casts the
 * untyped arguments for each code. Code 0 posts or reloads a card reaction and stores the returned
 * counts in the details state. Code 2 loads kids rows and sets loading, error or loaded states.
 * Code 3 waits for a job and then runs a block. Any other code does nothing, and failures other
 * than cancellation become Result values.
 */
package unnamed

import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.CardReactions
import app.tv.kimix.data.model.FilmixMatch
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal suspend inline fun CoroutineScope.runRequestTask(
    task: Byte,
    first: Any?,
    second: Any?,
    third: Any?,
) { when (task.toInt()) {
    0 -> {
        // The casts throw if the arguments do not arrive in the order view model, reaction type,
        // card.
        val viewModel = first as CardSearchViewModel
        val currentReaction = viewModel.uiState.value.reactions.selected
        val key = (second as ReactionType).key
        val card = third as Card
        // The reaction already chosen is only reloaded; another one is posted.
        val fetched: Result<CardReactions> = try {
            if (currentReaction == key) {
                Result.success(
                    ProgressRepository.get(
                        "/api/reactions/" + card.type + "/" + card.id,
                        CardReactions.serializer(),
                    ),
                )
            } else {
                Result.success(ProgressRepository.postReaction(card.type, card.id, key))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val replacedWith: CardReactions? = fetched.getOrNull()
        // A failed request leaves the state untouched; only a successful response replaces the
        // reactions.
        if (replacedWith != null) {
            viewModel.uiState.value = DetailsState.`copy$default`(viewModel.uiState.value, null, null, replacedWith, null, null, null, null, 0x3DF)
        }
        Unit
    }
    2 -> {
        val holder = first as KidsViewModel
        val uiState = holder.uiState
        // The loading state is set before the fetch, so it shows while the rows load.
        uiState.value = KidsState(true, null, null, 6)
        val fetched = try {
            Result.success(CardRepository.fetchKidsRows())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val failure = fetched.exceptionOrNull()
        // On failure the exception message is shown, or a fixed fallback text when it is null, and
        // extra rows are never fetched.
        if (failure != null) {
            uiState.value = KidsState(
                false,
                failure.message
                    ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0440\u0430\u0437\u0434\u0435\u043b", null, 4,
            )
            return Unit
        }
        val rows = fetched.getOrThrow()
        val extraRows = holder.fetchExtraRows()
        // Extra rows come before the fetched rows in the combined list.
        uiState.value = KidsState(false, null, extraRows + rows, null)
        Unit
    }
    3 -> {
        // Waits for the previous job before running the block in this scope.
        (first as Job).join()
        @Suppress("UNCHECKED_CAST")
        val block = second as suspend CoroutineScope.() -> Unit
        // join does not rethrow the job's failure, so the block still runs after a failed or
        // cancelled job.
        block(this)
        Unit
    }
}
}
