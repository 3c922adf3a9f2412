package unnamed

import android.os.Build
import android.view.View
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The byte picks the branch and fixes the type id must have. A mismatched id throws on the cast.
 */
class DispatchAction(val id: Any, val byte: Byte) : Emitter {

    override suspend fun emit(value: Any?) {
        when (byte.toInt()) {
            0 -> {
                val host = id as FieldHost
                // Stylus handwriting needs API 34, so older devices do nothing here.
                if (Build.VERSION.SDK_INT >= 34) {
                    host.listener().startStylusHandwriting(host.target as View)
                }
            }
            1 -> {
                val pair = value as KeyValue
                val position = (pair.first as Number).toInt()
                var limit = (pair.second as Number).toInt()
                // A limit of zero or less never triggers. For example, limit 40 fires at position
                // 28 or beyond.
                if (limit > 0) {
                    limit -= 12
                    if (position >= limit) {
                        ((id as ValueHolder).value as Action<*>).invoke()
                    }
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
        }
    }
}
