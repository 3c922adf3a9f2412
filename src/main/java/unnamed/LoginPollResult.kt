package unnamed

import app.tv.kimix.data.model.DevicesLink
import app.tv.kimix.data.model.SessionUser

/** How AuthApi.pollDeviceLogin ended. */
sealed class LoginPollResult {
    /** The code expired, or polling hit a retryable error. */
    data object Timeout : LoginPollResult()

    data class Success(val user: SessionUser?) : LoginPollResult()

    /** The server refused the device, e.g. over the account's device limit. */
    data class Rejected(
        val reason: String?,
        val limit: Int?,
        val cabinetUrl: String?,
        val devices: DevicesLink?,
    ) : LoginPollResult()
}
