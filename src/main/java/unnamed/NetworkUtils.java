package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Network checks for the self-update download.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    /**
     * True when the active network is not metered (Wi-Fi or Ethernet on a TV), so a large
     * download needs no confirmation.
     */
    public static boolean isOnWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null && manager.getActiveNetwork() != null && !manager.isActiveNetworkMetered();
    }
}
