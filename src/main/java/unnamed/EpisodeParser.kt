package unnamed

/**
 * Reads season and episode from a torrent file name or path: "S01E02" (also "s1.e2", "S01 E02"), "1x02",
 * "1 сезон 2 серия", or a lone "серия 2" / "E02" (no season). Null when the name has none of these.
 */
object EpisodeParser {
    private val seasonEpisode = Regex("""(?i)\bs(\d{1,2})[ ._-]*e(\d{1,4})""")
    private val crossForm = Regex("""(?i)\b(\d{1,2})x(\d{1,4})\b""")
    private val russian = Regex("""(?iu)(\d{1,2})\s*сезон\D{0,12}?(\d{1,4})\s*сери""")
    private val russianEpisodeFirst = Regex("""(?iu)сезон\s*(\d{1,2})\D{0,12}?сери[яи]\s*(\d{1,4})""")
    private val episodeOnly = Regex("""(?iu)(?:\bсери[яи]\s*(\d{1,4})|(\d{1,4})\s*сери[яи]|\bep?[ ._-]?(\d{1,4})\b)""")

    @JvmStatic
    fun parse(name: String?): SeasonEpisode? {
        if (name == null) {
            return null
        }
        // Only the last path segment names the file.
        val fileName = name.substringAfterLast('/')
        for (regex in listOf(seasonEpisode, crossForm, russian, russianEpisodeFirst)) {
            val match = regex.find(fileName) ?: continue
            return SeasonEpisode(match.groupValues[1].toInt(), match.groupValues[2].toInt())
        }
        val match = episodeOnly.find(fileName) ?: return null
        val episode = match.groupValues.drop(1).firstOrNull { it.isNotEmpty() } ?: return null
        return SeasonEpisode(null, episode.toInt())
    }

    private val seasonInPath = Regex("""(?iu)(?:\bs(?:eason)?[ ._-]*(\d{1,2})\b|(\d{1,2})\s*сезон|сезон\s*(\d{1,2}))""")

    /** A season named in a folder or a link ("Season 2", "S02", "2 сезон", "сезон 2"); null when none is. */
    @JvmStatic
    fun season(path: String): Int? {
        val match = seasonInPath.find(path) ?: return null
        return match.groupValues.drop(1).firstOrNull { it.isNotEmpty() }?.toInt()
    }
}
