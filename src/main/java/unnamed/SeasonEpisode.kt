package unnamed

/** A season (null when the name gives none) and an episode number read from a torrent file name (EpisodeParser). */
data class SeasonEpisode(@JvmField val season: Int?, @JvmField val episode: Int)
