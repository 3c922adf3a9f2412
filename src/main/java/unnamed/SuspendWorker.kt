/*
 * Runs one suspending task picked by caseIndex, casting target to the type that case needs. The
 * cases run a slideshow, make progress and watchlist repository calls whose failures are only
 * logged, fill shelf recommendation state and schedule a retry when nothing usable arrives, poll
 * the torrent session or a handle, and load subtitles after a pause. Each try block rethrows
 * cancellation so the coroutine can still stop. The result is Unit except in cases 10 and 14.
 */
package unnamed

import android.util.Log
import app.tv.kimix.ui.ambient.AmbientDreamService
import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.ProgressEntry
import app.tv.kimix.data.model.WatchlistEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.supervisorScope
import org.libtorrent4j.Sha1Hash
import org.libtorrent4j.TorrentHandle
import java.util.concurrent.CancellationException

/** One suspending block per [caseIndex], each working on its own kind of [target]. */
class SuspendWorker(private val target: Any, private val caseIndex: Byte) :
    suspend (CoroutineScope) -> Any? {
  /**
   * The completion argument is ignored; only target and caseIndex reach the primary constructor.
   */
  constructor(target: Any, @Suppress("UNUSED_PARAMETER") completion: Any?, caseIndex: Byte) : this(target, caseIndex)
  /**
   * A target whose type does not match its caseIndex fails with ClassCastException at the cast.
   */
  override suspend fun invoke(scope: CoroutineScope): Any? =
      when (caseIndex.toInt()) {
        0 -> {
          val service = target as AmbientDreamService
          service.runSlideshow()
          Unit
        }
        4 -> {
          val entry = target as ProgressEntry
          val outcome =
              try {
                val card = entry.card
                Result.success(ProgressRepository.refreshProgressItem(card.type, card.id))
              } catch (e: CancellationException) {
                throw e
              } catch (e: Throwable) {
                Result.failure(e)
              }
          outcome.exceptionOrNull()?.let { e -> Log.w("Kimix", "История: запись не удалилась", e) }
          Unit
        }
        8 -> {
          val shelf = target as ShelfState
          val state = shelf.state
          // The flag is set to true before the fetch, and both branches below publish state with
          // it false.
          state.value = RecommendationsState(126, null, true)
          val outcome =
              try {
                Result.success(CardRepository.fetchPersonalRows())
              } catch (e: CancellationException) {
                throw e
              } catch (e: Throwable) {
                Result.failure(e)
              }
          // остаёмся на пустом списке, если сеть упала
          val sections =
              outcome
                  .getOrDefault(emptyList())
                  .map { SectionItem(it.key, it.title, it.cards.filterIsInstance<Card>()) }
                  .filter { section -> section.items.isNotEmpty() }
          // Two fetched rows, one holding no Card items, leave one section to publish; a failed
          // fetch or all-empty rows falls to the else branch.
          if (sections.isNotEmpty()) {
            state.value = RecommendationsState(122, ArrayList(sections), false)
          } else {
            // Both counters are zeroed before scheduleRetry, so it starts from zero after each
            // empty load.
            shelf.retryCount = 0
            shelf.retryDelayMs = 0L
            state.value =
                RecommendationsState.`copy$default`(state.value, false, null, null, null, 0, 0, false, 126)
            shelf.scheduleRetry()
          }
          Unit
        }
        10 -> {
          val link = (target as DirectStream).uri
          TorrentEngine.findOrAddTorrent(link)
        }
        13 -> {
          val hash = target as Sha1Hash
          // Wait until the torrent has left the session.
          while (TorrentEngine.session.find(hash) != null) {
            // delay is cancellable, so cancelling the scope also ends this polling loop.
            delay(100L)
          }
          Unit
        }
        14 -> {
          val handle = target as TorrentHandle
          // Wait until the torrent metadata is available.
          while (handle.isValid && !handle.status().hasMetadata()) {
            delay(200L)
          }
          // The result is false if the handle became invalid before metadata arrived, and true
          // otherwise.
          handle.isValid
        }
        15 -> {
          delay(800L)
          (target as SubtitleSwitcher).loadSubtitleSource()
          Unit
        }
        else -> {
          // Every caseIndex not listed above lands here.
          val entry = target as WatchlistEntry
          val outcome =
              try {
                val card = entry.card
                Result.success(ProgressRepository.removeFromWatchlist(card.type, card.id))
              } catch (e: CancellationException) {
                throw e
              } catch (e: Throwable) {
                Result.failure(e)
              }
          outcome.exceptionOrNull()?.let { e -> Log.w("Kimix", "Списки: карточка не убралась", e) }
          Unit
        }
      }
}
