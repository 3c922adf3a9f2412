/*
 * Chooses one of three card lookups by the kind byte and runs it through attempt, which rethrows
 * cancellation so the calling coroutine still stops.
 */
package unnamed

import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.CardReactions
import java.util.concurrent.CancellationException

// Загрузка данных карточки; при ошибке возвращается null, для реакций — пустой CardReactions.

private inline fun <T> attempt(block: () -> T?): T? = try { block() } catch (e: CancellationException) { throw e } catch (_: Throwable) { null }

/**
 * Kind 0 loads a comment page and 1 a progress state; any other value, such as 2 or -1, falls to
 * reactions. The result is Any?, so callers must cast it by kind.
 */
internal suspend fun loadCardData(card: Card, commentsPage: String, kind: Byte): Any? = when (kind) {
    0.toByte() -> attempt { CommentApi.INSTANCE.fetchCommentPage(card.type, commentsPage, null) }
    1.toByte() -> attempt { ProgressRepository.getProgressState(card.type, commentsPage) }
    else -> attempt { ProgressRepository.getReactions(card.type, commentsPage) } ?: CardReactions()
}
