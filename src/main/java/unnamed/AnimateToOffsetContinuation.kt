/*
 * Snaps an offset animator to a target that the owner converts from the spec and offset, then runs
 * an animation on that animator. create builds a fresh instance that holds the receiver, and
 * invokeSuspend drives it. The first pass starts the animation, and a resumed pass only rethrows a
 * failed result. RunAnimationJob builds it with a null completion and hands it to the owner's
 * scheduler.
 */
package unnamed

class AnimateToOffsetContinuation(
    @JvmField val animatable: OffsetAnimator,
    @JvmField val owner: AnimationOwner,
    @JvmField val spec: OffsetSpec,
    @JvmField val offset: Long,
    @JvmField val parentJob: ParentJob,
    completion: Continuation?,
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField
    var started = false

    @JvmField
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation?, p1) as AnimateToOffsetContinuation).invokeSuspend(Unit)

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val continuation = AnimateToOffsetContinuation(
            animatable,
            owner,
            spec,
            offset,
            parentJob,
            completion
        )
        continuation.receiver = value
        return continuation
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
            val provider = receiver as OffsetProvider
            val target = owner.toPixels(spec, offset)

            animatable.value = target

            val callback = SpringCallback(owner, animatable, parentJob, provider)
            val cancellable = Cancellable(owner, animatable, spec, 3)
            // started is set before runAnimation because, if that call suspends, the resumption
            // re-enters invokeSuspend and must take the result-only branch instead of starting the
            // animation a second time.
            this.started = true
            val outcome = animatable.runAnimation(callback, cancellable, this)
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        return Unit
    }
}
