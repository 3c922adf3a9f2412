package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

// Waits for the job and drops its result.
fun awaitIgnoringResultBlock(job: Deferred<*>): suspend CoroutineScope.() -> Unit =
    { job.await() }

/**
 * Unlike awaitIgnoringResultBlock, the job's result becomes the block's result.
 */
fun awaitBlock(job: Deferred<*>): suspend CoroutineScope.() -> Any? =
    { job.await() }
