package unnamed

import app.tv.kimix.data.model.WatchlistEntry

/** The watch-later tab's state: the entries of `/api/watchlist`, whether they are loading, and the last error. */
data class WatchlistState(
    @JvmField val entries: List<WatchlistEntry> = emptyList(),
    @JvmField val loading: Boolean = true,
    @JvmField val error: String? = null,
)
