/*
 * Applies one offset to target's controller, with offsetX's float bits in the high 32 bits and
 * offsetY's in the low.
 */
package unnamed

class PackedOffsetLambda(
    private val target: OffsetHost,
    private val offsetX: Float,
    private val offsetY: Float,
) {
    suspend operator fun invoke() {
        applyOffset(
            target.controller,
            (offsetX.toRawBits().toLong() shl 32)
                    or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL),
        )
    }
}
