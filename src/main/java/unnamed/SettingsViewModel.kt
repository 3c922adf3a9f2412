package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The settings screen's model (SettingsScreensKt.SettingsScreen): the screen reloads it whenever the login changes.
 * A reload re-reads the account (AuthApi.fetchMe: the user, the subscription and the account page) while a token is
 * kept; a failed read leaves what is shown.
 */
class SettingsViewModel : ViewModel() {
    fun reload() {
        // BackgroundWorkContinuation kind 5: the account, while logged in.
        viewModelScope.launch { BackgroundWorkContinuation(2, null, 5.toByte()).invoke(this) }
    }
}
