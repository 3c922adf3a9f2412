package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

/**
 * The app's own icons: 24 x 24 vectors built from path data, drawn in black and tinted by Icon.
 */
object IconBuilder {
    @JvmStatic
    fun build(name: String, vararg paths: PathData): ImageVector {
        val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        for (path in paths) {
            builder.addPath(
                PathParser().parsePathString(path.pathData).toNodes(),
                pathFillType = if (path.evenOdd) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = SolidColor(Color.Black),
                strokeLineWidth = path.strokeWidth,
            )
        }
        return builder.build()
    }

    /** The voice-search button: a placeholder shape, one filled circle. */
    @JvmField
    val voiceSearchIcon: Lazy<ImageVector> = lazy {
        build("Mic", PathData("M12 4A8 8 0 1 1 12 20A8 8 0 1 1 12 4Z", false, 0f, 6))
    }

    /** The sleep timer: a placeholder shape, one filled rounded square. */
    @JvmField
    val sleepIcon: Lazy<ImageVector> = lazy {
        build("Sleep", PathData("M7 4H17A3 3 0 0 1 20 7V17A3 3 0 0 1 17 20H7A3 3 0 0 1 4 17V7A3 3 0 0 1 7 4Z", false, 0f, 6))
    }
}
