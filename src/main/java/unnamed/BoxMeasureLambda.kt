/*
 * Subcomposes the given content and measures its measurables with the supplied MeasurePolicy, so a
 * box's policy can run inside a SubcomposeLayout.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/** ContentBox's subcompose measure (kind 1): composes [content] and measures it with the box policy [rule]. */
class BoxMeasureLambda(
    private val rule: MeasurePolicy,
    private val content: Function2<*, *, *>,
    private val kind: Byte,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    /**
     * The cast treats content as a parameterless composable, and the fixed Unit slot id lets each
     * pass reuse the same subcomposition.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult =
        with(rule) { scope.measure(scope.subcompose(Unit, content as @Composable () -> Unit), constraints) }
}
