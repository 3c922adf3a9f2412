package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A crash report as POST /api/crashes takes it. kind, description and buildType are optional, and
 * a "java" kind is left out of the JSON. CrashReportSerializer writes and reads it.
 */
class SessionData(
    @JvmField val stack: String,
    @JvmField val thread: String,
    @JvmField val appVersion: String,
    @JvmField val versionCode: Int,
    @JvmField val device: String,
    @JvmField val sdk: Int,
    @JvmField val deviceId: String,
    @JvmField val occurredAt: Long,
    @JvmField val kind: String = "java",
    @JvmField val description: String? = null,
    @JvmField val buildType: String? = null,
) {
    /**
     * The decoder's constructor: bit n of seen is set for each element n that was read. The first
     * eight are required; an absent optional one takes its default.
     */
    constructor(
        seen: Int, stack: String?, thread: String?, appVersion: String?, versionCode: Int, device: String?, sdk: Int,
        deviceId: String?, occurredAt: Long, kind: String?, description: String?, buildType: String?,
    ) : this(
        requireSeen(seen).let { stack!! }, thread!!, appVersion!!, versionCode, device!!, sdk, deviceId!!, occurredAt,
        if (seen and 256 == 0) "java" else kind!!,
        if (seen and 512 == 0) null else description,
        if (seen and 1024 == 0) null else buildType,
    )

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<SessionData> = CrashReportSerializer.INSTANCE as KSerializer<SessionData>

        @OptIn(InternalSerializationApi::class)
        private fun requireSeen(seen: Int): Int {
            if (seen and 255 != 255) {
                throwMissingFieldException(seen, 255, CrashReportSerializer.INSTANCE.descriptor)
            }
            return seen
        }
    }
}
