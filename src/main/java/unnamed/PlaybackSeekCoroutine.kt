/*
 * Turns OkHttp's callback-based enqueue into a suspending call. It returns the Response, or throws
 * the IOException from onFailure.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

// Enqueues the request and suspends until it completes; cancelling the coroutine cancels the call.
internal suspend fun executeRequest(requestBuilder: Request.Builder, client: OkHttpClient): Response {
    val request = requestBuilder.build()
    return suspendCancellableCoroutine { continuation ->
        val call = client.newCall(request)
        // The handler is registered before enqueue, so a cancellation at any later point reaches
        // the call.
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // The caller owns the Response and must close it.
                continuation.resume(response)
            }
        })
    }
}
