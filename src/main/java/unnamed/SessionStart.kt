package unnamed

import kotlinx.coroutines.CoroutineScope

// Coroutine blocks that start the request on the owner in mode 0 or mode 1.
fun startBlock(owner: SessionOwner, request: ProgressRequest): suspend CoroutineScope.() -> Any? =
    { owner.start(request, 0) }

/**
 * Same as startBlock, but starts the request in mode 1.
 */
fun startSecondaryBlock(owner: SessionOwner, request: ProgressRequest): suspend CoroutineScope.() -> Any? =
    { owner.start(request, 1) }
