package unnamed

// The tv-material (androidx.tv.material3) composables UiHelpers' hand-composer code calls, in source form, so that
// Java (TvCalls) can call them in compiled form. androidx.tv.material3 is not served: this file compiles against the
// called members in stubs/ (Button, ButtonDefaults.colors, ButtonScale, ButtonShape, ButtonColors, Text).

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonColors
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.ButtonScale
import androidx.tv.material3.ButtonShape

/** tv-material `Button(onClick, modifier, scale = scale, shape = shape, colors = colors, content = content)`. */
@Composable
fun tvButton(onClick: () -> Unit, modifier: Modifier, scale: ButtonScale, shape: ButtonShape, colors: ButtonColors, content: @Composable RowScope.() -> Unit) =
    Button(onClick = onClick, modifier = modifier, scale = scale, shape = shape, colors = colors, content = content)

/** tv-material `ButtonDefaults.colors(containerColor, contentColor, focusedContainerColor, focusedContentColor)` from packed color longs. */
@Composable
fun tvButtonColors(containerColor: Long, contentColor: Long, focusedContainerColor: Long, focusedContentColor: Long): ButtonColors =
    ButtonDefaults.colors(
        containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()),
        focusedContainerColor = Color(focusedContainerColor.toULong()), focusedContentColor = Color(focusedContentColor.toULong()),
    )

/** tv-material `Text(text)`: a button label in the button's content color. */
@Composable
fun tvText(text: String) = androidx.tv.material3.Text(text)

/** tv-material `ButtonDefaults.shape(shape)`: the same shape in every state. */
fun tvButtonShape(shape: androidx.compose.ui.graphics.Shape): ButtonShape = ButtonDefaults.shape(shape)

/** tv-material `ButtonDefaults.scale(focusedScale = focusedScale)`. */
fun tvButtonScale(focusedScale: Float): ButtonScale = ButtonDefaults.scale(focusedScale = focusedScale)
