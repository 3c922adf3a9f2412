/*
 * Downloads and installs an app release while reporting its state, and also provides endless
 * polling and frame loops plus a pointer-input runner. installRelease downloads on the IO
 * dispatcher and launches each progress report on the caller's scope. It then marks the release
 * ready, records a relaunch timestamp and installs, also on IO. Any failure other than
 * cancellation clears that timestamp and sets an error state carrying the message or a fallback
 * text.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.input.pointer.PointerInputScope
import app.tv.kimix.data.model.AppRelease
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.installRelease(release: AppRelease) {
    try {
        val d = AppUpdateManager.downloader
        val url = AppReleaseFetcher.resolveUrl(release.url)
        val dt = AppUpdateManager.cutoffTimestamp
        // Each step goes to the main thread as LoaderCoroutine label 0 on this scope.
        val onProgress = { progress: Float -> launch(block = LoaderCoroutine(release, progress, null, 0) as suspend CoroutineScope.() -> Unit); Unit }
        val ap: File = withContext(Dispatchers.IO) { d.downloadFile(url, dt, release, onProgress) }
        AppUpdateManager.setState(ReadyState(release))
        // commit writes synchronously, so the pending-relaunch time is stored before install
        // starts.
        AppUpdateManager.appContext.applicationContext.getSharedPreferences("kimix_update", Context.MODE_PRIVATE)
            .edit().putLong("relaunch_pending_at", System.currentTimeMillis()).commit()
        val inst = AppUpdateManager.installer
        withContext(Dispatchers.IO) { inst.install(ap) }
    } catch (e: CancellationException) { throw e } catch (e: Exception) {
        // Removes the mark written before install, so a failed download or install leaves no
        // pending relaunch time.
        AppUpdateManager.appContext.applicationContext.getSharedPreferences("kimix_update", Context.MODE_PRIVATE)
            .edit().remove("relaunch_pending_at").commit()
        AppUpdateManager.setState(UpdateErrorState(release, e.message ?: "Не удалось скачать обновление"))
    }
}

/**
 * Polls once immediately, then every 1000 ms until the coroutine is cancelled.
 */
suspend fun pollEverySecond(poller: Poller): Nothing {
    while (true) {
        poller.poll()
        delay(1000L)
    }
}

suspend fun driveFrames(driver: FrameDriver): Nothing {
    // Waits on gate before the first frame and after each update; with no gate it updates once per
    // frame, and it skips the update while target is null.
    driver.gate?.await()
    while (true) {
        withFrameMillis { }
        if (driver.target != null) {
            driver.target?.update()
        }
        driver.gate?.await()
    }
}

suspend fun pollEveryHalfSecond(poller: FastPoller): Nothing {
    while (true) {
        poller.poll()
        delay(500L)
    }
}

/**
 * Runs the node's handler with the node itself as the receiver.
 */
suspend fun runPointerInput(node: PointerInputNode) {
    with(node.handler) { invoke(node) }
}

// What the loops above work on.
fun interface Poller { fun poll() }

fun interface FastPoller { fun poll() }

interface FrameDriver {
    val gate: Deferred<*>?
    val target: FrameTarget?
}

fun interface FrameTarget { fun update() }

interface PointerInputNode : PointerInputScope {
    val handler: suspend PointerInputScope.() -> Unit
}
