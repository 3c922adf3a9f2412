/*
 * Handles device-code sign-in, the current-user lookup and logout through the inherited post and
 * getWithDefaults calls. registerDevice obtains a DeviceCode, and pollDeviceLogin polls it until
 * the claim is confirmed, rejected or expired. A confirmed claim stores the token in AppConstants
 * and the auth_token preference. fetchMe copies the user, subscription and cabinet URL into
 * AppConstants, and logout sends the token held under pending_logout_token.
 */
package unnamed

import android.os.Build
import app.tv.kimix.data.model.DeviceCode
import app.tv.kimix.data.model.DeviceCodeClaim
import app.tv.kimix.data.model.MeResponse
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object AuthApi : ApiClient() {

    suspend fun registerDevice(): DeviceCode {
        // Joins manufacturer and model, skipping blank parts; if both are blank the name becomes
        // "Android TV".
        val name = listOf(Build.MANUFACTURER, Build.MODEL)
            .filter { it.isNotBlank() }
            .joinToString(" ")
            .ifBlank { "Android TV" }
        val deviceId = AppPrefs.deviceId.value
        val body = JsonObject(
            mapOf(
                "deviceName" to JsonPrimitive(name),
                "deviceId" to (deviceId?.let { JsonPrimitive(it) } ?: JsonNull),
            ),
        ).toString()
        return post("/api/auth/device", body, DeviceCode.serializer(), null)
    }

    suspend fun pollDeviceLogin(deviceCode: DeviceCode): LoginPollResult {
        while (true) {
            val claim = try {
                getWithDefaults(
                    "/api/auth/device/${deviceCode.code}",
                    DeviceCodeClaim.serializer(),
                )
            } catch (e: HttpException) {
                // Non-retryable errors reach the caller; any other HTTP failure ends polling as
                // Timeout.
                if (!e.isRetryable()) throw e

                return LoginPollResult.Timeout
            }

            val token = claim.token
            // A confirmed claim without a token is treated as still pending and polling continues.
            if (claim.status == "confirmed" && token != null) {
                AppConstants.authToken = token
                AppPrefs.prefs.edit().putString("auth_token", token).apply()
                AppConstants.sessionUser.value = claim.user
                AppConstants.loggedIn.value = true

                return LoginPollResult.Success(claim.user)
            }

            if (claim.status == "rejected") {
                // Blank cabinet URLs and device links with a blank qrUrl become null and never
                // overwrite the stored cabinet URL.
                claim.cabinetUrl
                    ?.takeIf { it.isNotBlank() }
                    ?.let { AppConstants.cabinetUrl.value = it }
                return LoginPollResult.Rejected(
                    reason = claim.reason,
                    limit = claim.limit,
                    cabinetUrl = claim.cabinetUrl?.takeIf { it.isNotBlank() },
                    devices = claim.devicesLink?.takeIf { it.qrUrl.isNotBlank() },
                )
            }

            // Expiry is checked after the claim is inspected, so a confirmation on the last poll
            // still succeeds.
            if (System.currentTimeMillis() > deviceCode.expiresAt) {
                return LoginPollResult.Timeout
            }

            // Wait the server-provided interval before polling again
            delay(deviceCode.pollIntervalMs)
        }
    }

    suspend fun fetchMe(): MeResponse? {
        return try {
            val me = getWithDefaults("/api/auth/me", MeResponse.serializer())
            AppConstants.sessionUser.value = me.user
            AppConstants.subscriptionStatus.value = me.subscription
            me.cabinetUrl?.takeIf { it.isNotBlank() }?.let {
                AppConstants.cabinetUrl.value = it
            }
            me
        } catch (e: HttpException) {
            // A 401 is reported as null with shared state untouched; other HTTP errors propagate.
            if (e.code == 401) null else throw e
        }
    }

    suspend fun logout() {
        val token = AppPrefs.prefs.getString("pending_logout_token", "")
            .orEmpty()
        if (token.isBlank()) return

        try {
            post(
                "/api/auth/logout",
                "{}",
                EmptyResponse.serializer(),
                bearerToken = token,
            )
        } catch (e: HttpException) {
            // A 401 means the token is already invalid, so it can be dropped
            if (e.code != 401) return
        } catch (_: Exception) {
            return
        }

        // Reached only after success or a 401; other failures return early, so the token stays
        // stored for a later attempt.
        AppPrefs.prefs.edit().putString("pending_logout_token", "").apply()
    }
}
