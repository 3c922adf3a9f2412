/*
 * Wraps EdgeEffect's distance calls. getDistance and onPullDistance exist only from API 31, so on
 * older platforms the call throws and the fallback path runs instead.
 */
package unnamed;

import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0f;
        }
    }

    public static float onPullCompat(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable th) {
            // Older platforms still apply the pull through onPull but report 0 as the consumed
            // distance.
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }
}
