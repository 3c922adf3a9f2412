/*
 * Scrolls source's scroller to a PackedSize built from delayMillis using sink's spec, then reads
 * the result's status.
 */
package unnamed

class TimedEmitLambda(
    private val source: ScrollHost,
    private val delayMillis: Long,
    private val sink: ScrollConfig,
) {
    suspend operator fun invoke() {
        val scheduler = source.scroller
        val timedValue = Scroller.scrollTo(scheduler, PackedSize(delayMillis), sink.spec)
        timedValue.status
    }
}
