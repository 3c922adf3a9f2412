/*
 * Measures child views along one axis: orientation 0 works on left and right edges, any other
 * value on top and bottom. Decorated start and end push the view's own edge outward by its
 * decoration inset and its margin. Total space and start padding are read from the manager object,
 * picking its field and method by the same orientation byte.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class OrientationHelper {
    public final byte orientation;
    public final androidx.recyclerview.widget.e layoutManager;

    public OrientationHelper(androidx.recyclerview.widget.e layoutManager, byte b) {
        this.orientation = b;
        this.layoutManager = layoutManager;
    }

    public final int getDecoratedEnd(View view) {
        byte b = this.orientation;
        switch (b) {
            case 0:
                // The view's layout params must be ItemLayoutParams, or the cast throws
                // ClassCastException.
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                Rect rect = ((ItemLayoutParams) view.getLayoutParams()).decorInsets;
                // The end grows outward, e.g. right 200 with inset 4 and margin 8 gives 212.
                return rect.right + view.getRight() + params.rightMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                Rect rect2 = ((ItemLayoutParams) view.getLayoutParams()).decorInsets;
                return rect2.bottom + view.getBottom() + params2.bottomMargin;
        }
    }

    public final int getDecoratedStart(View view) {
        byte b = this.orientation;
        switch (b) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                Rect rect = ((ItemLayoutParams) view.getLayoutParams()).decorInsets;
                // The start shrinks outward, e.g. left 100 with inset 4 and margin 8 gives 88.
                return (view.getLeft() - rect.left) - params.leftMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                Rect rect2 = ((ItemLayoutParams) view.getLayoutParams()).decorInsets;
                return (view.getTop() - rect2.top) - params2.topMargin;
        }
    }

    /**
     * Orientation 0 subtracts z() from the manager's m; every other value subtracts x() from n.
     */
    public final int getTotalSpace() {
        byte b = this.orientation;
        androidx.recyclerview.widget.e manager = this.layoutManager;
        switch (b) {
            case 0:
                return manager.m - manager.z();
            default:
                return manager.n - manager.x();
        }
    }

    public final int getStartPadding() {
        byte b = this.orientation;
        androidx.recyclerview.widget.e manager = this.layoutManager;
        switch (b) {
            case 0:
                return manager.y();
            default:
                return manager.A();
        }
    }
}
