package unnamed;

/**
 * One row of the player's settings panel (SettingsListBuilder builds them, LambdaDispatcher kind 10 draws them): what
 * choosing it does (key; null for a group header), its title, an optional subtitle and progress bar, and at the end
 * either a selector showing its value between arrows (an adjustable row: ← → step it) or a check icon (a choice, checked
 * when current). enabled: whether it can be chosen; scrollTo: the row the list opens at.
 */
public final class SettingsItem {
    public final PlayerAction key;
    public final String title;
    public final String subtitle;
    public final Float progress;
    public final boolean isSelector;
    public final String value;
    public final boolean hasIcon;
    public final boolean checked;
    public final boolean enabled;
    public final boolean scrollTo;
    /** ← and → step this row's value (PlayerActivity's key handling). */
    public final boolean adjustable;

    public SettingsItem(String title, String subtitle, Float progress, boolean isSelector, String value, boolean hasIcon, boolean checked) {
        this.key = null;
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.isSelector = isSelector;
        this.value = value;
        this.hasIcon = hasIcon;
        this.checked = checked;
        this.enabled = true;
        this.scrollTo = false;
        this.adjustable = isSelector;
    }

    /**
     * SettingsListBuilder's form: each bit i of defaults set means argument i takes its default (title "", no
     * subtitle, not checked, enabled, no value, not the scroll target, no progress). A row with a value is a selector;
     * any other row with a key gets the check icon.
     */
    public SettingsItem(PlayerAction key, String title, String subtitle, boolean checked, boolean enabled, String value,
            boolean scrollTo, Float progress, int defaults) {
        this.key = (defaults & 1) != 0 ? null : key;
        this.title = (defaults & 2) != 0 ? "" : title;
        this.subtitle = (defaults & 4) != 0 ? null : subtitle;
        this.checked = (defaults & 8) != 0 ? false : checked;
        this.enabled = (defaults & 16) != 0 ? true : enabled;
        this.value = (defaults & 32) != 0 ? null : value;
        this.scrollTo = (defaults & 64) != 0 ? false : scrollTo;
        this.progress = (defaults & 128) != 0 ? null : progress;
        this.isSelector = this.value != null;
        this.adjustable = this.isSelector;
        this.hasIcon = this.key != null && !this.isSelector;
    }
}
