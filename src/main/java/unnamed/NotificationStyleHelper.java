/*
 * Static bridge to MessagingStyle.addHistoricMessage that returns the style the platform call
 * returns.
 */
package unnamed;

import android.app.Notification;

public abstract class NotificationStyleHelper {
   public static Notification.MessagingStyle addHistoricMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message) {
      return style.addHistoricMessage(message);
   }
}
