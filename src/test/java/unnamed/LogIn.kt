package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL

/** Logs in as the TV does: a device code, confirmed by the phone (the stand-in's own call), then one poll; the token. */
fun BackendStandIn.logIn(): String = runBlocking {
    val code = AuthApi.registerDevice()
    post("/stub/device/confirm", "{\"code\":\"${code.code}\"}")
    AuthApi.pollDeviceLogin(code)
    AppConstants.authToken!!
}

/**
 * Another TV of the same account logs in as this one does, with its own device id: a device code of its own at the
 * stand-in, confirmed by the phone (the stand-in's own call), then its poll; its token.
 */
fun BackendStandIn.logInAnotherTv(deviceId: String): String {
    val code = Regex("\"code\": \"(\\w+)\"").find(post("/api/auth/device", "{\"deviceName\":\"$deviceId\",\"deviceId\":\"$deviceId\"}"))!!.groupValues[1]
    post("/stub/device/confirm", "{\"code\":\"$code\"}")
    return Regex("\"token\": \"(\\w+)\"").find(get("/api/auth/device/$code"))!!.groupValues[1]
}

/** That TV logs out with its [token] (POST /api/auth/logout), freeing its device slot. */
fun BackendStandIn.logOutAnotherTv(token: String) {
    val connection = URL("$url/api/auth/logout").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Authorization", "Bearer $token")
    connection.outputStream.use { it.write("{}".toByteArray()) }
    check(connection.responseCode == 200) { "logout answered ${connection.responseCode}" }
}

/** Points the app's settings at the stand-in, as a guest. */
fun BackendStandIn.pointAppAt() {
    val app = RuntimeEnvironment.getApplication()
    AppPrefs.appContext = app
    AppPrefs.prefs = app.getSharedPreferences("kimix_tv", Context.MODE_PRIVATE)
    AppPrefs.prefs.edit().putString("base_url", url).commit()
    AppConstants.authToken = null
}
