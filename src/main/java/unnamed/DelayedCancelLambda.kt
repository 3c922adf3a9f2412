/*
 * Waits durationMillis in total, then sends a LoadTimeoutException failure to the owner's handle
 * if one is set.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedCancelLambda(
    private val durationMillis: Long,
    private val owner: CoroutineScopeHolder,
) {
    suspend operator fun invoke() {
        // With durationMillis below 8 this first delay returns at once, so the total wait is 8 ms.
        delay(durationMillis - 8L)
        delay(8L)

        val handle = owner.handle
        if (handle != null) {
            handle.send(Result.failure(LoadTimeoutException(durationMillis)))
        }
    }
}
