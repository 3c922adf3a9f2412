package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class PlayerControlsState {
    public static final Set ALIGNMENT_SET;
    public static final Set ALIGNMENT_SET_ALT;
    public long autoHideAt;
    public final uy0 clock;
    public final rh2 mode;
    public final rh2 isVisible;
    public final oh2 interactions;
    public final rh2 selectedControl;
    public final rh2 lastAction;
    public final oh2 hoverCount;
    public final HashMap properties;

    static {
        NavKey[] keys = {NavKey.LEFT, NavKey.RIGHT, NavKey.OK};
        NavKey[] otherKeys = {NavKey.LEFT, NavKey.RIGHT, NavKey.OK};
        ALIGNMENT_SET = xg.C0(keys);
        ALIGNMENT_SET_ALT = xg.C0(otherKeys);
    }

    public PlayerControlsState() {
        this.clock = TimeSource.CURRENT;
        this.mode = ba1.N(ControlsMode.TIMELINE);
        this.isVisible = ba1.N(Boolean.FALSE);
        this.interactions = new oh2(0);
        this.selectedControl = ba1.N(ControlButton.PLAY_PAUSE);
        this.lastAction = ba1.N(null);
        this.hoverCount = new oh2(0);
        this.properties = new HashMap();
    }

    public final boolean isButtonsMode() {
        return getMode() == ControlsMode.BUTTONS;
    }

    public final boolean isShown() {
        return getMode() != ControlsMode.HIDDEN;
    }

    /**
     * HIDDEN counts as compact as well as TIMELINE.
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

    /**
     * Only HIDDEN is changed, to TIMELINE. The deadline is reset afterwards so it uses the new
     * mode's delay.
     */
    public final void show() {
        if (getMode() == ControlsMode.HIDDEN) {
            setMode(ControlsMode.TIMELINE);
        }
        resetAutoHide();
    }

    public final void setMode(ControlsMode mode) {
        // interactions grows only when leaving BUTTONS or PANEL for HIDDEN or TIMELINE; all other
        // changes leave it unchanged.
        boolean z = getMode() == ControlsMode.BUTTONS || getMode() == ControlsMode.PANEL;
        boolean z2 = mode == ControlsMode.HIDDEN || mode == ControlsMode.TIMELINE;
        if (z && z2) {
            oh2 intState = this.interactions;
            intState.i(intState.h() + 1);
        }
        this.mode.setValue(mode);
    }

    public final void resetAutoHide() {
        // Reads the current mode, so call it after setMode. BUTTONS adds 8000 and other modes add
        // 5000, e.g. clock 1000 gives 9000 or 6000.
        this.autoHideAt = ((Number) this.clock.a()).longValue() + (getMode() == ControlsMode.BUTTONS ? 8000L : 5000L);
    }
}
