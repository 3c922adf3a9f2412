package unnamed

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Короткие задачи экранов: сохранение выбора поста Filmix, загрузка ссылок,
 * дозагрузка «Продолжить просмотр», выбор элемента и подгрузка рекомендаций.
 * Какая из задач выполняется, задаёт [kind].
 */
class AppTaskCoroutine(
    private val state: Any,
    private val index: Int,
    private val kind: Byte,
) : suspend (o80) -> Unit {

    /**
     * Secondary constructor for tasks that need no index: it passes 0.
     */
    constructor(viewModel: b14, kind: Byte) : this(viewModel, 0, kind)

    override suspend fun invoke(scope: o80) {
        when (kind.toInt()) {
            0 -> savePostChoice(state as String)

            1 -> loadFilmixSource(state as FilmixPickerViewModel)

            2 -> loadProgress(state as ProgressViewModel)

            3 -> (state as SelectionViewModel).selection.select(index)

            else -> loadRecommendations(state as RecommendationsViewModel)
        }
    }

    private suspend fun savePostChoice(title: String) {
        try {
            FilmixRepository.savePostChoice(title, index)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("FilmixPicker", "Выбор поста не сохранён", e)
        }
    }

    private suspend fun loadFilmixSource(viewModel: FilmixPickerViewModel) {
        val uiState = viewModel.state
        uiState.value = FilmixPickerState(
            isLoading = true,
            status = "Получаем ссылки…",
        )
        try {
            val source = FilmixRepository.loadSource(index)
            val playback = source.playback
            // Sources are shown only when playback is not blocked and has at least one video or
            // season. Otherwise the server message is used, or a fallback text.
            uiState.value = if (
                !playback.blocked && !(playback.videos.isEmpty() && playback.seasons.isEmpty())
            ) {
                FilmixPickerState(
                    isLoading = false,
                    source = source,
                    showSourcePicker = viewModel.showSourcePicker,
                )
            } else {
                FilmixPickerState(
                    isLoading = false,
                    errorMessage = playback.message
                        ?: "Для этого тайтла вариантов нет",
                    showSourcePicker = viewModel.showSourcePicker,
                )
            }
        } catch (e: Exception) {
            // This error state does not carry showSourcePicker, so it takes the state's default.
            uiState.value = FilmixPickerState(
                isLoading = false,
                errorMessage = e.message
                    ?: "Ошибка загрузки ссылок",
            )
        }
    }

    private suspend fun loadProgress(viewModel: ProgressViewModel) {
        val uiState = viewModel.state
        // Догружаем страницы, пока список не исчерпан и пользователь авторизован
        while (!uiState.value.isExhausted() && AuthSession.isSignedIn()) {
            val page = uiState.value.page + 1
            // Any load failure ends paging with the state unchanged. The next run then asks for
            // the same page again.
            val response = try {
                ProgressRepository.loadPage(page)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            } ?: return
            val items = response.items
            // New items are deduplicated by card id against the entries already shown.
            val existing = uiState.value.entries.mapTo(HashSet()) {
                it.card.id
            }
            val fresh = items.filter {
                it.card.id !in existing
            }
            ProgressCache.store(fresh, false)
            // A page that is empty or holds only duplicates sets endReached, which also ends this
            // loop.
            uiState.value = uiState.value.copy(
                entries = uiState.value.entries + fresh,
                page = page,
                total = response.total,
                endReached = items.isEmpty() || fresh.isEmpty(),
            )
        }
    }

    private suspend fun loadRecommendations(viewModel: RecommendationsViewModel) {
        val uiState = viewModel.state
        // The page is only advanced on success, so a retry after an error reloads the same number.
        val page = uiState.value.page + 1
        uiState.value = uiState.value.copy(
            isLoading = true,
            errorMessage = null,
        )
        try {
            val result = RecommendationsRepository.loadPage(page)
            val existingIds = uiState.value.cards.mapTo(HashSet()) { it.id }
            val fresh = result.items.filter { it.id !in existingIds }
            // Три страницы подряд без новых карточек — дальше не листаем
            viewModel.emptyPageStreak = if (fresh.isEmpty()) viewModel.emptyPageStreak + 1 else 0
            val stopPaging = result.items.isEmpty() || viewModel.emptyPageStreak >= 3
            uiState.value = uiState.value.copy(
                isLoading = false,
                cards = uiState.value.cards + fresh,
                page = page,
                total = result.total,
                endReached = stopPaging,
            )
        } catch (e: Exception) {
            Log.w(
                "Kimix",
                "Рекомендации: страница не загрузилась",
                e,
            )
            // A failed page may be retried no sooner than 3 s later.
            viewModel.retryAfterMs = System.currentTimeMillis() + 3000L
            uiState.value = uiState.value.copy(
                isLoading = false,
                errorMessage = e.message ?: "Ошибка сети",
            )
        } finally {
            // The busy flag is cleared on success, on error and on cancellation.
            viewModel.isPageLoading = false
        }
    }
}
