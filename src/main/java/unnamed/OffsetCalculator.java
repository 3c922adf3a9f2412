/*
 * Derives a scroll offset from a Timeline's layout snapshot and scroll position, and forwards
 * transform to the wrapped OffsetProvider.
 */
package unnamed;

import java.util.List;

public final class OffsetCalculator implements OffsetProvider {
   public final Timeline timeline;
   public final OffsetProvider delegate;

   public OffsetCalculator(OffsetProvider delegate, Timeline timeline) {
      this.timeline = timeline;
      this.delegate = delegate;
   }

   public static int computeOffset(OffsetCalculator calculator) {
      LayoutSnapshot snapshot = calculator.timeline.getLayoutInfo();
      // When no items are visible, the offset is 0.
      if (!snapshot.visibleItems.isEmpty()) {
         int trackPosition = calculator.getTrackPosition();
         // If the first visible index is not negative and the track position is 0 or less, the
         // result is the offset of the visible item with index 0, or 0 when that item is not
         // visible.
         if (calculator.getFirstStartIndex() >= 0 && trackPosition <= 0) {
            List items = snapshot.visibleItems;
            int size = items.size();
            int index = 0;
            Object found;
            while (true) {
               if (index >= size) {
                  found = null;
                  break;
               }
               found = items.get(index);
               if (((SnapshotItem)found).index == 0) {
                  break;
               }
               index++;
            }
            SnapshotItem item = (SnapshotItem)found;
            if (item != null) {
               return item.offset;
            }
            return 0;
         }
         int span = LayoutMath.itemSpan(snapshot);
         // Otherwise the offset is -trackPosition times itemSpan minus the scroll offset, so
         // position 3, span 100 and offset 40 give -340.
         return (0 - calculator.getTrackPosition()) * span - calculator.timeline.scrollPosition.offsetState.getIntValue();
      }
      return 0;
   }

   @Override
   public final float transform(float x) {
      return this.delegate.transform(x);
   }

   public final int getTrackPosition() {
      return this.timeline.scrollPosition.indexState.getIntValue();
   }

   public final int getFirstStartIndex() {
      // An empty list also yields 0, the same value as a first item with index 0.
      SnapshotItem item = (SnapshotItem)CollectionsKt.firstOrNull(this.timeline.getLayoutInfo().visibleItems);
      if (item != null) {
         return item.index;
      }
      return 0;
   }
}
