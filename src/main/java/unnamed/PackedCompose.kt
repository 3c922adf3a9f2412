@file:JvmName("PackedCompose")

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

// Compose calls that Java cannot make, because value-class parameters or returns (Color, Offset,
// Size, ScaleFactor) mangle their JVM names. Java passes and gets the packed Long of each value.

/** Color.Unspecified, packed. */
fun unspecifiedColor(): Long = Color.Unspecified.value.toLong()

/** contentScale.computeScaleFactor for packed sizes; the ScaleFactor comes back packed. */
fun computeScaleFactor(contentScale: ContentScale, srcSize: Long, dstSize: Long): Long =
    contentScale.computeScaleFactor(Size(srcSize), Size(dstSize)).packedValue

/** Brush.linearGradient from (stop, Color) pairs, between two packed offsets. */
fun linearGradient(colorStops: Array<Pair<Float, Color>>, start: Long, end: Long): Brush =
    Brush.linearGradient(*colorStops, start = Offset(start), end = Offset(end))

/** Brush.linearGradient from evenly spaced colors, between two packed offsets. */
fun linearGradient(colors: List<Color>, start: Long, end: Long): Brush =
    Brush.linearGradient(colors, start = Offset(start), end = Offset(end))

/**
 * darkColorScheme from packed colors given in the TV theme's ColorScheme order, whose border and
 * borderVariant are Material3's outline and outlineVariant. The surface container roles keep
 * darkColorScheme's defaults.
 */
fun colorScheme(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long,
    inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long,
    onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long,
    onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long,
    onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
    inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long,
    errorContainer: Long, onErrorContainer: Long, border: Long, borderVariant: Long, scrim: Long,
): ColorScheme = darkColorScheme(
    primary = Color(primary.toULong()),
    onPrimary = Color(onPrimary.toULong()),
    primaryContainer = Color(primaryContainer.toULong()),
    onPrimaryContainer = Color(onPrimaryContainer.toULong()),
    inversePrimary = Color(inversePrimary.toULong()),
    secondary = Color(secondary.toULong()),
    onSecondary = Color(onSecondary.toULong()),
    secondaryContainer = Color(secondaryContainer.toULong()),
    onSecondaryContainer = Color(onSecondaryContainer.toULong()),
    tertiary = Color(tertiary.toULong()),
    onTertiary = Color(onTertiary.toULong()),
    tertiaryContainer = Color(tertiaryContainer.toULong()),
    onTertiaryContainer = Color(onTertiaryContainer.toULong()),
    background = Color(background.toULong()),
    onBackground = Color(onBackground.toULong()),
    surface = Color(surface.toULong()),
    onSurface = Color(onSurface.toULong()),
    surfaceVariant = Color(surfaceVariant.toULong()),
    onSurfaceVariant = Color(onSurfaceVariant.toULong()),
    surfaceTint = Color(surfaceTint.toULong()),
    inverseSurface = Color(inverseSurface.toULong()),
    inverseOnSurface = Color(inverseOnSurface.toULong()),
    error = Color(error.toULong()),
    onError = Color(onError.toULong()),
    errorContainer = Color(errorContainer.toULong()),
    onErrorContainer = Color(onErrorContainer.toULong()),
    outline = Color(border.toULong()),
    outlineVariant = Color(borderVariant.toULong()),
    scrim = Color(scrim.toULong()),
)
