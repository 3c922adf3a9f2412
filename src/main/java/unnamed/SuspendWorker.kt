package unnamed

import android.util.Log
import app.tv.kimix.data.model.ProgressEntry
import app.tv.kimix.data.model.WatchlistEntry
import app.tv.kimix.ui.ambient.AmbientDreamService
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
   * Each branch casts target to its own type, so a caseIndex paired with the wrong kind of target
   * throws ClassCastException. Any index outside 0 to 16 falls through to the watchlist branch.
   */
  override suspend fun invoke(scope: CoroutineScope): Any? =
      when (caseIndex.toInt()) {
        0 -> {
          val service = target as AmbientDreamService
          service.runSlideshow()
          Unit
        }
        1 -> {
          val scroller = target as Scroller
          scroller.animateTo(1520f, AnimationSpecs.tween(1520, 2, Easings.standard))
          Unit
        }
        2 -> {
          val first = ValueHolder()
          val second = ValueHolder()
          val third = ValueHolder()
          val store = target as Store
          val updates = store.bus.updates
          // Never returns: the collector keeps listening for updates.
          updates.collect(UpdateCollector(first, second, third, store, 1))
        }
        3 -> {
          val loader = target as Loader
          loader.load()
          Unit
        }
        4 -> {
          val entry = target as ProgressEntry
          val outcome =
              try {
                val card = entry.card
                Result.success(UserLibrary.removeProgress(card.category, card.id))
              } catch (e: CancellationException) {
                // Cancellation is rethrown so that cancelling the coroutine is not logged as a
                // failed removal.
                throw e
              } catch (e: Throwable) {
                Result.failure(e)
              }
          outcome.exceptionOrNull()?.let { e -> Log.w("Kimix", "История: запись не удалилась", e) }
          Unit
        }
        5 -> {
          val offset = (target as OffsetHolder).offset as AnimatedValue
          // Springs the offset back to zero.
          Animations.animate(offset, 0f, AnimationSpecs.spring(0f, 400f, 0.5f, 1), true, null)
          Unit
        }
        6 -> {
          val source = (target as SettingsHolder).source
          // Suspends until every child started inside the scope has finished.
          coroutineScope(ScopedCall(source, 19))
        }
        7 -> {
          val loaderState = target as LoaderState
          loaderState.reload()
          Unit
        }
        8 -> {
          val shelf = target as ShelfState
          val state = shelf.state
          // Shows the loading state before the request starts.
          state.value = ShelfUiState(126, null, true)
          val outcome =
              try {
                Result.success(PersonalRows.load())
              } catch (e: CancellationException) {
                throw e
              } catch (e: Throwable) {
                Result.failure(e)
              }
          // остаёмся на пустом списке, если сеть упала
          val sections =
              outcome
                  .getOrDefault(emptyList())
                  .map { SectionItem(it.key, it.title, it.items) }
                  .filter { section -> section.items.isNotEmpty() }
          // Sections with no items were dropped, so a load that only yields empty sections also
          // takes the retry path.
          if (sections.isNotEmpty()) {
            state.value = ShelfUiState(122, sections, false)
          } else {
            // The retry counters are reset before scheduleRetry starts a fresh series.
            shelf.retryCount = 0
            shelf.retryDelayMs = 0L
            state.value =
                ShelfUiState.copy(state.value, false, null, null, null, 0, 0, false, 126)
            shelf.scheduleRetry()
          }
          Unit
        }
        9 -> {
          val refresher = target as Refresher
          val watch = StateWatch(Selector(20), refresher.state)
          val action = RefreshAction(refresher, 3)
          // A failing child inside supervisorScope does not cancel its siblings.
          supervisorScope(WatchJob(watch, action, 2))
          Unit
        }
        10 -> {
          val link = (target as DirectStream).link
          // The result of open is returned to the caller.
          TorrentEngine.open(link)
        }
        11 -> {
          val observer = target as Observer
          coroutineScope(ScopeTask(observer, 1))
          Unit
        }
        12 -> {
          val selection = target as PointerState
          var selected: StyledText? = null
          // The text is removed only when the selection is non-empty and the field can be edited.
          // Otherwise nothing is copied either.
          if (!RangeBits.isCollapsed(selection.textValue().selection) && selection.canEdit()) {
            selected = TextValues.selectedText(selection.textValue())
            val before =
                TextValues.textBefore(
                    selection.textValue(), selection.textValue().annotated.text.length)
            val after =
                TextValues.textAfter(
                    selection.textValue(), selection.textValue().annotated.text.length)
            val builder = StyledTextBuilder(before)
            builder.append(after)
            val remaining = builder.build()
            val start = RangeBits.start(selection.textValue().selection)
            // The cursor collapses to where the removed selection started.
            val value = PointerState.createValue(remaining, TextRanges.of(start, start))
            selection.onValueChange.invoke(value)
            selection.setHandleState(HandleMode.None)
            selection.fieldState.edited = true
          }
          // Put the cut text on the clipboard.
          if (selected != null) {
            val clipboard = selection.clipboard
            if (clipboard != null) {
              (clipboard as PlatformClipboard).setClip(ClipEntries.of(selected))
            }
          }
          Unit
        }
        13 -> {
          val hash = target as Sha1Hash
          // Wait until the torrent has left the session.
          while (TorrentEngine.session.find(hash) != null) {
            delay(100L)
          }
          Unit
        }
        14 -> {
          val handle = target as TorrentHandle
          // Wait until the torrent metadata is available.
          while (!(handle.isValid && handle.status().hasMetadata())) {
            delay(200L)
          }
          true
        }
        15 -> {
          // Cancelling during the delay means trigger is never called.
          delay(800L)
          (target as DelayedTarget).trigger()
          Unit
        }
        16 -> {
          val state = (target as Scroller2).state
          // The second argument is true only while no lists are shown yet.
          state.value = ListsUiState.copy(state.value, state.value.lists.isEmpty(), null, null, 4)
          val outcome =
              try {
                Result.success(UserLibrary.loadLists())
              } catch (e: CancellationException) {
                throw e
              } catch (e: Throwable) {
                Result.failure(e)
              }
          outcome.onSuccess { lists -> state.value = ListsUiState(2, lists) }
          outcome.exceptionOrNull()?.let { e ->
            Log.w("Kimix", "Списки: не загрузились", e)
            val current = state.value
            val message =
                if (state.value.lists.isEmpty()) {
                  e.message ?: "Ошибка сети"
                } else {
                  null
                }
            state.value = ListsUiState.copy(current, false, message, null, 4)
          }
          Unit
        }
        else -> {
          val entry = target as WatchlistEntry
          val outcome =
              try {
                val card = entry.card
                Result.success(UserLibrary.removeFromWatchlist(card.category, card.id))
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
