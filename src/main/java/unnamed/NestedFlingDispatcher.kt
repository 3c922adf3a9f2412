/*
 * Routes fling velocities between nested scroll participants. Pre-fling goes only to the parent's
 * own parent. Post-fling goes there too, but falls back to child when that is absent. When no
 * target exists, a zero Velocity is returned. requireCoroutineScope takes its scope from
 * scopeProvider and reports through Check.fail when the provider gives none.
 */
package unnamed

class NestedFlingDispatcher {

    var parent: CoroutineRunner? = null

    var child: CoroutineRunner? = null

    var scopeProvider: Action<*> = BoundLambda(this, 19)

    var scope: CoroutineScope? = null

    fun requireCoroutineScope(): CoroutineScope? {
        val current = scopeProvider.invoke() as CoroutineScope?
        if (current != null) return current
        Check.fail("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity): Velocity {
        var endState = Velocity(0L)
        // Falls back to [child] when [parent] has no parent of its own
        if (parent?.findParent() == null) {
            val fallback = child
            if (fallback != null) {
                endState = fallback.dispatchPostFling(consumed, available)
            }
        } else {
            val target = parent?.findParent()
            if (target != null) {
                endState = target.dispatchPostFling(consumed, available)
            }
        }
        return endState
    }


    suspend fun dispatchPreFling(available: Velocity): Velocity {
        val target = parent?.findParent() ?: return Velocity(0L)
        return target.dispatchPreFling(available)
    }
}
