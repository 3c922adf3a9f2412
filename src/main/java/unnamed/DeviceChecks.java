package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Permission checks the self-update flow repeats when the user comes back from system settings.
 */
public final class DeviceChecks {
    private DeviceChecks() {
    }

    /**
     * Whether the app may show itself over other apps, which it needs to reopen after an update.
     * Below Q the permission is not needed, so this reports true without asking the system.
     */
    public static boolean hasInstallAccess(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(context);
    }
}
