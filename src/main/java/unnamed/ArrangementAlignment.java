/*
 * Places children back to back with no gaps and writes each child's offset into outPositions, as a
 * Compose vertical arrangement. kind picks the anchor: 0 packs the whole block against the end of
 * totalSize, and any other value packs it from 0. The no-arg constructor sets kind to 1, and
 * toString reports the mode that arrange uses.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;

public final class ArrangementAlignment implements Arrangement.Vertical {
   public final byte kind;

   public ArrangementAlignment() {
      this.kind = 1;
   }

   @Override
   public final void arrange(Density layoutContext, int totalSize, int[] sizes, int[] outPositions) {
      byte kind = this.kind;
      int index = 0;
      switch (kind) {
         case 0: {
            // Bottom: items are packed against the end.
            int used = 0;
            for (int size : sizes) {
               used += size;
            }

            // The start offset is the space left over after all children. For example, totalSize
            // 100 with sizes [20, 30] gives used 50 and positions [50, 70]. If the children are
            // larger than totalSize, the start goes negative.
            int position = totalSize - used;
            int count = sizes.length;
            int out = 0;
            while (index < count) {
               int size = sizes[index];
               outPositions[out] = position;
               position += size;
               ++index;
               ++out;
            }
            return;
         }

         default: {
            // Top: items are packed against the start.
            int count = sizes.length;
            int out = 0;
            // With the same sizes [20, 30], this branch gives positions [0, 20].
            int position = 0;
            while (index < count) {
               int size = sizes[index];
               outPositions[out] = position;
               position += size;
               ++index;
               ++out;
            }
            return;
         }
      }
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            return "Arrangement#Bottom";
         default:
            return "Arrangement#Top";
      }
   }
}
