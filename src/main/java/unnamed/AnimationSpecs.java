/*
 * Shared animation settings: one cubic Bézier easing curve and one spring spec with damping ratio
 * 0.68 and stiffness 400 for reuse.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.SpringSpec;

public abstract class AnimationSpecs {

   public static final CubicBezierEasing standardEasing = new CubicBezierEasing(0.32F, 0.72F, 0.0F, 1.0F);
   public static final SpringSpec standardSpec = AnimationSpecKt.spring(0.68F, 400.0F, null);
}
