package unnamed

import android.os.Build
import android.os.SystemClock
import app.tv.kimix.data.model.AppRelease
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Codes 0 to 5 each pick a fixed job and any other value flushes the event queue. Codes 1 and 2
 * return the fetched data; the rest return Unit.
 */
internal suspend inline fun runBackgroundWork(task: Byte): Any? = when (task.toInt()) {
    0 -> {
        val fetched: Result<AppRelease> = try {
            Result.success(
                AppReleaseFetcher.instance.fetchRelease(
                    Build.SUPPORTED_ABIS.toList(),
                ),
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; only other failures become a
            // Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        fetched.onSuccess { releaseAny ->
            AppUpdateManager.lastCheckAt = SystemClock.elapsedRealtime()
            val release: AppRelease? = AppUpdateManager.verifyRelease(releaseAny)
            if (release != null) {
                if (release.isNewerThan(AppUpdateManager.cutoffTimestamp)) {
                    // A release whose version code equals latestReleaseId does not set the state
                    // again.
                    if (release.versionCode != AppUpdateManager.latestReleaseId) {
                        AppUpdateManager.setState(release.let { UpdateCheckState.Available(it) })
                    }
                }
            }
        }
        Unit
    }
    1 -> {
        CardRepository.instance.fetchHome()
    }
    2 -> {
        if (!AppConfig.isLoggedIn()) {
            emptyList()
        } else {
            val pages = try {
                Result.success(ProgressRepository.instance.getFirstProgressPage())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            pages.getOrDefault(emptyList())
        }
    }
    3 -> {
        AuthApi.instance.logout()
        Unit
    }
    4 -> {
        FilmixStatusRepository.refreshStatus()
        Unit
    }
    5 -> {
        if (AppConfig.isLoggedIn()) {
            try {
                AuthApi.instance.fetchMe()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failed profile refresh is ignored.
            }
        }
        Unit
    }
    else -> {
        // Waiting 5000 ms first lets events arriving in that window go out in one batch.
        delay(5000L)
        // Copying and clearing under the lock means events added after the snapshot stay for the
        // next flush and none is taken twice.
        val changed = synchronized(EventQueue.lock) {
            val snapshot = EventQueue.pending.toList()
            EventQueue.pending.clear()
            snapshot
        }
        if (changed.isNotEmpty()) {
            EventQueue.scope.launch(block = PendingFlushTask(changed, null, 5.toByte()))
        }
        Unit
    }
}
