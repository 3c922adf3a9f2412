/*
 * Asks its RecyclerView for a new layout. When the static flag G0 and the view's y and x fields
 * are all true, it posts the view's update task for the next animation frame; otherwise it sets F
 * and calls requestLayout.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;

public final class RecyclerViewRelayout extends AdapterObserver {

    public final RecyclerView recyclerView;

    public RecyclerViewRelayout(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void postLayout() {
        boolean postUpdates = RecyclerView.G0;
        RecyclerView view = this.recyclerView;
        if (postUpdates && view.y && view.x) {
            UpdateTask updateTask = view.n;
            Field reflectedField = ViewReflection.field;
            view.postOnAnimation(updateTask);
        } else {
            view.F = true;
            view.requestLayout();
        }
    }
}
