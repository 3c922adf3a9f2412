package unnamed

/** What a skip segment covers (SegmentFetcher; MediaResponse's intro, recap and credits lists). */
enum class SegmentType { INTRO, RECAP, CREDITS }

/**
 * A part of an episode the player can skip (IntroController.currentIntro / skippedIntro): its kind and where it
 * starts and ends (ms). Written from its callers (SegmentFetcher, PlayerActivity).
 */
data class Segment(@JvmField val type: SegmentType, @JvmField val start: Long, @JvmField val end: Long)
