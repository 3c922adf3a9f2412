/*
 * Runs one background task chosen by a byte code. Code 0 checks for an app release, 1 loads home
 * cards, 2 returns the first progress page or an empty list, 3 logs out, 4 refreshes status and 5
 * refreshes the profile. Any other code waits five seconds and then flushes the pending events.
 * Guarded branches rethrow CancellationException and turn other failures into Result values.
 * BackgroundWorkContinuation stores the code and calls the dispatcher when invoked.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import app.tv.kimix.data.model.AppRelease
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend inline fun runBackgroundWork(task: Byte): Any? = when (task.toInt()) {
    0 -> {
        val fetched: Result<AppRelease?> = try {
            Result.success(
                AppReleaseFetcher.fetchRelease(
                    Build.SUPPORTED_ABIS.toList(),
                ),
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation working; otherwise a cancelled job would carry on as a
            // plain failure.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // lastCheckTime is updated on any successful fetch, even when no release qualifies.
        fetched.onSuccess { releaseAny ->
            AppUpdateManager.lastCheckTime = SystemClock.elapsedRealtime()
            val release: AppRelease? = AppUpdateManager.verifyRelease(releaseAny)
            if (release != null) {
                // The release is published only if its versionCode is above cutoffTimestamp and
                // differs from latestReleaseId; with a cutoff of 100 and a latest of 120, code 120
                // is skipped and 121 becomes Available.
                if (release.versionCode > AppUpdateManager.cutoffTimestamp) {
                    if (release.versionCode != AppUpdateManager.latestReleaseId) {
                        AppUpdateManager.setState(release.let { UpdateCheckState.Available(it) })
                    }
                }
            }
        }
        Unit
    }
    1 -> {
        CardRepository.fetchHome()
    }
    2 -> {
        if (!AppConstants.isLoggedIn()) {
            emptyList()
        } else {
            val pages = try {
                Result.success(ProgressRepository.getFirstProgressPage())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            pages.getOrDefault(emptyList())
        }
    }
    3 -> {
        AuthApi.logout()
        Unit
    }
    4 -> {
        FilmixStatusRepository.refreshStatus()
        Unit
    }
    5 -> {
        if (AppConstants.isLoggedIn()) {
            try {
                AuthApi.fetchMe()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failed profile refresh is ignored.
            }
        }
        Unit
    }
    else -> {
        delay(5000L)
        // Copying and clearing under the lock keeps events added later queued for the next run.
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

/**
 * The launchable form Java starts (compiled suspend-lambda shape: arity, completion, kind): runs
 * runBackgroundWork(kind) on the scope it is launched in.
 */
class BackgroundWorkContinuation(arity: Int, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = runBackgroundWork(kind)
}
