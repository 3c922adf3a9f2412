package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

/**
 * [Density] that forwards to [delegate] and lets a coroutine wait until it is stopped or closed.
 */
class DelegatingDensity(private val delegate: Density): Density by delegate {
    private val signal = Mutex(false)
    private var closed = false
    private var stopped = false

    fun stop() {
        stopped = true
        if (signal.isLocked)
            signal.unlock(null)
    }

    fun close() {
        closed = true
        if (signal.isLocked)
            signal.unlock(null)
    }

    suspend fun reset() {
        signal.lock()

        // The flags are cleared only after the signal is awaited.
        closed = false
        stopped = false
    }

    /**
     * Waits until [stop] or [close] is called, unless one of them already was.
     * Returns true if it was closed.
     */
    suspend fun awaitIdle(): Boolean {
        if (!closed && !stopped) {
            signal.lock()
            signal.unlock(null)
        }

        // If both stop and close were called, close takes priority and true is returned.
        return closed
    }
}
