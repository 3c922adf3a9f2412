package unnamed

import androidx.lifecycle.ViewModel
import app.tv.kimix.data.model.Torrent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The torrent list screen's view model (ContentFunction calls the same thing TorrentsViewModel, MultiFetchCoroutine
 * TorrentSearchModel), written from what its callers use: MultiFetchCoroutine kind 9 runs the search and puts the
 * trackers' labels, the found torrents, the loading flag or the error into [state]; StateTask launches the item action
 * (SuspendTask kind 9: resolve the magnet link through TorrentRepository) on its viewModelScope, and that task shows
 * the torrent being resolved and a failure message through [state]; ContentFunction draws the list from it.
 */
class TorrentViewModel : ViewModel() {
    val state = MutableStateFlow(TorrentsState())
}

/**
 * The torrent list (MultiFetchCoroutine calls it TorrentSearchState): its items, the selected item's key, an error
 * message, the torrentId whose link is being resolved, the trackers' labels ("tracker: found") and whether a search
 * is running.
 */
data class TorrentsState(
    @JvmField val torrents: List<Torrent> = emptyList(),
    @JvmField val error: String? = null,
    @JvmField val selectedKey: String? = null,
    @JvmField val resolvingId: String? = null,
    @JvmField val labels: List<String> = emptyList(),
    @JvmField val loading: Boolean = false,
)
