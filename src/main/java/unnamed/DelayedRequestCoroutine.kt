package unnamed

/**
 * The callback runs with scope as its receiver, on the position taken from inState.
 */
class DelayedRequestCoroutine(
    private val callback: suspend DelegatingDensity.(PointerPosition) -> Unit,
    private val scope: DelegatingDensity,
    private val inState: PointerChange,
    private val variant: Byte
) {

    suspend fun invoke() {
        // Both variants pass the change's position on to the callback
        when (variant) {
            0.toByte() -> callback(scope, inState.position)
            else -> callback(scope, inState.position)
        }
    }
}
