package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal suspend fun animateTransition(state: y33, targetState: Any?, transition: yt3) {
    // coroutineScope returns only after every child launched by the animations has finished.
    coroutineScope {
        runTransitionAnimations(state, targetState, transition)
    }
}

internal suspend fun seekPlayback(state: y33, targetState: Any?, transition: yt3) {
    state.r()
    val target = state.b
    state.r = Long.MIN_VALUE
    state.x(0.0f)
    // Marker fraction telling the transition which state it was snapped to.
    val fraction = when (targetState) {
        state.h.value -> -4.0f
        target.value -> -5.0f
        else -> -3.0f
    }
    transition.q(targetState)
    transition.n(0L)
    target.value = targetState
    state.x(0.0f)
    state.n(targetState)
    transition.j(fraction)
    // state.A() runs only when the target matches neither state.h nor state.b.
    if (fraction == -3.0f) {
        state.A()
    }
    transition.i()
}

// Enqueues the request and suspends until it completes; cancelling the coroutine cancels the call.
internal suspend fun executeRequest(requestBuilder: Request.Builder, client: OkHttpClient): Response {
    val request = requestBuilder.build()
    return suspendCancellableCoroutine { continuation ->
        val call = client.newCall(request)
        // This is registered before enqueue, so a cancellation at any point reaches the call.
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // The response is returned open, and the caller must close it.
                continuation.resume(response)
            }
        })
    }
}
