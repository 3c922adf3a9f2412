/*
 * Wraps an Android accessibility action together with a numeric id, and builds a platform
 * AccessibilityAction from the id and label whenever no platform object is supplied. A static
 * block creates one instance per known action when the class loads, and keeps eight of them in
 * public constants. Platform constants added in newer releases are passed only when
 * Build.VERSION.SDK_INT is high enough; otherwise an action is built from the resource id.
 * Equality and hashing look only at the platform object, while toString turns the id into a name
 * through ActionNames and falls back to the action's label.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class AccessibilityActionCompat {
    /**
     * Shared instances created in the static block: the focus and scroll-forward/backward ones use
     * bit-valued ids, and the four directional scroll ones wrap platform constants.
     */
    public static final AccessibilityActionCompat ACTION_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    public static final AccessibilityActionCompat ACTION_SCROLL_LEFT;
    public static final AccessibilityActionCompat ACTION_SCROLL_RIGHT;
    /**
     * Either the object passed to the four-argument constructor or an AccessibilityAction built
     * from actionId and the label; it alone decides equals and hashCode.
     */
    public final Object platformAction;
    /**
     * Read only by toString to look up a name, so two instances with different ids but equal
     * platform objects still compare equal.
     */
    public final int actionId;

    static {
        // Ids 1 through 2097152 are single-bit values, each twice the one before, and come with no
        // platform object, so each gets an AccessibilityAction built from its id and a null label.
        new AccessibilityActionCompat(null, 1, null, null);
        new AccessibilityActionCompat(null, 2, null, null);
        new AccessibilityActionCompat(null, 4, null, null);
        new AccessibilityActionCompat(null, 8, null, null);
        new AccessibilityActionCompat(null, 16, null, null);
        new AccessibilityActionCompat(null, 32, null, null);
        ACTION_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 64, null, null);
        ACTION_CLEAR_ACCESSIBILITY_FOCUS = new AccessibilityActionCompat(null, 128, null, null);
        new AccessibilityActionCompat(null, 256, null, MovementGranularityArguments.class);
        new AccessibilityActionCompat(null, 512, null, MovementGranularityArguments.class);
        new AccessibilityActionCompat(null, 1024, null, HtmlElementArguments.class);
        new AccessibilityActionCompat(null, 2048, null, HtmlElementArguments.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(null, 4096, null, null);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(null, 8192, null, null);
        new AccessibilityActionCompat(null, 16384, null, null);
        new AccessibilityActionCompat(null, 32768, null, null);
        new AccessibilityActionCompat(null, 65536, null, null);
        new AccessibilityActionCompat(null, 131072, null, SelectionArguments.class);
        new AccessibilityActionCompat(null, 262144, null, null);
        new AccessibilityActionCompat(null, 524288, null, null);
        new AccessibilityActionCompat(null, 1048576, null, null);
        new AccessibilityActionCompat(null, 2097152, null, SetTextArguments.class);
        // From here the ids are android.R.id resources and platform constants are passed directly,
        // so the constructor builds no new action for them.
        new AccessibilityActionCompat(AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null);
        new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, ScrollToPositionArguments.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null);
        ACTION_SCROLL_LEFT = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null);
        ACTION_SCROLL_RIGHT = new AccessibilityActionCompat(AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null);
        // On releases below 29 the ternary yields null, so the constructor creates an action from
        // the resource id instead of reading a constant the platform lacks; the later gates at 28,
        // 30, 32, 33 and 34 work the same way.
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 29 ? AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null);
        new AccessibilityActionCompat(AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null);
        new AccessibilityActionCompat(AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, ProgressArguments.class);
        new AccessibilityActionCompat(AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, MoveWindowArguments.class);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 28 ? AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 30 ? AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 32 ? AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 33 ? AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null);
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 34 ? Api34Actions.scrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null);
        int sdkLevel = SdkVersions.level;
        // SDK_INT_FULL is only read once SDK_INT is at least 36
        new AccessibilityActionCompat(Build.VERSION.SDK_INT >= 36 && Build.VERSION.SDK_INT_FULL >= 3600001 ? KimixUiUtils.getExtendedSelectionAction() : null, 16908383, null, null);
    }

    /**
     * Used for custom actions: with no platform object, the label goes into a newly built
     * AccessibilityAction, so id 5 with "Play" gives an action carrying that id and label.
     */
    public AccessibilityActionCompat(int actionId, String label) {
        this(null, actionId, label, null);
    }

    public AccessibilityActionCompat(Object platformAction, int actionId, CharSequence label, Class argumentsClass) {
        super();
        this.actionId = actionId;
        // A null here means no platform constant exists on this release or the caller supplied
        // none; building one keeps platformAction non-null, which toString relies on when it casts
        // and reads the label.
        if (platformAction == null) {
            this.platformAction = new AccessibilityAction(actionId, label);
            return;
        }
        this.platformAction = platformAction;
    }

    /**
     * Two instances are equal when their platform objects are equal, whatever their actionId;
     * nulls on both sides also count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof AccessibilityActionCompat)) {
            return false;
        }
        Object otherPlatformAction = ((AccessibilityActionCompat) o).platformAction;
        Object thisPlatformAction = this.platformAction;
        if (thisPlatformAction == null) {
            if (otherPlatformAction != null) {
                return false;
            }
        } else if (!thisPlatformAction.equals(otherPlatformAction)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the platform object so that it agrees with equals, or returns 0 when it is null.
     */
    @Override
    public final int hashCode() {
        Object platformAction = this.platformAction;
        if (platformAction != null) {
            return platformAction.hashCode();
        }
        return 0;
    }

    /**
     * Prints "AccessibilityActionCompat: " plus the name ActionNames gives for actionId. When that
     * name is "ACTION_UNKNOWN" and the action has a label, the label is printed instead, so a
     * custom action labelled "Play" prints "AccessibilityActionCompat: Play".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String description = ActionNames.describe(this.actionId);
        if (description.equals("ACTION_UNKNOWN")) {
            Object platformAction;
            Object o = platformAction = this.platformAction;
            // The cast assumes platformAction is an AccessibilityAction; without a label the
            // "ACTION_UNKNOWN" text is kept.
            if (((AccessibilityAction) platformAction).getLabel() != null) {
                description = ((AccessibilityAction) o).getLabel().toString();
            }
        }
        sb.append(description);
        return sb.toString();
    }
}
