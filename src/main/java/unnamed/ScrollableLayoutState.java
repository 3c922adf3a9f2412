/*
 * Snapshot state for a single-axis scroll container that keeps a given rectangle in view. minSize
 * holds the current scroll offset, maxSize the largest allowed offset, offset the viewport length
 * and scroller the orientation. layout runs on each new measurement, adjusts the scroll only when
 * the tracked rectangle has moved, and then clamps the scroll into range. DEFAULT_SPEC saves the
 * scroll offset and whether the orientation is vertical, and every other field starts fresh on
 * restore.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextRangeKt;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class ScrollableLayoutState {

    public static final Saver DEFAULT_SPEC = ListSaverKt.listSaver((SaverScope scope, ScrollableLayoutState position) -> CollectionsKt.listOf(position.minSize.getFloatValue(), position.scroller.getValue() == Orientation.Vertical), list -> new ScrollableLayoutState((Boolean) list.get(1) ? Orientation.Vertical : Orientation.Horizontal, (Float) list.get(0)));

    public final MutableState scroller;

    public final MutableFloatState minSize;

    public final MutableFloatState maxSize;

    public final MutableIntState offset;

    public long lastDuration;

    public Rect lastLayout;

    public ScrollableLayoutState(Orientation orientation, float initialSize) {
        this.minSize = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialSize);
        this.maxSize = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
        this.offset = SnapshotIntStateKt.mutableIntStateOf(0);
        this.lastLayout = Rect.Companion.getZero();
        this.lastDuration = TextRangeKt.TextRange(0);
        ComposeHelpers structural = ComposeHelpers.STRUCTURAL_EQUALITY;
        this.scroller = SnapshotStateKt.mutableStateOf(orientation, structural);
    }

    public final void layout(
            Orientation orientation,
            Rect rect,
            int offset,
            int size
    ) {
        // The scroll range is content size minus viewport, so size 300 with offset 100 allows
        // scroll positions 0 to 200.
        float direction = (float) (size - offset);
        this.maxSize.setFloatValue(direction);
        float newStart = rect.getLeft();
        float newEnd = rect.getTop();
        Rect previousRect = this.lastLayout;
        // Only a rectangle whose left or top has moved changes the scroll, so a later layout with
        // the same rectangle leaves any scroll made since untouched.
        if (newStart != previousRect.getLeft() || newEnd != previousRect.getTop()) {
            boolean isVertical = orientation == Orientation.Vertical;
            if (isVertical) {
                newStart = newEnd;
            }
            float newEndEdge = isVertical ? rect.getBottom() : rect.getRight();
            MutableFloatState scrollState = this.minSize;
            float minSize = scrollState.getFloatValue();
            float scrollSize = (float) offset;
            float scrollPosition = minSize + scrollSize;
            // scroll just enough to bring the new rect into view
            float scroll;
            // For example, horizontal with scroll 0 and viewport 100, a rectangle from 150 to 170
            // gives 170 - 100 = 70, bringing its end edge into view. With scroll 50, a rectangle
            // from 20 to 30 starts before the viewport and fits, giving 20 - 50 = -30 so its start
            // lines up. A rectangle wider than the viewport that starts before it is lined up by
            // its end edge.
            if (newEndEdge > scrollPosition || newStart < minSize && newEndEdge - newStart > scrollSize) {
                scroll = newEndEdge - scrollPosition;
            } else {
                scroll = newStart < minSize && newEndEdge - newStart <= scrollSize ? newStart - minSize : 0.0F;
            }
            scrollState.setFloatValue(scrollState.getFloatValue() + scroll);
            this.lastLayout = rect;
        }

        MutableFloatState minSize = this.minSize;
        // Clamping after every layout keeps the offset valid when the content shrinks, even if the
        // rectangle did not move.
        minSize.setFloatValue(RangesKt.coerceIn(minSize.getFloatValue(), 0.0F, direction));
        this.offset.setIntValue(offset);
    }
}
