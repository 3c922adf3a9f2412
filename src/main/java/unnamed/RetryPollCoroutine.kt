package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

class RetryPollCoroutine(private val enabled: Boolean, private val holder: ComposeStateHolder) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Does nothing when disabled or when there is no index yet, so no frame is awaited.
        if (!enabled || holder.indexState.value == null) return

        // Request once per frame until the state turns true or the attempts run out
        var attempt = 0
        // First phase waits at most 30 frames and stops early once the state becomes true.
        while (attempt < RETRY_POLL_MAX_ATTEMPTS && !(holder.valueState.value as Boolean)) {
            withFrameNanos { }
            // A failing request is ignored so later frames can retry.
            try {
                holder.scope.requestFocus()
            } catch (_: Throwable) {
            }
            attempt++
        }

        // Then keep requesting for a fixed number of frames while the state is still false
        repeat(RETRY_POLL_MAX_ATTEMPTS) {
            withFrameNanos { }
            if (!(holder.valueState.value as Boolean)) {
                try {
                    holder.scope.requestFocus()
                } catch (_: Throwable) {
                }
            }
        }
    }

    private companion object {
        const val RETRY_POLL_MAX_ATTEMPTS = 30
    }
}
