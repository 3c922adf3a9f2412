package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings

internal class AnimatorScaleObserver(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: ResultListener,
    private val flow: ProviderCallback,
    private val context: Context,
) {
    suspend fun collectScale(emitter: Emitter) {
        // The observer is registered before the loop, and the finally block unregisters it even on
        // cancellation or failure.
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Every change signal re-reads the current animator duration scale.
            for (change in flow) {
                // When the setting is absent, 1f is emitted as the default scale.
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f,
                )
                emitter.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}
