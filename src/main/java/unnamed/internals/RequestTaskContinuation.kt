// from RequestTaskContinuation.kt, runRequestTask task 1 (Filmix rematch) and the TaskEntry else-branch: they need the lost classes FilmixMatchViewModel, FilmixMatchState, ApiException, TaskEntry and TaskAction; no caller runs these tasks
    1 -> {
        // The flow is written twice: a loading state first, then one final state built from the
        // outcome.
        val flow = (first as FilmixMatchViewModel).uiState
        flow.value = FilmixMatchState(
            loading = true,
            status = "\u0418\u0449\u0435\u043c \u0434\u0440\u0443\u0433\u0438\u0435 \u0432\u0430\u0440\u0438\u0430\u043d\u0442\u044b\u2026",
        )
        val postId = second as String
        // The rematch request runs before the fetch for the same postId; if either throws, the
        // result is a failure, so a rematch error skips the fetch.
        val fetched: Result<FilmixMatch> = try {
            FilmixSourceApi.instance.requestRematch(postId)
            Result.success(FilmixSourceApi.instance.fetchMatch(postId))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled coroutine is not shown as an error
            // state.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        val failure = fetched.exceptionOrNull()
        if (failure == null) {
            val match = fetched.getOrThrow()
            // An empty candidate list is reported as an error, not as an empty matches list.
            flow.value = if (match.candidates.isEmpty()) {
                FilmixMatchState(
                    loading = false,
                    error = "\u0414\u0440\u0443\u0433\u0438\u0445 \u0432\u0430\u0440\u0438\u0430\u043d\u0442\u043e\u0432 \u043d\u0435 \u043d\u0430\u0448\u043b\u043e\u0441\u044c",
                )
            } else {
                FilmixMatchState(loading = false, matches = match.candidates)
            }
        } else {
            val apiError = failure as? ApiException
            // Only an ApiException whose isUnsupported() is true gets the fixed message; any other
            // failure uses its own message, or the fallback when that is null.
            val message = if (apiError != null && apiError.isUnsupported()) {
                "\u0421\u0435\u0440\u0432\u0435\u0440 \u043f\u043e\u043a\u0430 \u043d\u0435 \u0443\u043c\u0435\u0435\u0442 \u043c\u0435\u043d\u044f\u0442\u044c \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u044b\u0439 \u043f\u043e\u0441\u0442"
            } else {
                failure.message ?: "\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u0434\u0431\u043e\u0440\u0430"
            }
            flow.value = FilmixMatchState(loading = false, error = message)
        }
        Unit
    }
    else -> {
        val entry = first as TaskEntry
        // onFinish runs even when onStart or run throws, and the exception still propagates.
        try {
            entry.onStart?.invoke()
            (second as TaskAction).run(entry)
        } finally {
            entry.onFinish?.invoke()
        }
        Unit
    }
