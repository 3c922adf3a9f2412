package unnamed;

/**
 * Lite mode ("reduced motion"): screens skip their decorative animations while it is on. Stored in the app prefs
 * under "lite_mode".
 */
public final class LiteMode {
    private LiteMode() {
    }

    public static boolean isEnabled() {
        return AppPrefs.getPrefs().getBoolean("lite_mode", false);
    }

    public static void setEnabled(boolean enabled) {
        AppPrefs.getPrefs().edit().putBoolean("lite_mode", enabled).apply();
    }
}
