// from HomeLoadCoroutine.kt, Compose MutatorMutex.mutate (obfuscated s32/o32/k32/m32 types): library internals, the served compose-foundation MutatorMutex is the copy the program uses
// Takes over the mutex for a new mutation, interrupting the running one, then runs the block under the lock.
internal suspend fun <R> CoroutineScope.mutate(mutatorMutex: s32, block: suspend () -> R): R {
    // This requires a Job in the context, or it throws.
    val mutator = o32(coroutineContext[Job]!!)
    val current = mutatorMutex.a
    claim@ while (true) {
        val old = current.get()
        if (old != null) {
            val priority = k32.Default
            if (priority < priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
        }
        // The claim succeeds only by replacing the exact holder that was read. If another mutator
        // swapped in first, the outer loop rereads it. A displaced holder is interrupted.
        do {
            if (current.compareAndSet(old, mutator)) {
                if (old != null) {
                    old.a.b(m32("Mutation interrupted"))
                }
                break@claim
            }
        } while (current.get() === old)
    }
    val lock = mutatorMutex.b
    lock.e()
    try {
        try {
            return block()
        } finally {
            // The slot is cleared only while this mutator still holds it, so a newer mutator that
            // took over stays registered.
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
            }
        }
    } finally {
        lock.g(null)
    }
}

// from HomeLoadCoroutine.kt, Coil NetworkFetcher response handling (obfuscated p72/t72/kc3 types): library internals, the served coil3-network is the copy the program uses
// Writes the response to the disk cache when possible and turns it into a fetch result.
internal suspend fun readNetworkResponse(
    snapshotRef: Ref.ObjectRef<js2?>,
    fetcher: p72,
    cacheResponseRef: Ref.ObjectRef<t72?>,
    response: t72
): kc3? {
    val dataSource = y90.NETWORK
    snapshotRef.element = fetcher.i(snapshotRef.element, cacheResponseRef.element, response)
    val code = response.a
    // Only 2xx codes and 304 are accepted; any other code throws with the response.
    if ((code < 200 || code >= 300) && code != 304) {
        throw b00(response)
    }
    // When a snapshot exists, the data comes from it rather than from the network body.
    if (snapshotRef.element != null) {
        cacheResponseRef.element = fetcher.h(snapshotRef.element!!)
        val source = fetcher.f(snapshotRef.element!!)
        val mimeType = p72.d(fetcher.a, cacheResponseRef.element?.d?.a())
        return kc3(source, mimeType, dataSource)
    }
    val body = response.e ?: throw IllegalStateException("body == null")
    val buffer = nc1.D(body)
    // An empty body gives null instead of an empty result.
    if (buffer.b > 0L) {
        val source = lc3(buffer, fetcher.c(), null)
        val mimeType = p72.d(fetcher.a, response.d.a())
        return kc3(source, mimeType, dataSource)
    }
    return null
}
