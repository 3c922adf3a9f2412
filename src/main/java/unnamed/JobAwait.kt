package unnamed

import kotlinx.coroutines.CoroutineScope

// Waits for the job and drops its result.
fun awaitIgnoringResultBlock(job: CancellableJob): suspend CoroutineScope.() -> Unit =
    { job.await() }

/**
 * Unlike awaitIgnoringResultBlock, the job's result becomes the block's result.
 */
fun awaitBlock(job: CancellableJob): suspend CoroutineScope.() -> Any? =
    { job.await() }
