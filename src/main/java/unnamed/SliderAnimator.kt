/*
 * Runs a fling along the FlingController's own orientation. The velocity component on that axis is
 * adjusted for direction and flung through a NestedFlingScope on the decelerator's own context.
 * The returned value is adjusted again and replaces that same axis of startValue.position, while
 * the other axis keeps its earlier value.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.withContext

class SliderAnimator(private val state: FlingController, private val startValue: BufferProvider, private val targetPosition: Velocity) {

    suspend operator fun invoke(scope: FlingScope) {
        val nestedScope = NestedFlingScope(state, scope)
        val decelerator = state.decelerator
        val startSize = startValue.position
        val orientation = state.orientation
        val velocity = state.applyDirection(
            if (orientation == Orientation.Horizontal) targetPosition.x else targetPosition.y
        )
        val remaining = withContext(decelerator.context) {
            decelerator.fling(nestedScope, velocity)
        }
        val consumed = state.applyDirection(remaining)
        startValue.position = if (state.orientation == Orientation.Horizontal) {
            startSize.copy(x = consumed)
        } else {
            startSize.copy(y = consumed)
        }
    }
}
