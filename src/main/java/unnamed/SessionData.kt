package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A crash report as POST /api/crashes takes it. kind, description and buildType are optional, and
 * a "java" kind is left out of the JSON.
 */
@Serializable
@SerialName("app.tv.kimix.data.crash.CrashReport")
class SessionData(
    val stack: String,
    val thread: String,
    val appVersion: String,
    val versionCode: Int,
    val device: String,
    val sdk: Int,
    val deviceId: String,
    val occurredAt: Long,
    val kind: String = "java",
    val description: String? = null,
    val buildType: String? = null,
)
