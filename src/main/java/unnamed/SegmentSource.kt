package unnamed

/**
 * One place skip segments come from (SegmentFetcher asks them in order): its name for the log and its lookup.
 * Written from its caller (SegmentFetcher).
 */
interface SegmentSource {
    suspend fun load(request: SegmentRequest): List<Segment>

    fun name(): String
}
