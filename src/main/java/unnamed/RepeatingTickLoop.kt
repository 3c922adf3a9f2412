// SuspendLambda is internal to the Kotlin runtime: this hand-written coroutine body extends it as the compiler's own
// output does (as SuspendTask.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Requests focus from the controller whenever the state's value is false, up to 10 times at 40 ms
 * intervals, and then completes. create copies the constructor arguments into a fresh instance
 * that holds the receiver scope. invokeSuspend keeps the loop position in fields, so each resume
 * carries on where the delay stopped.
 */
class RepeatingTickLoop(
    @JvmField val initialState: State<*>,
    @JvmField val controller: FocusRequester,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    lateinit var state: State<*>

    lateinit var activeController: FocusRequester

    @JvmField
    var limit: Int = 0

    @JvmField
    var index: Int = 0

    @JvmField
    var started: Boolean = false

    @JvmField
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as RepeatingTickLoop).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val loop = RepeatingTickLoop(initialState, controller, completion as Continuation<Any?>)
        loop.receiver = value
        return loop as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val scope = receiver as CoroutineScope?
        val started = this.started
        val limit: Int
        val holder: FocusRequester
        val state: State<*>
        var i: Int
        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On a resume, the loop values come back from the fields saved before the delay, and
            // the index moves past the tick that suspended.
            val last = this.index
            limit = this.limit
            holder = this.activeController
            state = this.state
            result.getOrThrow()
            i = last + 1
        } else {
            result.getOrThrow()
            state = initialState
            holder = controller
            limit = 10
            i = 0
        }
        while (i < limit) {
            // The value is cast to Boolean, so a state of any other type throws here; when it is
            // true, this tick requests nothing.
            if (!(state.value as Boolean)) {
                try {
                    holder.requestFocus()
                } catch (e: Throwable) {
                    // Ignored; the next tick tries again.
                }
            }
            // Every loop value is saved, and started is set, before the delay, because a suspended
            // delay resumes by calling invokeSuspend again, which restores them. Example:
            // suspending at index 3 resumes with i = 4.
            receiver = scope
            this.state = state
            this.activeController = holder
            this.limit = limit
            this.index = i
            this.started = true
            // If the delay finishes without suspending, the loop goes on in place and i is
            // incremented below.
            val outcome = suspend { delay(40L) }.startCoroutineUninterceptedOrReturn(this)
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
            i++
        }
        return Unit
    }
}
