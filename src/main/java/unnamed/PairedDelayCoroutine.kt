/*
 * Runs one fling through nested scrolling: the dispatcher's targets consume first, the owner
 * flings the rest, and the leftover goes back to the dispatcher.
 */
package unnamed

class PairedDelayCoroutine(private val owner: PairOwner) {
    suspend operator fun invoke(available: Velocity): Velocity {
        val dispatcher = owner.dispatcher
        val preConsumed = dispatcher.dispatchPreFling(available)
        val remaining = available - preConsumed
        val left = owner.fling(remaining)
        val postConsumed = dispatcher.dispatchPostFling(remaining - left, left)
        // For example, available 100, pre 10, left 30 and post 20 give 100 - (30 - 20) = 90
        // consumed.
        return available - (left - postConsumed)
    }
}
