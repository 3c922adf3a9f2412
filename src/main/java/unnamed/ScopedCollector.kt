/*
 * Emitter that launches transform for each value in its own job in scope. The job is stored in the
 * shared holder, so a new value supersedes the previous transform.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScopedCollector<T, R>(
    private val job: Holder<Job?>,
    private val scope: CoroutineScope,
    private val transform: ScopedTransform<T, R>,
    private val emitter: Emitter<R>,
) : Emitter<T> {
    override suspend fun emit(value: T) {
        val existingJob = job.value
        if (existingJob != null) {
            existingJob.cancel(ChildCancellationException("Child of the scoped flow was cancelled"))
            // Waits until the old transform has finished before the next one is launched.
            existingJob.join()
        }

        job.value = scope.launch { transform(emitter, value) }
    }
}
