// from AppTaskCoroutine.kt, the kinds of its when other than 2 (history paging) and 4 (recommendations paging): 0 saves
// the Filmix post choice, 1 loads the Filmix source links into the Filmix picker, 3 selects an item. Their
// FilmixRepository, FilmixPickerViewModel, FilmixPickerState and SelectionViewModel are lost, and nothing in the build
// constructs these kinds. The lines are as they stood in invoke's when, then the two functions of kinds 0 and 1.

            0 -> savePostChoice(state as String)

            1 -> loadFilmixSource(state as FilmixPickerViewModel)

            3 -> (state as SelectionViewModel).selection.select(index)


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

