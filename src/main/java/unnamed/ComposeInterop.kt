@file:JvmName("ComposeInterop")

package unnamed

// Calls that Java code can't make itself: Kotlin library functions whose JVM names are mangled by value-class
// parameters or results (Dp, Color, Offset, Updater, ...). One function a real call, under one name every Java
// caller uses.

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.input.key.type

/** Compose `Updater.set`: sets [value] on the node being emitted through [block] when it changed. */
fun <T, V> updaterSet(block: T.(V) -> Unit, composer: androidx.compose.runtime.Composer, value: V) =
    androidx.compose.runtime.Updater<T>(composer).set(value, block)

/** `Modifier.height(dp)`. */
fun heightDp(modifier: androidx.compose.ui.Modifier, dp: Float) =
    modifier.height(androidx.compose.ui.unit.Dp(dp))

/** `Modifier.width(dp)`. */
fun widthDp(modifier: androidx.compose.ui.Modifier, dp: Float) =
    modifier.width(androidx.compose.ui.unit.Dp(dp))

/** `Modifier.size(dp)`. */
fun sizeDp(modifier: androidx.compose.ui.Modifier, dp: Float) =
    modifier.size(androidx.compose.ui.unit.Dp(dp))

/** `Modifier.widthIn(max = dp)`. */
fun widthInMaxDp(modifier: androidx.compose.ui.Modifier, max: Float) =
    modifier.widthIn(max = androidx.compose.ui.unit.Dp(max))

/** `Modifier.padding(all)` in dp. */
fun paddingAllDp(modifier: androidx.compose.ui.Modifier, all: Float) =
    modifier.padding(androidx.compose.ui.unit.Dp(all))

/** `Modifier.padding(horizontal, vertical)` in dp. */
fun paddingHVDp(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float) =
    modifier.padding(androidx.compose.ui.unit.Dp(horizontal), androidx.compose.ui.unit.Dp(vertical))

/** `Modifier.background(color, shape)` with the color as its packed long. */
fun backgroundColor(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape) =
    modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

/** `Arrangement.spacedBy(dp)`. */
fun spacedByDp(space: Float) =
    androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

/** `RoundedCornerShape(dp)`. */
fun roundedCornerShapeDp(radius: Float) =
    androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radius))

/** `Color.copy(alpha)` on a packed color long; returns the packed long. */
fun colorWithAlpha(color: Long, alpha: Float): Long =
    androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** `Modifier.padding(start, top, end, bottom)` in dp. */
fun paddingStartTopEndBottomDp(modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: Float) =
    modifier.padding(androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top), androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom))

/** `TextFieldValue.selection` as a packed long: start in the high 32 bits, end in the low 32 (TextRange's packing). */
fun textFieldSelection(value: androidx.compose.ui.text.input.TextFieldValue): Long =
    (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)

/** `TextRange.min` of a packed range (see [textFieldSelection]). */
fun textRangeMin(packed: Long): Int = androidx.compose.ui.text.TextRange((packed shr 32).toInt(), packed.toInt()).min

/** `TextRange.max` of a packed range (see [textFieldSelection]). */
fun textRangeMax(packed: Long): Int = androidx.compose.ui.text.TextRange((packed shr 32).toInt(), packed.toInt()).max

/**
 * material3 `Text` with its 17 parameters in its order (so Java callers' `$changed`/`$default` ints fit), colors and
 * text units as packed longs, fontStyle/textAlign/overflow as their int values.
 */
@androidx.compose.runtime.Composable
fun text(
    text: String, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, color: Long = 16L, fontSize: Long = 0L,
    fontStyle: Int? = null, fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
    fontFamily: androidx.compose.ui.text.font.FontFamily? = null, letterSpacing: Long = 0L,
    textDecoration: androidx.compose.ui.text.style.TextDecoration? = null, textAlign: Int? = null, lineHeight: Long = 0L,
    overflow: Int = 1, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
    onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)? = null,
    style: androidx.compose.ui.text.TextStyle = androidx.compose.material3.LocalTextStyle.current,
) {
    fun unit(packed: Long) = Float.fromBits((packed and 0xFFFFFFFFL).toInt()).let { v ->
        when (packed and 0xFF00000000L) {
            0x100000000L -> androidx.compose.ui.unit.TextUnit(v, androidx.compose.ui.unit.TextUnitType.Sp)
            0x200000000L -> androidx.compose.ui.unit.TextUnit(v, androidx.compose.ui.unit.TextUnitType.Em)
            else -> androidx.compose.ui.unit.TextUnit.Unspecified
        }
    }
    androidx.compose.material3.Text(
        text, modifier, androidx.compose.ui.graphics.Color(color.toULong()), unit(fontSize),
        fontStyle?.let { if (it == 1) androidx.compose.ui.text.font.FontStyle.Italic else androidx.compose.ui.text.font.FontStyle.Normal },
        fontWeight, fontFamily, unit(letterSpacing), textDecoration,
        textAlign?.let { a -> androidx.compose.ui.text.style.TextAlign.values()[a - 1] },
        unit(lineHeight),
        when (overflow) { 2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis; 3 -> androidx.compose.ui.text.style.TextOverflow.Visible; else -> androidx.compose.ui.text.style.TextOverflow.Clip },
        softWrap, maxLines, minLines, onTextLayout, style,
    )
}

/** `PointerInputChange.position` as its packed Offset long. */
fun pointerPosition(change: androidx.compose.ui.input.pointer.PointerInputChange): Long = change.position.packedValue

/** `PointerInputChange.previousPosition` as its packed Offset long. */
fun pointerPreviousPosition(change: androidx.compose.ui.input.pointer.PointerInputChange): Long = change.previousPosition.packedValue

/** `Offset.minus` on packed Offset longs; returns the packed long. */
fun offsetMinus(a: Long, b: Long): Long =
    (androidx.compose.ui.geometry.Offset(a) - androidx.compose.ui.geometry.Offset(b)).packedValue

/** Whether `PointerInputChange.type` is `PointerType.Touch`. */
fun pointerIsTouch(change: androidx.compose.ui.input.pointer.PointerInputChange): Boolean =
    change.type == androidx.compose.ui.input.pointer.PointerType.Touch

/** `IntSize(width, height)` boxed, for Java lambdas that return an IntSize as an Object. */
fun boxedIntSize(width: Int, height: Int): Any = androidx.compose.ui.unit.IntSize(width, height)

/** A corner radius of a `RoundRect` as its packed CornerRadius long: corner 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left. */
fun roundRectCornerRadius(rect: androidx.compose.ui.geometry.RoundRect, corner: Int): Long = when (corner) {
    0 -> rect.topLeftCornerRadius
    1 -> rect.topRightCornerRadius
    2 -> rect.bottomRightCornerRadius
    else -> rect.bottomLeftCornerRadius
}.packedValue

/** `result.op(path1, path2, PathOperation.Intersect)`. */
fun pathIntersect(result: androidx.compose.ui.graphics.Path, path1: androidx.compose.ui.graphics.Path, path2: androidx.compose.ui.graphics.Path): Boolean =
    result.op(path1, path2, androidx.compose.ui.graphics.PathOperation.Intersect)

/** material3 `Icon(imageVector, contentDescription, modifier, tint)` with the tint as its packed long. */
@androidx.compose.runtime.Composable
fun icon(
    imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    tint: Long = androidx.compose.material3.LocalContentColor.current.value.toLong(),
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, androidx.compose.ui.graphics.Color(tint.toULong()))

/** `Density.toPx(dp)`. */
fun dpToPx(density: androidx.compose.ui.unit.Density, dp: Float): Float = with(density) { androidx.compose.ui.unit.Dp(dp).toPx() }

/** `Modifier.requiredHeight(dp)`. */
fun requiredHeightDp(modifier: androidx.compose.ui.Modifier, dp: Float) =
    modifier.requiredHeight(androidx.compose.ui.unit.Dp(dp))

/** `infiniteRepeatable(animation)` with its default repeat mode (restart) and start offset. */
fun <T> infiniteRepeatableRestart(animation: androidx.compose.animation.core.DurationBasedAnimationSpec<T>) =
    androidx.compose.animation.core.infiniteRepeatable(animation)

/** `DrawScope.size` as its packed Size long. */
fun drawScopeSize(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Long = scope.size.packedValue

/** `DrawScope.drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style = style)`, with packed longs. */
fun drawArc(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: androidx.compose.ui.graphics.drawscope.DrawStyle) =
    scope.drawArc(androidx.compose.ui.graphics.Color(color.toULong()), startAngle, sweepAngle, false, androidx.compose.ui.geometry.Offset(topLeft), androidx.compose.ui.geometry.Size(size), style = style)

/** `Stroke(width)`: a stroke of that width in px, other parameters at their defaults. */
fun stroke(width: Float) = androidx.compose.ui.graphics.drawscope.Stroke(width)

/** `BorderStroke(width, color)` with the width in dp and the color as its packed long. */
fun borderStrokeDp(width: Float, color: Long) =
    androidx.compose.foundation.BorderStroke(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()))

/** `Brush.verticalGradient(colors)` from packed color longs, top to bottom. */
fun verticalGradientBrush(colors: LongArray): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.verticalGradient(colors.map { androidx.compose.ui.graphics.Color(it.toULong()) })

/** material3 `LinearProgressIndicator` at a fixed [progress] (0..1). */
@androidx.compose.runtime.Composable
fun linearProgressIndicator(progress: Float, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) =
    androidx.compose.material3.LinearProgressIndicator(progress = { progress }, modifier = modifier)

/** foundation `Image(bitmap, null, modifier)`: an image bitmap without a content description. */
@androidx.compose.runtime.Composable
fun bitmapImage(bitmap: androidx.compose.ui.graphics.ImageBitmap, modifier: androidx.compose.ui.Modifier) =
    androidx.compose.foundation.Image(bitmap, null, modifier)

/** `Offset.toString()` of a packed offset. */
fun offsetToString(packed: Long): String = androidx.compose.ui.geometry.Offset(packed).toString()

/** `PointerType.toString()` of a pointer type's int value (0 Unknown, 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser). */
fun pointerTypeToString(type: Int): String = when (type) {
    1 -> androidx.compose.ui.input.pointer.PointerType.Touch
    2 -> androidx.compose.ui.input.pointer.PointerType.Mouse
    3 -> androidx.compose.ui.input.pointer.PointerType.Stylus
    4 -> androidx.compose.ui.input.pointer.PointerType.Eraser
    else -> androidx.compose.ui.input.pointer.PointerType.Unknown
}.toString()

/** coil3 `AsyncImage(model, contentDescription, imageLoader, modifier, transform, onState, alignment, contentScale, alpha)`, the loader last. */
@androidx.compose.runtime.Composable
fun asyncImage(
    model: Any?, contentDescription: String?, modifier: androidx.compose.ui.Modifier,
    transform: (coil3.compose.AsyncImagePainter.State) -> coil3.compose.AsyncImagePainter.State,
    onState: ((coil3.compose.AsyncImagePainter.State) -> Unit)?, alignment: androidx.compose.ui.Alignment,
    contentScale: androidx.compose.ui.layout.ContentScale, alpha: Float, imageLoader: coil3.ImageLoader,
) = coil3.compose.AsyncImage(model, contentDescription, imageLoader, modifier, transform, onState, alignment, contentScale, alpha)

/** `animateDpAsState(Dp(target), animationSpec, label)`: the animated value as a `State<Dp>`. */
@androidx.compose.runtime.Composable
fun animateDpAsStateDp(target: Float, animationSpec: androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.unit.Dp>, label: String): androidx.compose.runtime.State<androidx.compose.ui.unit.Dp> =
    androidx.compose.animation.core.animateDpAsState(androidx.compose.ui.unit.Dp(target), animationSpec, label)

/** `TextStyle(color = color, fontSize = fontSize, fontFamily = fontFamily)`: color and font size (sp or em) as packed longs. */
fun textStyle(color: Long, fontSize: Long, fontFamily: androidx.compose.ui.text.font.FontFamily?) =
    androidx.compose.ui.text.TextStyle(color = androidx.compose.ui.graphics.Color(color.toULong()), fontSize = androidx.compose.ui.unit.TextUnit(
        Float.fromBits(fontSize.toInt()),
        if ((fontSize shr 32) and 0xFFL == 2L) androidx.compose.ui.unit.TextUnitType.Em else androidx.compose.ui.unit.TextUnitType.Sp,
    ), fontFamily = fontFamily)

/** `SolidColor(color)`: a brush of one packed color. */
fun solidColorBrush(color: Long): androidx.compose.ui.graphics.Brush = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))

/** `scaleIn(animationSpec, initialScale)` with the default transform origin (center). */
fun scaleIn(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>, initialScale: Float) =
    androidx.compose.animation.scaleIn(animationSpec, initialScale)

/** `scaleOut(animationSpec, targetScale)` with the default transform origin (center). */
fun scaleOut(animationSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>, targetScale: Float) =
    androidx.compose.animation.scaleOut(animationSpec, targetScale)

/** `Result.exceptionOrNull()` of a result Java holds in its raw form (a value, or `ResultKt.createFailure(e)`). */
fun resultExceptionOrNull(result: Any?): Throwable? = Result.success(result).exceptionOrNull()

/** `LayoutCoordinates.localToRoot(relativeToLocal)` on a packed Offset (Java can't call the mangled name). */
fun localToRoot(coordinates: androidx.compose.ui.layout.LayoutCoordinates, packed: Long): Long =
    coordinates.localToRoot(androidx.compose.ui.geometry.Offset(packed)).packedValue

/** A packed Offset boxed as an `Offset` object (Java can't call the value class's box). */
fun boxedOffset(packed: Long): Any = androidx.compose.ui.geometry.Offset(packed)

/** `FocusRequester.requestFocus()` (Java can't call it: the no-argument form is hidden, the other has a mangled name). */
fun requestFocus(requester: androidx.compose.ui.focus.FocusRequester): Boolean = requester.requestFocus()

/** `Modifier.heightIn(min, max)` in dp; NaN stands for Dp.Unspecified (no bound). */
fun heightInDp(modifier: androidx.compose.ui.Modifier, min: Float, max: Float) =
    modifier.heightIn(androidx.compose.ui.unit.Dp(min), androidx.compose.ui.unit.Dp(max))

/** foundation `PaddingValues(start.dp, top.dp, end.dp, bottom.dp)`. */
fun paddingValuesDp(start: Float, top: Float, end: Float, bottom: Float) =
    androidx.compose.foundation.layout.PaddingValues(androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top), androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom))

/** `Modifier.border(1.dp, color, shape)` with the colour as its packed long. */
fun borderColor(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape) =
    modifier.border(androidx.compose.ui.unit.Dp(1f), androidx.compose.ui.graphics.Color(color.toULong()), shape)

/** `LazyVerticalGrid` (Java can't call it: its optional parameters). A null [flingBehavior] is the default one. */
@androidx.compose.runtime.Composable
fun lazyVerticalGrid(
    columns: androidx.compose.foundation.lazy.grid.GridCells, modifier: androidx.compose.ui.Modifier,
    state: androidx.compose.foundation.lazy.grid.LazyGridState, contentPadding: androidx.compose.foundation.layout.PaddingValues,
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical,
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, reverseLayout: Boolean,
    content: androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit,
) = androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
    columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
    flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(), content = content,
)

/** `KeyEvent.type` of an Android key event as the number Compose gives its KeyEventType (KeyUp 1, KeyDown 2, else 0). */
fun keyEventType(event: android.view.KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(event).type) {
    androidx.compose.ui.input.key.KeyEventType.KeyDown -> 2
    androidx.compose.ui.input.key.KeyEventType.KeyUp -> 1
    else -> 0
}

/** Compose `Key(nativeKeyCode)` as its packed key code. */
fun keyOf(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode

/** `Key.DirectionLeft` as its packed key code. */
fun keyDirectionLeft(): Long = androidx.compose.ui.input.key.Key.DirectionLeft.keyCode

/** `Key.DirectionRight` as its packed key code. */
fun keyDirectionRight(): Long = androidx.compose.ui.input.key.Key.DirectionRight.keyCode

/** `Path.fillType = ...`: 1 is PathFillType.EvenOdd, anything else NonZero. */
fun setPathFillType(path: androidx.compose.ui.graphics.Path, type: Int) {
    path.fillType = if (type == 1) androidx.compose.ui.graphics.PathFillType.EvenOdd else androidx.compose.ui.graphics.PathFillType.NonZero
}

/** `path.getBounds().center` as its packed Offset. */
fun pathBoundsCenter(path: androidx.compose.ui.graphics.Path): Long = path.getBounds().center.packedValue

/** `DrawContext.size` as its packed Size. */
fun drawContextSize(context: androidx.compose.ui.graphics.drawscope.DrawContext): Long = context.size.packedValue

/** `DrawContext.size = size` from its packed Size. */
fun setDrawContextSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
    context.size = androidx.compose.ui.geometry.Size(size)
}

/** `DrawTransform.scale(scaleX, scaleY, pivot)` with the pivot as its packed Offset. */
fun transformScale(transform: androidx.compose.ui.graphics.drawscope.DrawTransform, scaleX: Float, scaleY: Float, pivot: Long) =
    transform.scale(scaleX, scaleY, androidx.compose.ui.geometry.Offset(pivot))

/** `DrawScope.drawPath(path, color, alpha)` with the colour as its packed long. */
fun drawPathColor(scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path, color: Long, alpha: Float) =
    scope.drawPath(path, androidx.compose.ui.graphics.Color(color.toULong()), alpha)

/** `Brush.linearGradient(colors, start, end)` with packed colours and offsets. */
fun linearGradientBrush(colors: LongArray, start: Long, end: Long): androidx.compose.ui.graphics.Brush =
    androidx.compose.ui.graphics.Brush.linearGradient(
        colors.map { androidx.compose.ui.graphics.Color(it.toULong()) },
        androidx.compose.ui.geometry.Offset(start), androidx.compose.ui.geometry.Offset(end),
    )

/** `DrawScope.drawRect(brush, topLeft, size, blendMode = ...)` with packed offset and size; [blendMode] is BlendMode's number (9 SrcAtop). */
fun drawRectBrush(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long, blendMode: Int) =
    scope.drawRect(
        brush, androidx.compose.ui.geometry.Offset(topLeft), androidx.compose.ui.geometry.Size(size),
        blendMode = if (blendMode == 9) androidx.compose.ui.graphics.BlendMode.SrcAtop else androidx.compose.ui.graphics.drawscope.DrawScope.DefaultBlendMode,
    )

/** The material3 theme's `outline` colour as its packed long. */
@androidx.compose.runtime.Composable
fun themeOutline(): Long = androidx.compose.material3.MaterialTheme.colorScheme.outline.value.toLong()

/** The material3 theme's `surfaceVariant` colour as its packed long. */
@androidx.compose.runtime.Composable
fun themeSurfaceVariant(): Long = androidx.compose.material3.MaterialTheme.colorScheme.surfaceVariant.value.toLong()

/** material3 `contentColorFor(color)` on packed colour longs. */
@androidx.compose.runtime.Composable
fun contentColorFor(color: Long): Long =
    androidx.compose.material3.contentColorFor(androidx.compose.ui.graphics.Color(color.toULong())).value.toLong()
