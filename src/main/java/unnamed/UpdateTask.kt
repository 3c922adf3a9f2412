package unnamed

import android.content.Context
import androidx.compose.runtime.withFrameMillis
import app.tv.kimix.data.model.AppRelease
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.installRelease(release: AppRelease) {
    try {
        val d = UpdateManager.downloader
        val url = AppReleaseFetcher.instance.resolveUrl(release.url)
        val dt = UpdateManager.cutoffTimestamp
        val onProgress = { progress: Float -> UpdateManager.setState(DownloadingState(release, progress)) }
        val ap: File = withContext(Dispatchers.IO) { d.downloadFile(url, dt, release, onProgress) }
        UpdateManager.setState(AppStateHolder(release))
        // commit() writes synchronously, so the marker is stored before install starts.
        UpdateManager.appContext.applicationContext.getSharedPreferences("kimix_update", Context.MODE_PRIVATE)
            .edit().putLong("relaunch_pending_at", System.currentTimeMillis()).commit()
        val inst = UpdateManager.installer
        withContext(Dispatchers.IO) { inst.install(ap) }
    } catch (e: CancellationException) { throw e } catch (e: Exception) {
        // Any download or install failure clears the marker set before install.
        UpdateManager.appContext.applicationContext.getSharedPreferences("kimix_update", Context.MODE_PRIVATE)
            .edit().remove("relaunch_pending_at").commit()
        UpdateManager.setState(FailedState(release, e.message ?: "Не удалось скачать обновление"))
    }
}

suspend fun pollEverySecond(poller: Poller): Nothing {
    while (true) {
        poller.poll()
        delay(1000L)
    }
}

suspend fun driveFrames(driver: FrameDriver): Nothing {
    // With a gate, nothing runs until it first releases.
    driver.gate?.await()
    while (true) {
        if (driver.target != null) {
            // Waits for the next frame so update runs at most once per frame.
            withFrameMillis { }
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

suspend fun runPointerInput(node: PointerInputNode) {
    with(node.handler) { node.invoke() }
}
