/*
 * Factory returning a fresh Notification.ProgressStyle with default settings.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyles {
    public static Notification.ProgressStyle newProgressStyle() {
        return new Notification.ProgressStyle();
    }
}
