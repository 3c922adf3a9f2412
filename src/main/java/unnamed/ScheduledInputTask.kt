package unnamed

/**
 * Passes [ownMove] to the scroll logic of [store]; [mode] selects which call is made.
 */
class ScheduledInputTask(
    private val store: PlayerContext,
    private val ownMove: Long,
    private val mode: Byte,
) {
    suspend fun run() {
        with(store.scrollLogic) {
            // Mode 0 scrolls with user-input priority. Mode 1 passes true to scrollByOffset, and
            // every other value passes false.
            when (mode) {
                0.toByte() -> scroll(InputPriority.UserInput, OffsetScrollAction(ownMove))
                1.toByte() -> scrollByOffset(ownMove, true)
                else -> scrollByOffset(ownMove, false)
            }
        }
    }
}
