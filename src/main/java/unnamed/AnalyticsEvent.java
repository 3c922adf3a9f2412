/*
 * Deferred listener event that carries an EventTime, an int index and a long position, and when
 * invoked passes them with the listener to one of two static DefaultAnalyticsCollector helpers,
 * chosen by kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {
   public final byte kind;
   public final AnalyticsListener.EventTime eventTime;
   public final int index;
   public final long positionMs;

   /**
    * The argument order (int, long) picks this constructor and sets kind 0, so invoke routes to u.
    */
   public AnalyticsEvent(AnalyticsListener.EventTime eventTime, int index, long positionMs) {
      this.kind = 0;
      this.eventTime = eventTime;
      this.index = index;
      this.positionMs = positionMs;
   }

   /**
    * The swapped order (long, int) picks this one and sets kind 1, so invoke routes to Q; the
    * fields are stored the same way.
    */
   public AnalyticsEvent(AnalyticsListener.EventTime eventTime, long positionMs, int index) {
      this.kind = 1;
      this.eventTime = eventTime;
      this.positionMs = positionMs;
      this.index = index;
   }

   @Override
   public final void invoke(Object listener) {
      byte kind = this.kind;
      AnalyticsListener.EventTime eventTime = this.eventTime;
      switch (kind) {
         case 0:
            int index = this.index;
            long positionMs = this.positionMs;
            DefaultAnalyticsCollector.u(eventTime, index, positionMs, (AnalyticsListener)listener);
            return;
         default:
            long position = this.positionMs;
            int trackIndex = this.index;
            DefaultAnalyticsCollector.Q(eventTime, trackIndex, position, (AnalyticsListener)listener);
            return;
      }
   }
}
