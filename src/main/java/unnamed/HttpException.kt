package unnamed

import java.io.IOException

/**
 * A failed API call: code is the HTTP status, or 0 when no answer came (no connection, timeout).
 * Server errors (5xx), 408, 429 and a missing answer are worth retrying.
 */
class HttpException(val code: Int, message: String, cause: Throwable? = null) : IOException(message, cause) {
    val is404: Boolean
        get() = code == 404

    fun isRetryable(): Boolean = code == 0 || code == 408 || code == 429 || code in 500..599
}
