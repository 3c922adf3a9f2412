/*
 * Marks the owner as running, dispatches an AnimateToOffsetContinuation for the spec and offset
 * through the owner's scheduler, and then completes the owner's mutex. The receiver must be a
 * CoroutineScope, and its job is passed to the animation as the parent. On success and on each
 * caught failure, running and active end false and the mutex is cancelled. A cancellation passes
 * its exception to cancel, any other failure passes null, and the exception is then rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class RunAnimationJob(
    @JvmField val owner: AnimationOwner,
    @JvmField val animatable: OffsetAnimator,
    @JvmField val spec: OffsetSpec,
    @JvmField val offset: Long,
    completion: Continuation?,
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField
    var started = false

    @JvmField
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation?, p1) as RunAnimationJob).invokeSuspend(Unit)

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val job = RunAnimationJob(owner, animatable, spec, offset, completion)
        job.receiver = value
        return job
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        val mutex = owner.mutex
        val started = this.started
        if (started) {
            if (!started) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                result.throwOnFailure()
            } catch (e: CancellationException) {
                owner.running = false
                mutex.cancel(e)
                owner.active = false
                throw e
            } catch (e: Throwable) {
                owner.running = false
                mutex.cancel(null)
                owner.active = false
                throw e
            }
        } else {
            result.throwOnFailure()
            // The parent job comes from the receiver scope, so the animation is tied to the
            // coroutine that launched this job.
            val parentJob = CoroutineTools.jobOf((receiver as CoroutineScope).coroutineContext)
            val outcome = try {
                owner.running = true
                val scheduler = owner.scheduler
                val priority = Dispatch.Default
                val block = AnimateToOffsetContinuation(animatable, owner, spec, offset, parentJob, null)
                // started is set before dispatch so that, if dispatch suspends, the resumption
                // only checks the result and then goes on to complete the mutex.
                this.started = true
                scheduler.dispatch(priority, block, this)
            } catch (e: CancellationException) {
                owner.running = false
                mutex.cancel(e)
                owner.active = false
                throw e
            } catch (e: Throwable) {
                owner.running = false
                mutex.cancel(null)
                owner.active = false
                throw e
            }
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        try {
            // complete runs before the shared cleanup below, so on a normal finish the mutex is
            // completed first and then given cancel(null) like every other exit.
            mutex.complete()
        } catch (e: CancellationException) {
            owner.running = false
            mutex.cancel(e)
            owner.active = false
            throw e
        } catch (e: Throwable) {
            owner.running = false
            mutex.cancel(null)
            owner.active = false
            throw e
        }
        owner.running = false
        mutex.cancel(null)
        owner.active = false
        return Unit
    }
}
