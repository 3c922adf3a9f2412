// Stands in for the unserved androidx.tv:tv-material library (called members only): the focusable TV Button.
package androidx.tv.material3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A focusable, clickable button: it takes the shape, scale, colours and border of its state (idle, focused, pressed,
 * disabled, focused while disabled) and lays [content] out in a row in its content colour. Java calls it as `Button`.
 * The stand-in draws no glow and no tonal elevation (no caller sets either).
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("Button")
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    scale: ButtonScale = ButtonDefaults.scale(),
    glow: ButtonGlow? = null,
    shape: ButtonShape = ButtonDefaults.shape(),
    colors: ButtonColors = ButtonDefaults.colors(),
    tonalElevation: Dp = 0.dp,
    border: ButtonBorder? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val pressed by source.collectIsPressedAsState()
    val state = when {
        !enabled && focused -> 4
        !enabled -> 3
        pressed -> 2
        focused -> 1
        else -> 0
    }
    val s = when (state) {
        4 -> shape.focusedDisabledShape
        3 -> shape.disabledShape
        2 -> shape.pressedShape
        1 -> shape.focusedShape
        else -> shape.shape
    }
    val k = when (state) {
        4 -> scale.focusedDisabledScale
        3 -> scale.disabledScale
        2 -> scale.pressedScale
        1 -> scale.focusedScale
        else -> scale.scale
    }
    val b = when (state) {
        4 -> border?.focusedDisabledBorder
        3 -> border?.disabledBorder
        2 -> border?.pressedBorder
        1 -> border?.focusedBorder
        else -> border?.border
    }
    val container = when (state) {
        3, 4 -> colors.disabledContainerColor
        2 -> colors.pressedContainerColor
        1 -> colors.focusedContainerColor
        else -> colors.containerColor
    }
    val contentColor = when (state) {
        3, 4 -> colors.disabledContentColor
        2 -> colors.pressedContentColor
        1 -> colors.focusedContentColor
        else -> colors.contentColor
    }
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        // The state's scale is applied at once in this stub, whereas the tv-material Button
        // animates from one state's scale to the next.
        Row(
            modifier
                .graphicsLayer { scaleX = k; scaleY = k }
                .then(if (b != null) Modifier.border(b.border, b.shape) else Modifier)
                .clip(s)
                .background(container, s)
                .combinedClickable(
                    interactionSource = source,
                    indication = null,
                    enabled = enabled,
                    onLongClick = onLongClick,
                    onClick = onClick,
                )
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
