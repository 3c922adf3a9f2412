/*
 * Streams the system animator duration scale to a collector. The content observer is registered on
 * the given URI, and each item received from the channel triggers a fresh read and emit. No value
 * is emitted before the first item arrives.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

internal class AnimatorScaleObserver(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ContentObserver,
    private val flow: ReceiveChannel<Unit>,
    private val context: Context,
) {
    suspend fun collectScale(emitter: FlowCollector<Float>) {
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Every change signal re-reads the current animator duration scale.
            for (change in flow) {
                // Reads 1 when the setting is absent.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                )
                emitter.emit(scale)
            }
        } finally {
            // Runs even if collection is cancelled or emit throws, so the observer is always
            // unregistered.
            resolver.unregisterContentObserver(observer)
        }
    }
}
