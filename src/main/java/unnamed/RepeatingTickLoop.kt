package unnamed

/**
 * Runs 10 ticks 40 ms apart, about 400 ms in all. On any tick where `state` holds false, the
 * controller is cancelled. The check comes before each delay, so the first one is immediate.
 */
class RepeatingTickLoop(
    @JvmField val initialState: StateValue,
    @JvmField val controller: ControllerHolder,
    completion: Continuation?,
) : SuspendLambda(2, completion), TwoArgFunction {

    lateinit var state: StateValue

    lateinit var activeController: ControllerHolder

    @JvmField
    var limit: Int = 0

    @JvmField
    var index: Int = 0

    @JvmField
    var started: Boolean = false

    @JvmField
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation?, p1) as RepeatingTickLoop).invokeSuspend(Unit)

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val loop = RepeatingTickLoop(initialState, controller, completion)
        loop.receiver = value
        return loop
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = receiver as CoroutineScope?
        val started = this.started
        val limit: Int
        val holder: ControllerHolder
        val state: StateValue
        var i: Int
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val last = this.index
            limit = this.limit
            holder = this.activeController
            state = this.state
            result.throwOnFailure()
            // A resume always follows a completed delay, so the loop continues at the next index.
            i = last + 1
        } else {
            result.throwOnFailure()
            state = initialState
            holder = controller
            limit = 10
            i = 0
        }
        while (i < limit) {
            // The state value must be a Boolean, or the cast throws.
            if (!(state.value as Boolean)) {
                try {
                    holder.cancel()
                } catch (e: Throwable) {
                    // Ignored; the next tick tries again.
                }
            }
            // Loop variables go into fields before the delay so a resume can rebuild them.
            receiver = scope
            this.state = state
            this.activeController = holder
            this.limit = limit
            this.index = i
            this.started = true
            val outcome = Coroutines.delay(40L, this)
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome
            }
            i++
        }
        return Unit
    }
}
