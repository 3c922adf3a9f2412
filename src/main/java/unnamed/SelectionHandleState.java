/*
 * Selection state in one of three forms recorded in kind: kind 0 pairs a ResourceMap with a
 * ForwardingListener, kind 1 a LayoutInfo with a SelectableEntry, kind 2 wraps a PointerState.
 * Methods do not check kind; each casts owner and anchor to what its form's constructor stored, so
 * callers must use the methods matching the instance.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;

public final class SelectionHandleState {
    public final byte kind;
    public final Object owner;
    public boolean startHandle;
    public Object anchor;

    public SelectionHandleState(ResourceMap resourceMap, ForwardingListener forwardingListener) {
        this.kind = (byte) 0;
        this.anchor = resourceMap;
        this.owner = forwardingListener;
    }

    public SelectionHandleState(PointerState pointerState) {
        this.kind = (byte) 2;
        this.owner = pointerState;
        this.startHandle = true;
    }

    public SelectionHandleState(boolean isStartHandle, LayoutInfo layoutInfo, SelectableEntry entry) {
        this.kind = (byte) 1;
        this.startHandle = isStartHandle;
        this.anchor = layoutInfo;
        this.owner = entry;
    }

    /**
     * Linear search of the listener's pointers for the first whose id equals pointerId by
     * UiHelpers.equalsLong; returns that pointer's activeHover, or false when none matches or the
     * list is empty.
     */
    public boolean hasItemAt(long pointerId) {
        Object obj;
        ArrayList arrayList = (ArrayList) ((ForwardingListener) this.owner).pointers;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                obj = null;
                break;
            }
            obj = arrayList.get(i);
            if (UiHelpers.equalsLong(((PointerInputEventData) obj).id, pointerId)) {
                break;
            }
            i++;
        }
        PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
        if (pointerInputEventData != null) {
            return pointerInputEventData.activeHover;
        }
        return false;
    }

    public ResourceMap getAnchor() {
        return (ResourceMap) this.anchor;
    }

    /**
     * Compares the entry's raw offsets: start 2 and end 5 give NOT_CROSSED, 5 and 2 give CROSSED,
     * equal offsets give COLLAPSED.
     */
    public CrossedState getCrossing() {
        SelectableEntry entry = (SelectableEntry) this.owner;
        int start = entry.rawStartOffset;
        int end = entry.rawEndOffset;
        if (start < end) {
            return CrossedState.NOT_CROSSED;
        }
        if (start > end) {
            return CrossedState.CROSSED;
        }
        return CrossedState.COLLAPSED;
    }

    public MotionEvent getMotionEvent() {
        return (MotionEvent) ((ForwardingListener) this.owner).motionEvent;
    }

    public boolean isStartHandle() {
        return this.startHandle;
    }

    /**
     * startHandle stays true only while every updateSelection result matched the anchor, so the
     * anchor is restored only when no update moved away from it.
     */
    public void release() {
        if (this.startHandle) {
            ((PointerState) this.owner).restoreSelection((PackedRange) this.anchor);
        }
    }

    /**
     * Clears startHandle on the first result that differs from the anchor, and nothing in this
     * class sets it back; the handle mode becomes Cursor for a collapsed selection and Selection
     * otherwise.
     */
    public long updateSelection(EditableText text, long position, boolean flag, Dispatcher dispatcher) {
        PointerState pointerState = (PointerState) this.owner;
        long selection = pointerState.computeSelection(text, position, flag, false, dispatcher, false, null);
        if (!PackedRange.matches(selection, (PackedRange) this.anchor)) {
            this.startHandle = false;
        }
        pointerState.setHandleMode(PackedRange.isCollapsed(selection) ? HandleMode.Cursor : HandleMode.Selection);
        return selection;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Only kind 1 has custom text; getCrossing here reads owner as a SelectableEntry.
                return "SingleSelectionLayout(isStartHandle=" + this.startHandle + ", crossed=" + getCrossing() + ", info=\n\t" + ((SelectableEntry) this.owner) + ')';
            default:
                return super.toString();
        }
    }
}
