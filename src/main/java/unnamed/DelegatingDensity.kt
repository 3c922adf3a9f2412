package unnamed

/**
 * [Density] that forwards to [delegate] and lets a coroutine wait until it is stopped or closed.
 */
class DelegatingDensity(private val delegate: Density): Density by delegate {
    private val signal = Signal()
    private var closed = false
    private var stopped = false

    fun stop() {
        stopped = true
        if (signal.isSet())
            signal.complete(null)
    }

    fun close() {
        closed = true
        if (signal.isSet())
            signal.complete(null)
    }

    suspend fun reset() {
        signal.await()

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
            signal.await()
            signal.complete(null)
        }

        // If both stop and close were called, close takes priority and true is returned.
        return closed
    }
}
