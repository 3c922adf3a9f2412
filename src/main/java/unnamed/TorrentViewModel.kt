package unnamed

import androidx.lifecycle.ViewModel
import app.tv.kimix.data.model.Torrent
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The torrent list screen's view model (ContentFunction calls the same thing TorrentsViewModel), written from what its
 * callers use: StateTask launches the item action (SuspendTask kind 9: resolve the magnet link through
 * TorrentRepository) on its viewModelScope, and that task shows the torrent being resolved and a failure message
 * through [state]; ContentFunction draws the list from it.
 */
class TorrentViewModel : ViewModel() {
    val state = MutableStateFlow(TorrentsState())
}

/** The torrent list: its items, the selected item's key, an error message, and the torrentId whose link is being resolved. */
data class TorrentsState(
    @JvmField val torrents: List<Torrent> = emptyList(),
    @JvmField val error: String? = null,
    @JvmField val selectedKey: String? = null,
    @JvmField val resolvingId: String? = null,
)
