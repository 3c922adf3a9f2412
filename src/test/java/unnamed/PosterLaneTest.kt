package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The login screen's poster lanes (ComposeScreens.PosterLane): each lane, drawn twice one copy under the other, is
 * moved by the layer block it remembers, OffsetSwipeAction, from its phase (0 to 1), its height and its lane offset.
 */
@RunWith(RobolectricTestRunner::class)
class PosterLaneTest {
    private fun translationAt(phase: Float, reversed: Boolean): Float {
        val layer = GraphicsLayerScope()
        OffsetSwipeAction(reversed, { phase }, 1000f, 40f).invoke(layer)
        return layer.translationY
    }

    @Test
    fun aLaneScrollsDownOneHeightAndAReversedLaneUp() {
        // Phase 0 to 1: from one lane height above (plus the lane's own offset) down to the offset.
        assertEquals(-1040f, translationAt(0f, false), 0.001f)
        assertEquals(-790f, translationAt(0.25f, false), 0.001f)
        assertEquals(-40f, translationAt(1f, false), 0.001f)
        // Reversed: from the offset up to one lane height above it.
        assertEquals(-40f, translationAt(0f, true), 0.001f)
        assertEquals(-290f, translationAt(0.25f, true), 0.001f)
        assertEquals(-1040f, translationAt(1f, true), 0.001f)
    }
}
