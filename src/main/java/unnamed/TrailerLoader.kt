/*
 * Resolves the trailer URL on the IO dispatcher, builds a media source titled from the launching
 * intent and hands it to the activity's player; failures other than cancellation go to uiState. A
 * second helper hides the controls after a pause.
 */
package unnamed

import android.util.Log
import app.tv.kimix.ui.trailer.TrailerActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun TrailerActivity.loadTrailer() {
    try {
        val options = StallTracker()
        // VP9 is preferred only when the device supports it.
        options.preferVp9 = SharedUtils.supportsVp9()
        options.locale = "ru"
        val resolver = ResourceHolder(options, 2)
        val trailerUrl = trailerUrl
        val result = withContext(Dispatchers.IO) {
            resolver.resolve(trailerUrl)
        }
        // A missing title extra becomes an empty string rather than an error.
        val title = intent.getStringExtra("trailer_title") ?: ""
        val mediaSource = TrailerMediaSourceBuilder(title).buildMediaSource(result)
        player.setMediaSource(mediaSource)
        // prepare comes after setMediaSource so the player loads the new source.
        player.prepare()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("Kimix", "Трейлер: не удалось разобрать $trailerUrl", e)
        // The error text falls back from the message, to the class name, to an empty string.
        uiState.value = PlaybackError(e.message ?: e::class.simpleName ?: "")
    }
}

/**
 * Three seconds later the controls are hidden only if playback is still running, so a paused
 * trailer keeps them visible.
 */
suspend fun TrailerActivity.hideControlsAfterDelay() {
    delay(3_000)
    if (player.isPlaying) {
        controlsVisible.value = false
    }
}
