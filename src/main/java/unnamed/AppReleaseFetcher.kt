/*
 * Fetches the release for the given ABIs, joined into one value such as "arm64-v8a,armeabi-v7a".
 * Non-retryable HTTP errors propagate to the caller.
 */
package unnamed

import app.tv.kimix.data.model.AppRelease
import kotlinx.serialization.builtins.nullable

object AppReleaseFetcher : ApiClient() {
    suspend fun fetchRelease(abis: List<String>): AppRelease? = try {
        getWithDefaults(
            endpoint = "/app/release",
            serializer = AppRelease.serializer().nullable,
            requestConfig = mapOf("abis" to abis.joinToString(",")),
        )
    } catch (e: HttpException) {
        if (!e.isRetryable()) throw e

        // A recoverable error yields no release.
        null
    }
}
