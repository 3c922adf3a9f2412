package unnamed

import kotlinx.coroutines.runBlocking

/** Logs in as the TV does: a device code, confirmed by the phone (the stand-in's own call), then one poll; the token. */
fun BackendStandIn.logIn(): String = runBlocking {
    val code = AuthApi.registerDevice()
    post("/stub/device/confirm", "{\"code\":\"${code.code}\"}")
    AuthApi.pollDeviceLogin(code)
    AppConstants.authToken!!
}
