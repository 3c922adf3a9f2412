/*
 * Lazily creates and keeps one Android EdgeEffect per scroll edge, each tinted with the same
 * color. Each getter builds its effect through createEdge on first use and returns the cached one
 * afterwards. An effect created while size is still zero keeps EdgeEffect's default size, because
 * createEdge only sets a size when it is nonzero. isActive and hasDistance treat a missing effect
 * as idle.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public EdgeEffect verticalStartEdge;
    public EdgeEffect verticalEndEdge;
    public EdgeEffect horizontalEndEdge;
    public EdgeEffect horizontalStartEdge;
    public EdgeEffect fallbackLeftEdge;
    public EdgeEffect fallbackRightEdge;
    public EdgeEffect fallbackTopEdge;
    public EdgeEffect fallbackBottomEdge;
    public final Context context;
    public final int color;
    /**
     * A value of zero means no size is known yet.
     */
    public long size;

    public OverscrollEffects(Context context, int i) {
        this.context = context;
        this.color = i;
        this.size = 0L;
    }

    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        // True only when the effect exists and getDistance reports a nonzero value.
        return !(CoroutineScopes.getDistance(edgeEffect) == 0.0f);
    }

    /** The packed size holds width in the high and height in the low 32 bits. */
    public final EdgeEffect createEdge(ScrollOrientation orientation) {
        EdgeEffect edgeEffectCreate = CoroutineScopes.createEdgeEffect(this.context);
        edgeEffectCreate.setColor(this.color);
        if (!PackedSize.areEqual(this.size, 0L)) {
            long j = this.size;
            if (orientation == ScrollOrientation.Vertical) {
                // Example: a size packed from 1080×1920 gives setSize(1080, 1920) for vertical
                // edges and setSize(1920, 1080) for horizontal ones. Swapping makes the length
                // along a side edge equal the view height.
                edgeEffectCreate.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                edgeEffectCreate.setSize((int) (4294967295L & j), (int) (j >> 32));
            }
        }
        return edgeEffectCreate;
    }

    public final EdgeEffect getVerticalEndEdge() {
        // Each getter follows the same lazy pattern: the cached effect is reused, so color or size
        // changes made after creation never reach it.
        EdgeEffect edgeEffect = this.verticalEndEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdge(ScrollOrientation.Vertical);
            this.verticalEndEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getHorizontalEndEdge() {
        EdgeEffect edgeEffect = this.horizontalEndEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdge(ScrollOrientation.Horizontal);
            this.horizontalEndEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getHorizontalStartEdge() {
        EdgeEffect edgeEffect = this.horizontalStartEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdge(ScrollOrientation.Horizontal);
            this.horizontalStartEdge = edgeEffect;
        }
        return edgeEffect;
    }

    public final EdgeEffect getVerticalStartEdge() {
        EdgeEffect edgeEffect = this.verticalStartEdge;
        if (edgeEffect == null) {
            edgeEffect = createEdge(ScrollOrientation.Vertical);
            this.verticalStartEdge = edgeEffect;
        }
        return edgeEffect;
    }
}
