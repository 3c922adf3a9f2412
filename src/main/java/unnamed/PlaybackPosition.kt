package unnamed

/** Where watching stopped: season and episode (null for a film or when unknown) and the position in ms. */
data class PlaybackPosition(@JvmField val season: Int?, @JvmField val episode: Int?, @JvmField val position: Long)
