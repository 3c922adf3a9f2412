// Stands in for the unserved androidx.tv:tv-material library (called members only): the per-state button styles.
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The button's shape when idle, focused, pressed, disabled and focused while disabled. */
@Immutable
class ButtonShape(
    val shape: Shape,
    val focusedShape: Shape,
    val pressedShape: Shape,
    val disabledShape: Shape,
    val focusedDisabledShape: Shape,
)

/** The button's scale when idle, focused, pressed, disabled and focused while disabled. */
@Immutable
class ButtonScale(
    val scale: Float,
    val focusedScale: Float,
    val pressedScale: Float,
    val disabledScale: Float,
    val focusedDisabledScale: Float,
)

/** The button's container and content colours when idle, focused, pressed and disabled. */
@Immutable
class ButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val focusedContainerColor: Color,
    val focusedContentColor: Color,
    val pressedContainerColor: Color,
    val pressedContentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
)

/** A border stroke drawn in [shape]; [inset] is kept, the stand-in draws the stroke on the button's edge. */
@Immutable
class Border(val border: BorderStroke, val inset: Dp, val shape: Shape) {
    /** At tv-material's default inset, 0 (Java can't pass a Dp). */
    constructor(border: BorderStroke, shape: Shape) : this(border, Dp(0f), shape)

    companion object {
        /** No border: a transparent hairline. */
        @JvmField
        val None = Border(BorderStroke(Dp(0f), Color.Transparent), Dp(0f), androidx.compose.ui.graphics.RectangleShape)
    }
}

/**
 * The button's border when idle, focused, pressed, disabled and focused while disabled: the first commit's copy of
 * tv-material's ButtonBorder, unnamed.ButtonBorderSet.
 */
typealias ButtonBorder = unnamed.ButtonBorderSet

/** The type of Button's glow parameter: no caller sets a glow, and the stand-in draws none. */
@Immutable
class ButtonGlow
