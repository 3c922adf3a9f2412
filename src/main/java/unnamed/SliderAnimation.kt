/*
 * Animates a float from 0 to value with the given curve, using the receiver as a DragScope. The
 * block passed to animate is a LambdaHolder built from the slider state and that scope. create
 * copies value, spec and state into a fresh instance that carries the receiver. The first
 * invokeSuspend pass starts the animation, and a resumed pass only rethrows a failed result.
 */
package unnamed

class SliderAnimation(
    @JvmField val value: Float,
    @JvmField val spec: AnimationCurve,
    @JvmField val state: SliderState,
    completion: Continuation?,
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField
    var started = false

    @JvmField
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation?, p1) as SliderAnimation).invokeSuspend(Unit)

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val animation = SliderAnimation(this.value, spec, state, completion)
        animation.receiver = value
        return animation
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val target = receiver as DragScope
            val block = LambdaHolder(state, target, 14)

            // started is set before animate so that a suspension resumes into the result-only
            // branch.
            this.started = true
            val outcome = CoroutineTools.animate(0.0f, this.value, spec, block, this, 4)
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        return Unit
    }
}
