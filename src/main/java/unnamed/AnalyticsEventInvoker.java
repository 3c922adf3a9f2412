/*
 * Defers a DefaultAnalyticsCollector callback for one listener. The event time and decoder
 * counters are captured at construction. When the ListenerSet runs the event against a listener,
 * invoke passes them, with that listener, to one of four static collector methods picked by kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {
    /**
     * Selects the target method: 0, 1 and 2 each have their own case, and every other value,
     * negative ones included, goes to the default branch.
     */
    public final byte kind;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters counters;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, DecoderCounters counters, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.counters = counters;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DecoderCounters counters = this.counters;
                DefaultAnalyticsCollector.v(this.eventTime, counters, (AnalyticsListener) obj);
                return;
            }
            case 1: {
                DecoderCounters counters = this.counters;
                DefaultAnalyticsCollector.Y(this.eventTime, counters, (AnalyticsListener) obj);
                return;
            }
            case 2: {
                DecoderCounters counters = this.counters;
                DefaultAnalyticsCollector.k(this.eventTime, counters, (AnalyticsListener) obj);
                return;
            }
            default: {
                DecoderCounters counters = this.counters;
                DefaultAnalyticsCollector.i(this.eventTime, counters, (AnalyticsListener) obj);
                return;
            }
        }
    }
}
