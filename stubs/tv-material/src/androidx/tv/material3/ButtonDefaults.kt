// Stands in for the unserved androidx.tv:tv-material library (called members only): Button's defaults.
package androidx.tv.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ButtonDefaults {
    /** Padding between the button's edge and its content. */
    val ContentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp)

    /** Per-state shapes; a state not given takes the idle (or the disabled) shape. */
    fun shape(
        shape: Shape = CircleShape,
        focusedShape: Shape = shape,
        pressedShape: Shape = shape,
        disabledShape: Shape = shape,
        focusedDisabledShape: Shape = disabledShape,
    ) = ButtonShape(shape, focusedShape, pressedShape, disabledShape, focusedDisabledShape)

    /** Per-state scales; focus enlarges by a tenth unless told otherwise. */
    fun scale(
        scale: Float = 1f,
        focusedScale: Float = 1.1f,
        pressedScale: Float = scale,
        disabledScale: Float = scale,
        focusedDisabledScale: Float = disabledScale,
    ) = ButtonScale(scale, focusedScale, pressedScale, disabledScale, focusedDisabledScale)

    /** Per-state colours (Java calls it as `colors`); pressed follows focused, disabled dims the idle colours. */
    @JvmName("colors")
    @Composable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContentColor: Color = MaterialTheme.colorScheme.surface,
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = focusedContentColor,
        disabledContainerColor: Color = containerColor.copy(alpha = containerColor.alpha * 0.4f),
        disabledContentColor: Color = contentColor.copy(alpha = contentColor.alpha * 0.4f),
    ) = ButtonColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor,
        pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor,
    )

    /** Per-state borders (Border.None: none); pressed follows focused, focused-disabled follows focused. */
    @Composable
    fun border(
        border: Border? = Border.None,
        focusedBorder: Border? = border,
        pressedBorder: Border? = focusedBorder,
        disabledBorder: Border? = border,
        focusedDisabledBorder: Border? = focusedBorder,
    ) = ButtonBorder(border!!, focusedBorder!!, pressedBorder!!, disabledBorder!!, focusedDisabledBorder!!)
}
