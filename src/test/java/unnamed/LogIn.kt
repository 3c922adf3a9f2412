package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** Logs in as the TV does: a device code, confirmed by the phone (the stand-in's own call), then one poll; the token. */
fun BackendStandIn.logIn(): String = runBlocking {
    val code = AuthApi.registerDevice()
    post("/stub/device/confirm", "{\"code\":\"${code.code}\"}")
    AuthApi.pollDeviceLogin(code)
    AppConstants.authToken!!
}

/** Points the app's settings at the stand-in, as a guest. */
fun BackendStandIn.pointAppAt() {
    val app = RuntimeEnvironment.getApplication()
    AppPrefs.appContext = app
    AppPrefs.prefs = app.getSharedPreferences("kimix_tv", Context.MODE_PRIVATE)
    AppPrefs.prefs.edit().putString("base_url", url).commit()
    AppConstants.authToken = null
}
