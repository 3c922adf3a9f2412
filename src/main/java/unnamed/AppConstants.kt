package unnamed

import androidx.compose.runtime.mutableStateOf
import app.tv.kimix.data.model.SessionUser
import app.tv.kimix.data.model.SubscriptionStatus

/**
 * The login session: the token every request carries and the account state the screens show.
 * KimixApp reads the token from prefs "auth_token" at start; a confirmed device login sets it.
 */
object AppConstants {
    @JvmField
    @Volatile
    var authToken: String? = null

    @JvmField
    val loggedIn = mutableStateOf(false)

    @JvmField
    val sessionUser = mutableStateOf<SessionUser?>(null)

    @JvmField
    val subscriptionStatus = mutableStateOf<SubscriptionStatus?>(null)

    // The account page ("cabinet") the server last named.
    @JvmField
    val cabinetUrl = mutableStateOf<String?>(null)

    @JvmStatic
    fun isLoggedIn(): Boolean = authToken != null

    // Ends the session on this device: the token, its saved copy and the account state go.
    fun clear() {
        authToken = null
        AppPrefs.prefs.edit().remove("auth_token").apply()
        sessionUser.value = null
        subscriptionStatus.value = null
        loggedIn.value = false
    }
}
