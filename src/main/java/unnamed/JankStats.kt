package unnamed

/**
 * Frame counts from a frame-metrics probe (ResourceHolder.probeJank): [score] frames seen, of which [slowCount] took
 * longer than [frameBudgetNs].
 */
class JankStats(@JvmField val frameBudgetNs: Long) {
    /** Frames counted so far. */
    @JvmField
    var score: Int = 0

    private var slow: Int = 0

    /** Counts one frame of [durationNs] total duration. */
    fun addFrame(durationNs: Long) {
        score++
        if (durationNs > frameBudgetNs) {
            slow++
        }
    }

    fun slowCount(): Int = slow

    fun totalCount(): Int = score

    /** True when at least a tenth of the counted frames were slow. */
    fun isSlow(): Boolean = score > 0 && slow * 10 >= score
}
