/*
 * Starts observing the status source with a block bound to the session; the variant picks the
 * block type and its number, which is 4, 20 or 10.
 */
package unnamed

class SubscriptionStatusCoroutine(
    private val target: StatusSource,
    private val session: SessionState,
    private val variant: Byte
) {

    suspend fun invoke() {
        when (variant) {
            0.toByte() -> observe(target, CatalogStatusBlock(session, 4))
            1.toByte() -> observe(target, CatalogStatusBlock(session, 20))
            else -> observe(target, StatusUpdateBlock(session, 10))
        }
    }
}
