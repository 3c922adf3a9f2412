package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The online route's picker (CardScreens.showOnline): [state] holds the providers of title [providerName] (its
 * card id, loadOnlineProviders) and the one picked with its playback (OnlinePlaybackLoader); [provider] is the
 * preferred voice (a saved progress's), fetched directly when set; [job] is the running playback load.
 */
class OnlinePlaybackOwner(val providerName: String, val provider: String?) : ViewModel() {
    val state = MutableStateFlow(OnlinePickerState(true, null, emptyList<Any>(), 13))
    var job: Job? = null

    /** A picked provider's playback failed to load: the picker shows [message] and no provider is picked. */
    fun handleProviderFailure(message: String?) {
        state.value = OnlinePickerState.`copy$default`(state.value, false, message ?: "Онлайн-источники доступны по подписке", null, null, 2)
    }
}
