// from AppTaskCoroutine.kt, the kinds of its when other than 1 (Filmix links), 2 (history paging) and 4
// (recommendations paging): 0 saves the Filmix post choice, 3 selects an item. Their FilmixRepository.savePostChoice
// (no endpoint for it is known) and SelectionViewModel are lost, and nothing in the build constructs these kinds. The
// lines are as they stood in invoke's when, then the function of kind 0.

            0 -> savePostChoice(state as String)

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
