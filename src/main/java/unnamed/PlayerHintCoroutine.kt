// SuspendLambda is internal to the Kotlin runtime: this hand-written coroutine body extends it as the compiler's own
// output does (as SuspendTask.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.delay

/**
 * The player's one-time hint (PlayerEventHandler.onIsPlayingChanged shows it, PlayerControlsState.isVisible): hides
 * it again after the controls' own showing time (5 s) unless a key hid it first. Written from its caller (compiled
 * suspend-lambda shape: the controller, completion, kind 0).
 */
class PlayerHintCoroutine(
    private val controller: PlaybackController,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var started = false

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PlayerHintCoroutine).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PlayerHintCoroutine(controller, completion as Continuation<Any?>, kind) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (!started) {
            started = true
            val waited = suspend { delay(5000L) }.startCoroutineUninterceptedOrReturn(this)
            if (waited === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        controller.controls.isVisible.value = false
        return Unit
    }
}
