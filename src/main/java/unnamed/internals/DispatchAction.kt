// from DispatchAction.kt, branches 0, 2 and 3 of emit: 0 starts stylus handwriting on a text field and 2 sends to a
// channel (library internals: FieldHost, TaskAsyncAwait's channel, no public counterpart); 3 is the sources search query
// (QueryState, PlayerUiState, the sources job and SourcesSearchState: lost or not in the build) and nothing in the build
// emits to it. The lines are as they stood in emit's when (imports: android.os.Build, android.view.View,
// kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn).

            0 -> {
                val host = id as FieldHost
                // Stylus handwriting needs API 34, so older devices do nothing here.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.listener().startStylusHandwriting(host.target as View)
                }
            }
            2 -> {
                val task = id as TaskAsyncAwait
                val next = when (value) {
                    // A null value is replaced by the empty list before being sent.
                    null -> EmptyLists.EMPTY
                    else -> value
                }
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    task.channel.send(continuation, next)
                }
            }
            else -> {
                val s = value as String
                val it = id as QueryState
                when {
                    // Anything under two characters resets the state and cancels any running
                    // search instead of starting one.
                    s.length < 2 -> {
                        it.query = ""
                        it.uiState.value = PlayerUiState(null, 0, 0, false, 255)
                        // Also clear results immediately when query is too short
                        (it.sources.job as JobHandle?)?.cancel(null)
                        (it.sources.state as StateCell).value = SourcesSearchState(3, null)
                    }
                    else -> it.search(s)
                }
            }
