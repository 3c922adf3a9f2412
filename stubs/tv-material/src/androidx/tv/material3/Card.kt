// Stands in for the unserved androidx.tv:tv-material library (called members only): the focusable TV Card, which the
// first commit's restart lambda (unnamed.ComposableInvoker) calls, with its per-state styles; its defaults are the
// first commit's copy of CardDefaults, unnamed.ComponentDefaults.
package androidx.tv.material3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import unnamed.ComponentDefaults

/** The card's shape when idle, focused and pressed: the first commit's copy of tv-material's CardShape. */
typealias CardShape = unnamed.CardShapes

/** The card's container and content colours when idle, focused and pressed, as packed colour longs (Java builds it). */
@Immutable
class CardColors(
    val containerColor: Long,
    val contentColor: Long,
    val focusedContainerColor: Long,
    val focusedContentColor: Long,
    val pressedContainerColor: Long,
    val pressedContentColor: Long,
)

/** The scale a focused card takes; idle and pressed cards keep their size. */
@Immutable
class CardScale(val focusedScale: Float)

/** The card's border when idle, focused and pressed. */
@Immutable
class CardBorder(val border: Border, val focusedBorder: Border, val pressedBorder: Border)

/** The type of Card's glow parameter: the stand-in draws none. */
@Immutable
class CardGlow

/**
 * A focusable, clickable card: it takes the shape, scale, colours and border of its state (idle, focused, pressed) and
 * lays [content] out in a column in its content colour. Java calls it as `Card`.
 */
@OptIn(ExperimentalFoundationApi::class)
@JvmName("Card")
@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    shape: CardShape = ComponentDefaults.makeShapes(null, 1),
    colors: CardColors = ComponentDefaults.makeColors(0L, 0L, 0L, 0L, currentComposer, 0, 15),
    scale: CardScale = ComponentDefaults.makeScale(2),
    border: CardBorder = ComponentDefaults.makeSpacing(null, null, null, currentComposer, 7),
    glow: CardGlow? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val pressed by source.collectIsPressedAsState()
    val s = if (pressed) shape.pressedShape else if (focused) shape.focusedShape else shape.shape
    val b = if (pressed) border.pressedBorder else if (focused) border.focusedBorder else border.border
    val k = if (focused && !pressed) scale.focusedScale else 1f
    val container = if (pressed) colors.pressedContainerColor else if (focused) colors.focusedContainerColor else colors.containerColor
    val contentColor = if (pressed) colors.pressedContentColor else if (focused) colors.focusedContentColor else colors.contentColor
    CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
        Column(
            modifier
                .graphicsLayer { scaleX = k; scaleY = k }
                .border(b.border, b.shape)
                .clip(s)
                .background(Color(container.toULong()), s)
                .combinedClickable(
                    interactionSource = source,
                    indication = null,
                    onLongClick = onLongClick,
                    onClick = onClick,
                ),
            content = content,
        )
    }
}
