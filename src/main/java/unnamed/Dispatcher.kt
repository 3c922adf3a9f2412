package unnamed

class Dispatcher {
    @JvmField
    val listeners = ObjectDeque<Listener>(arrayOfNulls(16))

    /**
     * Size is read once, so listeners added during dispatch are skipped.
     */
    suspend fun dispatch(value: FloatRect) {
        val content = listeners.content
        val size = listeners.size
        for (i in 0 until size) {
            val listener = content[i] as Listener
            invokeListener(listener, ActionCallbackB(value, 6))
        }
    }
}
