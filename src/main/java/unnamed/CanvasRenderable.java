/*
 * Contract for an item drawn onto a Canvas, exposing its size, duration and visibility.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasRenderable {
   void draw(Canvas canvas);

   long getDuration();

   int getHeight();

   int getWidth();

   boolean isVisible();
}
