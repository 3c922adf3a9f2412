package unnamed;

/**
 * One settings row (LambdaDispatcher kind 10): its title, an optional subtitle and progress bar,
 * and at the end either a selector showing its value between arrows or a check icon.
 */
public final class SettingsItem {
    public final String title;
    public final String subtitle;
    public final Float progress;
    public final boolean isSelector;
    public final String value;
    public final boolean hasIcon;
    public final boolean checked;

    public SettingsItem(String title, String subtitle, Float progress, boolean isSelector, String value, boolean hasIcon, boolean checked) {
        this.title = title;
        this.subtitle = subtitle;
        this.progress = progress;
        this.isSelector = isSelector;
        this.value = value;
        this.hasIcon = hasIcon;
        this.checked = checked;
    }
}
