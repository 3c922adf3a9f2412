package unnamed

/**
 * One skip-segment lookup (SegmentFetcher.loadSegments; SuspendTask kind 6): the title's number, the state's id,
 * a serial's season and episode (null for a film) and the episode's length (ms). Written from its callers
 * (PlayerEventHandler, which builds it when the player is first ready; SegmentFetcher, which caches by key).
 */
data class SegmentRequest(
    @JvmField val mediaId: Int,
    @JvmField val index: String?,
    @JvmField val season: Int?,
    @JvmField val episode: Int?,
    @JvmField val durationMs: Long,
) {
    /** The cache key: the same title, season and episode give the same segments. */
    val key: Any
        get() = listOf(mediaId, season, episode)
}
