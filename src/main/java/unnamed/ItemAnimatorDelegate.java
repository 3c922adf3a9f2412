/*
 * Passes RecyclerView appear and disappear events to the DefaultItemAnimator held in rv.Q. An item
 * that appears in place, or with no earlier position, fades in from zero alpha through the
 * pending-additions queue; otherwise it gets a move animation. A disappearing item that is still
 * present and has moved gets a move animation, and any other goes to the pending-removals queue.
 * detachChildAt tells the adapter a child is leaving the window before removing the view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemAnimatorDelegate {
    public final RecyclerView recyclerView;

    public ItemAnimatorDelegate(RecyclerView rv) {
        this.recyclerView = rv;
    }

    public void animateAppearance(RecyclerView.ViewHolder holder, LayoutPosition from, LayoutPosition to) {
        // Holders are marked not recyclable so they are not reused while their animation runs.
        holder.setIsRecyclable(false);
        RecyclerView rv = this.recyclerView;
        DefaultItemAnimator animator = (DefaultItemAnimator) rv.Q;
        boolean animationTriggered = false;
        // Example: from null, or from (10,20) to (10,20), fades in; from (0,0) to (0,100) animates
        // a move.
        if (from == null || (from.left == to.left && from.top == to.top)) {
            // Появление на месте: элемент начинает с полной прозрачности
            animator.resetAnimation(holder);
            // Alpha starts at 0 so the queued addition fades the view up from full transparency.
            holder.itemView.setAlpha(0.0F);
            animator.pendingAdditions.add(holder);
            animationTriggered = true;
        } else {
            // Анимируем из 'from' в 'to'
            animationTriggered = animator.animateMove(holder, from.left, from.top, to.left, to.top);
        }
        // rv.Q() is called only when the animator accepted work; animateMove can return false.
        if (animationTriggered) {
            rv.Q();
        }
    }

    public void animateDisappearance(RecyclerView.ViewHolder holder, LayoutPosition disappearing, LayoutPosition newPosition) {
        RecyclerView rv = this.recyclerView;
        rv.h.l(holder);
        rv.e(holder);
        holder.setIsRecyclable(false);
        DefaultItemAnimator decor = (DefaultItemAnimator) rv.Q;
        int oldLeft = disappearing.left;
        int oldTop = disappearing.top;
        View view = holder.itemView;
        // With no new position, the view's current left and top are used, so an unmoved view takes
        // the removal path.
        int newLeft = newPosition == null ? view.getLeft() : newPosition.left;
        int newTop = newPosition == null ? view.getTop() : newPosition.top;

        boolean animationTriggered;
        // Removed holders always take the removal path, even if their position changed.
        if (!holder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // The view is laid out at its new bounds first, so the move animation can translate it
            // from the old spot to the new one.
            view.layout(newLeft, newTop, view.getWidth() + newLeft, view.getHeight() + newTop);
            animationTriggered = decor.animateMove(holder, oldLeft, oldTop, newLeft, newTop);
        } else {
            decor.resetAnimation(holder);
            decor.pendingRemovals.add(holder);
            animationTriggered = true;
        }
        if (animationTriggered) {
            rv.Q();
        }
    }

    public void detachChildAt(int index) {
        RecyclerView rv = this.recyclerView;
        View child = rv.getChildAt(index);
        if (child != null) {
            RecyclerView.ViewHolder holder = RecyclerView.G(child);
            RecyclerView.Adapter adapter = rv.r;
            // With no adapter or no holder the callback is skipped, but the view is still removed.
            if (adapter != null && holder != null) {
                adapter.onViewDetachedFromWindow(holder);
            }
            // Any running view animation is cleared before the view is removed at index.
            child.clearAnimation();
        }
        rv.removeViewAt(index);
    }
}
