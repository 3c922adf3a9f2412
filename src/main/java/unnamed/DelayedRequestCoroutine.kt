/*
 * Holds a suspending callback, its receiver and a pointer change, and invoking it calls the
 * callback on that receiver with the change's position, whatever the variant byte.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class DelayedRequestCoroutine(
    private val callback: suspend DelegatingDensity.(Offset) -> Unit,
    private val scope: DelegatingDensity,
    private val inState: PointerInputChange,
    private val variant: Byte
) {

    suspend fun invoke() {
        // Both variants pass the change's position on to the callback
        when (variant) {
            0.toByte() -> callback(scope, inState.position)
            else -> callback(scope, inState.position)
        }
    }
}
