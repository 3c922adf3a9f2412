/*
 * Player-controls state held in Compose snapshot state, so composables reading it update on
 * change. The mode drives every query method. show turns HIDDEN into TIMELINE and restarts the
 * auto-hide deadline. setMode counts each switch from BUTTONS or PANEL down to HIDDEN or TIMELINE.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.HashMap;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class PlayerControlsState {
    public static final Set ALIGNMENT_SET;
    public static final Set ALIGNMENT_SET_ALT;
    /**
     * Millisecond deadline on the clock's timeline; only resetAutoHide writes it here.
     */
    public long autoHideAt;
    /**
     * elapsedRealtime counts from boot, including deep sleep, and is unaffected by wall-clock
     * changes.
     */
    public final Function0 clock;
    public final MutableState mode;
    public final MutableState isVisible;
    /**
     * Incremented only in setMode, before the new mode is stored.
     */
    public final MutableIntState interactions;
    public final MutableState selectedControl;
    public final MutableState lastAction;
    public final MutableIntState hoverCount;
    public final HashMap properties;

    static {
        RemoteButton[] keys = {RemoteButton.LEFT, RemoteButton.RIGHT, RemoteButton.OK};
        RemoteButton[] otherKeys = {RemoteButton.LEFT, RemoteButton.RIGHT, RemoteButton.OK};
        ALIGNMENT_SET = SetsKt.setOf(keys);
        ALIGNMENT_SET_ALT = SetsKt.setOf(otherKeys);
    }

    public PlayerControlsState() {
        this.clock = () -> SystemClock.elapsedRealtime();
        // With structural equality, setting a value equal to the current one is not treated as a
        // change.
        this.mode = SnapshotStateKt.mutableStateOf(ControlsMode.TIMELINE, SnapshotStateKt.structuralEqualityPolicy());
        this.isVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.interactions = SnapshotIntStateKt.mutableIntStateOf(0);
        this.selectedControl = SnapshotStateKt.mutableStateOf(ControlButton.PLAY_PAUSE, SnapshotStateKt.structuralEqualityPolicy());
        this.lastAction = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.hoverCount = SnapshotIntStateKt.mutableIntStateOf(0);
        this.properties = new HashMap();
    }

    public final boolean isButtonsMode() {
        return getMode() == ControlsMode.BUTTONS;
    }

    public final boolean isShown() {
        return getMode() != ControlsMode.HIDDEN;
    }

    /**
     * TIMELINE counts as compact as well as HIDDEN, so isShown and isCompact are both true in
     * TIMELINE.
     */
    public final boolean isCompact() {
        return getMode() == ControlsMode.HIDDEN || getMode() == ControlsMode.TIMELINE;
    }

    public final ControlsMode getMode() {
        return (ControlsMode) this.mode.getValue();
    }

    public final boolean isPanelMode() {
        return getMode() == ControlsMode.PANEL;
    }

    public final void show() {
        // Only HIDDEN is changed, and an already shown mode is kept; the deadline is reset either
        // way.
        if (getMode() == ControlsMode.HIDDEN) {
            setMode(ControlsMode.TIMELINE);
        }
        resetAutoHide();
    }

    public final void setMode(ControlsMode mode) {
        // For example, PANEL to TIMELINE raises interactions by one, while BUTTONS to PANEL or
        // TIMELINE to HIDDEN leaves it alone.
        boolean z = getMode() == ControlsMode.BUTTONS || getMode() == ControlsMode.PANEL;
        boolean z2 = mode == ControlsMode.HIDDEN || mode == ControlsMode.TIMELINE;
        if (z && z2) {
            MutableIntState intState = this.interactions;
            intState.setIntValue(intState.getIntValue() + 1);
        }
        this.mode.setValue(mode);
    }

    public final void resetAutoHide() {
        // BUTTONS gets 8000 ms and every other mode 5000 ms; at clock 100000 in BUTTONS the
        // deadline is 108000. The mode is read at call time, so call this after setMode, as show
        // does.
        this.autoHideAt = ((Number) this.clock.invoke()).longValue() + (getMode() == ControlsMode.BUTTONS ? 8000L : 5000L);
    }
}
