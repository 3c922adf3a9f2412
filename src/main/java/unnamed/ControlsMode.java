package unnamed;

/** The player overlay's mode: hidden, the timeline only, the control buttons, or the settings panel. */
public enum ControlsMode {
    HIDDEN,
    TIMELINE,
    BUTTONS,
    PANEL
}
