/*
 * Keeps the views of one span of a StaggeredGridLayoutManager, together with lazily cached start
 * and end lines. getStartLine and getEndLine return a cached line when one is set, and otherwise
 * measure the first or last view through the manager's helper q. The constructor and clear reset
 * both caches to the Integer.MIN_VALUE sentinel. The visibility searches walk the list in an order
 * chosen by the manager's flag v, and they report e.B of the view they match.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public final class GridSpan {
    public final int spanIndex;
    public final ArrayList views;
    public final StaggeredGridLayoutManager layoutManager;
    /**
     * Integer.MIN_VALUE means unset, so a real line equal to that value would be measured again on
     * every call.
     */
    public int cachedStartLine;
    public int cachedEndLine;
    public int offset;

    public GridSpan(StaggeredGridLayoutManager layoutManager, int spanIndex) {
        this.layoutManager = layoutManager;
        this.views = new ArrayList();
        this.cachedStartLine = Integer.MIN_VALUE;
        this.cachedEndLine = Integer.MIN_VALUE;
        this.offset = 0;
        this.spanIndex = spanIndex;
    }

    /**
     * Caches q.b of the view that Formatter.fromEnd(1, views) returns; the StaggerLayoutParams
     * cast and the getClass call throw when that view has no params or params of another type, and
     * getEndLine only calls this once it has found the list non-empty.
     */
    public final void computeEndLine() {
        View lastView = (View) Formatter.fromEnd(1, this.views);
        StaggerLayoutParams staggerLayoutParams = (StaggerLayoutParams) lastView.getLayoutParams();
        this.cachedEndLine = this.layoutManager.q.b(lastView);
        staggerLayoutParams.getClass();
    }

    public final void clear() {
        this.views.clear();
        this.cachedStartLine = Integer.MIN_VALUE;
        this.cachedEndLine = Integer.MIN_VALUE;
        this.offset = 0;
    }

    /**
     * On an empty list both orders pass equal bounds, (0, 0) or (-1, -1), so the loop never runs
     * and the result is -1.
     */
    public final int firstVisiblePosition() {
        return this.layoutManager.v ? findVisiblePosition(this.views.size() - 1, -1) : findVisiblePosition(0, this.views.size());
    }

    public final int lastVisiblePosition() {
        return this.layoutManager.v ? findVisiblePosition(0, this.views.size()) : findVisiblePosition(this.views.size() - 1, -1);
    }

    /**
     * Steps from from toward to, leaving to out, and returns e.B of the first view that overlaps
     * the range q.j() to q.g() without lying wholly inside it. With a range of 0 to 100, a view at
     * 90 to 120 matches, while views at 10 to 50 and at 150 to 200 are skipped.
     */
    public final int findVisiblePosition(int from, int to) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        int startAfterPadding = staggeredGridLayoutManager.q.j();
        int endAfterPadding = staggeredGridLayoutManager.q.g();
        int step = to > from ? 1 : -1;
        while (from != to) {
            View view = (View) this.views.get(from);
            int childStart = staggeredGridLayoutManager.q.e(view);
            int childEnd = staggeredGridLayoutManager.q.b(view);
            boolean endsAfterStart = false;
            boolean startsBeforeEnd = childStart <= endAfterPadding;
            if (childEnd >= startAfterPadding) {
                endsAfterStart = true;
            }
            if (startsBeforeEnd && endsAfterStart && (childStart < startAfterPadding || childEnd > endAfterPadding)) {
                return androidx.recyclerview.widget.e.B(view);
            }
            from += step;
        }
        return -1;
    }

    /**
     * Any direction but -1 scans backward from the last view; -1 scans forward from the first. A
     * scan stops at a view with no focusable content or one whose e.B has reached position, and
     * the direction of that test flips with v and with the scan. It returns the last view passed
     * before stopping, or null if the first view checked stops it.
     */
    public final View findVisibleChildIn(int position, int direction) {
        View view;
        StaggeredGridLayoutManager staggeredGridLayoutManager = this.layoutManager;
        View result = null;
        if (direction != -1) {
            int index = this.views.size() - 1;
            while (index >= 0) {
                View candidate = (View) this.views.get(index);
                if (staggeredGridLayoutManager.v && androidx.recyclerview.widget.e.B(candidate) >= position) {
                    break;
                }
                if (!staggeredGridLayoutManager.v && androidx.recyclerview.widget.e.B(candidate) <= position) {
                    break;
                }
                if (!candidate.hasFocusable()) {
                    break;
                }
                index--;
                result = candidate;
            }
        } else {
            int size = this.views.size();
            int index = 0;
            while (index < size) {
                view = (View) this.views.get(index);
                if (staggeredGridLayoutManager.v && androidx.recyclerview.widget.e.B(view) <= position) {
                    break;
                }
                if (!staggeredGridLayoutManager.v && androidx.recyclerview.widget.e.B(view) >= position) {
                    break;
                }
                if (!view.hasFocusable()) {
                    break;
                }
                index++;
                result = view;
            }
        }
        return result;
    }

    public final int getStartLine(int fallback) {
        int startLine = this.cachedStartLine;
        if (startLine != Integer.MIN_VALUE) {
            return startLine;
        }
        // An empty span returns fallback without caching it, so a later call measures again once
        // views exist.
        if (this.views.size() == 0) {
            return fallback;
        }
        View firstView = (View) this.views.get(0);
        StaggerLayoutParams staggerLayoutParams = (StaggerLayoutParams) firstView.getLayoutParams();
        this.cachedStartLine = this.layoutManager.q.e(firstView);
        staggerLayoutParams.getClass();
        return this.cachedStartLine;
    }

    public final int getEndLine(int fallback) {
        int endLine = this.cachedEndLine;
        if (endLine != Integer.MIN_VALUE) {
            return endLine;
        }
        if (this.views.size() == 0) {
            return fallback;
        }
        computeEndLine();
        return this.cachedEndLine;
    }
}
