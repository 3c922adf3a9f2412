/*
 * When condition holds, reads a delay through the frame clock once, then endlessly runs
 * DelayedStep frames with that delay and holder.
 */
package unnamed

import kotlin.coroutines.coroutineContext

private suspend fun delayedRepeat(
    condition: Boolean,
    holder: StateHolder2,
) {
    if (!condition) return
    val delayMs = (FrameClocks.of(coroutineContext).withFrame(DelayValue(21)) as Number).toLong()
    // start repeat
    while (true) {
        FrameClocks.of(coroutineContext).withFrame(DelayedStep(delayMs, holder))
    }
}
