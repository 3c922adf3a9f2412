/*
 * Holds a Compose state seeded with initial and replaces it with the first candidate in items that
 * resolves to non-null, mapped through mapValue with config's source, start and end. setValue
 * tries candidates in list order and always finishes by clearing isRunning and passing the final
 * value to onValueChange.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield

/**
 * Resolves its value from [items] in order. When the run ends, [onValueChange] receives
 * the current value and whether the coroutine is still active.
 */
class ObservableValue<T>(
    val items: List<ValueCandidate>,
    initial: T,
    val config: MainViewModel,
    undoSnackbar: ScrollableState,
    private val onValueChange: Bedrock,
    onValueChangeFinished: ValueObserver,
) : ValueHolder {
    private val state = mutableStateOf(initial)

    var isRunning = true

    override val value: T get() = state.value

    suspend fun setValue() {
        try {
            for (index in items.indices) {
                val candidate = items[index]
                val resolved = candidate.resolve()
                if (resolved != null) {
                    state.value = mapValue(config.source, resolved, candidate, config.start, config.end)
                    return
                }
                // Each miss suspends briefly, so a long candidate list can be cancelled between
                // resolutions.
                yield()
            }
        } finally {
            // Read first: after cancellation during resolve or yield this is false, so the
            // listener can tell an abandoned run from a finished one.
            val active = coroutineContext.isActive
            isRunning = false
            onValueChange.invoke(ValueUpdate(state.value, active))
        }
    }
}
