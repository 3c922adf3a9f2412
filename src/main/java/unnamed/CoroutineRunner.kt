/*
 * Runs a caller's block in a scoped child coroutine started undispatched, raising running before
 * the start and clearing it once the block completes, whether at once or after a resume.
 * executeAsync is a hand-written suspend state machine: label 0 starts the child and label 1 only
 * checks the resumed result. The companion applies every change of a change set in index order.
 */
package unnamed

/**
 * Runs a block in a child scope and tracks whether it is still running.
 */
abstract class CoroutineRunner(
    @JvmField val store: RunnerStore,
    @JvmField val scope: Function2<Any?, Any?, Any?>,
    @JvmField var handler: RunnerHandler?
) {
    /**
     * True from the start of the child block until executeAsync finishes; it stays true while the
     * child is suspended.
     */
    @JvmField
    var running: Boolean = false

    @JvmField
    val buffer: StateContainer = StateContainer(3)

    fun setHandler(newHandler: RunnerHandler?) {
        handler = newHandler
    }

    fun executeAsync(block: Function2<Any?, Any?, Any?>, continuation: BaseContinuation): Any? {
        // Reuse the frame when resuming, otherwise start a new one.
        val frame: ExecuteContinuation =
            if (continuation is ExecuteContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                // A set high bit marks a frame that is being resumed; removing it restores the
                // plain label before the switch.
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                ExecuteContinuation(this, continuation)
            }

        val result = frame.result
        when (frame.label) {
            0 -> {
                Results.throwOnFailure(result)
                running = true
                val action = RunnerLambda(this, block, null, 18)
                // Label is set before the start, so a resume of this frame lands in case 1.
                frame.label = 1
                val coroutine = ScopedCoroutine(frame, frame.context)
                val outcome = Undispatched.startOrReturn(coroutine, true, coroutine, action)
                // On suspension, running is left true and is reset only when the frame comes back
                // through case 1.
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            }
            1 -> Results.throwOnFailure(result)
            else -> {
                Check.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        running = false
        return Unit.INSTANCE
    }

    companion object {
        @JvmStatic
        fun applyChanges(changeSet: ChangeSet) {
            val changes = changeSet.changes
            val size = changes.size
            for (i in 0 until size) {
                (changes[i] as Change).apply()
            }
        }
    }
}
