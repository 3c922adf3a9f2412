/*
 * Applies one fixed letter spacing to both drawing and measuring, so layout matches what is drawn,
 * and converts it to the em units setLetterSpacing takes.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
   public final float spacing;

   public LetterSpacingSpan(float spacing) {
      this.spacing = spacing;
   }

   @Override
   public final void updateDrawState(TextPaint paint) {
      // The em size is the text size times the horizontal scale, so spacing 2 at size 20 and scale
      // 1 gives 0.1; a zero size leaves the spacing unchanged instead of dividing by zero.
      float scaledSize = paint.getTextSize() * paint.getTextScaleX();
      if (scaledSize != 0.0F) {
         paint.setLetterSpacing(this.spacing / scaledSize);
      }
   }

   @Override
   public final void updateMeasureState(TextPaint paint) {
      float scaledSize = paint.getTextSize() * paint.getTextScaleX();
      if (scaledSize != 0.0F) {
         paint.setLetterSpacing(this.spacing / scaledSize);
      }
   }
}
