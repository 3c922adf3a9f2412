/*
 * Runs one short screen task picked by kind: 1 loads the links of one Filmix post into the picker
 * state, 2 keeps paging watch-progress history, and any other value loads the next page of
 * recommendations. Each task reads and replaces the value in the state holder of the object passed
 * as state. The invoke scope is never used.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.ProgressEntry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Короткие задачи экранов: сохранение выбора поста Filmix, загрузка ссылок,
 * дозагрузка «Продолжить просмотр», выбор элемента и подгрузка рекомендаций.
 * Какая из задач выполняется, задаёт [kind].
 */
class AppTaskCoroutine(
    private val state: Any,
    private val index: Int,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Index defaults to 0 here, and only the Filmix task reads index, as the post number.
     */
    constructor(viewModel: ViewModel, kind: Byte) : this(viewModel, 0, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // The state object is cast to the type that kind expects, so a mismatched pair fails
            // with ClassCastException.
            1 -> loadFilmixSource(state as FilmixPickerViewModel)

            2 -> loadProgress(state as HistoryViewModel)

            else -> loadRecommendations(state as ShelfState)
        }
    }

    private suspend fun loadFilmixSource(viewModel: FilmixPickerViewModel) {
        val uiState = viewModel.state
        // The loading state replaces the whole value, so any earlier source or error disappears
        // before the fetch starts.
        uiState.value = FilmixPickerState(
            isLoading = true,
            status = "Получаем ссылки…",
        )
        try {
            val source = FilmixSourceApi.fetchPost(index)
            val playback = source.playback
            // Success needs an unblocked post with at least one movie or season. For example,
            // blocked false, no movies and two seasons counts as success.
            uiState.value = if (
                !playback.blocked && !(playback.movies.isEmpty() && playback.seasons.isEmpty())
            ) {
                FilmixPickerState(
                    isLoading = false,
                    source = source,
                    showSourcePicker = viewModel.showSourcePicker,
                )
            } else {
                // This branch also covers an unblocked post with nothing in it, where blockReason
                // may be null and the fallback text is shown.
                FilmixPickerState(
                    isLoading = false,
                    errorMessage = playback.blockReason
                        ?: "Для этого тайтла вариантов нет",
                    showSourcePicker = viewModel.showSourcePicker,
                )
            }
        } catch (e: Exception) {
            // The error state does not pass showSourcePicker, unlike the two states above.
            uiState.value = FilmixPickerState(
                isLoading = false,
                errorMessage = e.message
                    ?: "Ошибка загрузки ссылок",
            )
        }
    }

    private suspend fun loadProgress(viewModel: HistoryViewModel) {
        val uiState = viewModel.state
        // Догружаем страницы, пока список не исчерпан и пользователь авторизован
        while (!(uiState.value as HistoryState).hasReachedEnd() && AppConstants.isLoggedIn()) {
            // The page number is recomputed from the stored state on every pass, so it advances
            // only after the previous page was written back.
            val page = (uiState.value as HistoryState).page + 1
            // Cancellation is rethrown so the loop stops with the coroutine. Any other failure
            // becomes null and ends the task, leaving the state unchanged.
            val response = try {
                ProgressRepository.fetchProgressList(page)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            } ?: return
            val items = response.items
            // Deduplication is by card id. Existing ids {1, 2} and page ids 2, 3 leave only card 3
            // as fresh.
            val existing = (uiState.value as HistoryState).all.mapTo(HashSet()) {
                (it as ProgressEntry).card.id
            }
            val fresh = items.filter {
                it.card.id !in existing
            }
            // Only the new entries are passed to the filters.
            ProgressFilters.update(fresh, false)
            // The end value passed is true when the page came back empty or held only repeats.
            uiState.value = HistoryState.`copy$default`(
                uiState.value as HistoryState, false, null,
                ArrayList((uiState.value as HistoryState).all + fresh),
                null, page,
                response.total,
                items.isEmpty() || fresh.isEmpty(), 11,
            )
        }
    }

    private suspend fun loadRecommendations(viewModel: ShelfState) {
        val uiState = viewModel.state
        // The next page number is taken before the loading state is written.
        val page = uiState.value.page + 1
        uiState.value = RecommendationsState.`copy$default`(
            uiState.value, true,
            null, null, null, 0, 0, false, 124,
        )
        try {
            val result = CardRepository.fetchForYouPage(page)
            val existingIds = uiState.value.feed.mapTo(HashSet()) { (it as Card).id }
            val fresh = result.items.filter { it.id !in existingIds }
            // Три страницы подряд без новых карточек — дальше не листаем
            viewModel.emptyPageStreak = if (fresh.isEmpty()) viewModel.emptyPageStreak + 1 else 0
            // An empty page stops paging at once, whatever the streak.
            val stopPaging = result.items.isEmpty() || viewModel.emptyPageStreak >= 3
            uiState.value = RecommendationsState.`copy$default`(
                uiState.value, false, null, null,
                ArrayList(uiState.value.feed + fresh),
                page,
                result.total,
                stopPaging, 6,
            )
        } catch (e: Exception) {
            Log.w(
                "Kimix",
                "Рекомендации: страница не загрузилась",
                e,
            )
            // The earliest retry time is set to three seconds after the failure.
            viewModel.retryAfterMs = System.currentTimeMillis() + 3000L
            uiState.value = RecommendationsState.`copy$default`(
                uiState.value, false,
                e.message ?: "Ошибка сети", null, null, 0, 0, false, 124,
            )
        } finally {
            // The flag is cleared on success, on error and on cancellation alike.
            viewModel.isPageLoading = false
        }
    }
}
