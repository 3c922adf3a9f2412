/*
 * Collects flow values and acts on them by byte; only case 1 acts here, calling the function held
 * in the State passed as id.
 */
package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class DispatchAction(val id: Any, val byte: Byte) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (byte.toInt()) {
            1 -> {
                val pair = value as Pair<*, *>
                val position = (pair.first as Number).toInt()
                var limit = (pair.second as Number).toInt()
                if (limit > 0) {
                    // With limit 50 the callback fires once position reaches 38; a limit of zero
                    // or less never fires.
                    limit -= 12
                    if (position >= limit) {
                        ((id as State<*>).value as () -> Any?).invoke()
                    }
                }
            }
            // Branches 0, 2 and 3 wait in internals/DispatchAction.kt.
            else -> {}
        }
    }
}
