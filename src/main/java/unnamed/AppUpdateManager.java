/*
 * Runs one process-wide app update flow on static state: an observable UpdateState that starts
 * idle, plus collaborators (downloader, installer, signatureVerifier, appContext) that must be
 * assigned before the methods reading them run, or those methods throw. verifyRelease filters a
 * release through the signature verifier. downloadAndInstall checks permission and network, clears
 * stale cached packages and launches installRelease on the shared scope. reset cancels that job
 * and returns to idle.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import app.tv.kimix.data.model.AppRelease;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class AppUpdateManager {
    /**
     * Version threshold for cache cleanup in downloadAndInstall: cached files whose parsed version
     * is at or below it are deleted.
     */
    public static long cutoffTimestamp;
    public static AppStateHolder downloader;
    public static AppInstaller installer;
    public static UpdateSignatureVerifier signatureVerifier;
    public static Context appContext;
    public static boolean initialized;
    public static Job updateJob;
    public static long lastCheckTime;
    public static long latestReleaseId;
    public static boolean wifiOnlyBypass;
    // Set by the "update without relaunch" button (ActionFunctionAdapter kind 8) before it updates.
    public static boolean skipRelaunch;
    public static final AppUpdateManager instance = new AppUpdateManager();
    /**
     * Observable snapshot state read by getState and written by setState; the structural equality
     * policy means setting an equal state is not treated as a change.
     */
    public static final MutableState state = SnapshotStateKt.mutableStateOf(IdleUpdateState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
    public static String lastMessage = "";
    public static final CoroutineScope scope;

    static {
        CompletableJob rootJob = SupervisorKt.SupervisorJob(null);
        // Touches the dispatcher holder so that it is initialised before the scope is built.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The SupervisorJob keeps one failing child from cancelling the scope, and the immediate
        // main dispatcher runs launched work on the main thread without re-dispatching when
        // already there.
        scope = CoroutineScopeKt.CoroutineScope(rootJob.plus(Dispatchers.getMain().getImmediate()));
    }

    /**
     * Cancels any running update job, stores the current release's versionCode in latestReleaseId,
     * then returns to idle; the release must be read before setState, since it comes from the
     * current state.
     */
    public static final void reset() {
        Job cancellableJob = updateJob;
        if (cancellableJob != null) {
            cancellableJob.cancel((CancellationException) null);
        }
        AppRelease release = getState().getRelease();
        if (release != null) {
            latestReleaseId = release.versionCode;
        }
        setState(IdleUpdateState.INSTANCE);
    }

    public static final UpdateState getState() {
        return (UpdateState) state.getValue();
    }

    /**
     * Requires appContext to be set. Synchronously removes the relaunch_pending_at entry from the
     * kimix_update preferences, then moves to an error state carrying the current release and the
     * given reason.
     */
    public static final void beginDownload(String reason) {
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        context.getApplicationContext().getSharedPreferences("kimix_update", Context.MODE_PRIVATE).edit().remove("relaunch_pending_at").commit();
        setState(new UpdateErrorState(getState().getRelease(), reason));
    }

    public static final void setState(UpdateState value) {
        state.setValue(value);
    }

    /**
     * Null input gives null, and an unset signatureVerifier throws. Passed, skipped and unsigned
     * outcomes return the release, the unsigned one with a warning log; a failed outcome logs its
     * reason and yields null.
     */
    public static final AppRelease verifyRelease(AppRelease release) {
        if (release == null) {
            return null;
        }
        String versionName = release.versionName;
        UpdateSignatureVerifier verifier = signatureVerifier;
        if (verifier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trust");
            throw null;
        }
        VerificationResult result = verifier.verify(release);
        if (result.equals(VerificationPassed.INSTANCE) || result.equals(VerificationSkipped.INSTANCE)) {
            return release;
        }
        if (result.equals(VerificationUnsigned.INSTANCE)) {
            Log.w("KimixUpdate", "Релиз " + versionName + " без подписи — принят (подписанных ещё не было)");
            return release;
        }
        if (result instanceof VerificationFailed) {
            Log.w("KimixUpdate", "Релиз " + versionName + " отвергнут: " + ((VerificationFailed) result).getReason());
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Stops at the first unmet condition: no release does nothing, missing install permission sets
     * InstallPermissionNeeded, and a non-Wi-Fi network without wifiOnlyBypass sets
     * MeteredNetworkWarning. Only after every check passes is the previous job cancelled and a new
     * one started.
     */
    public static final void downloadAndInstall() {
        AppRelease release = getState().getRelease();
        if (release == null) {
            return;
        }
        AppInstaller appInstaller = installer;
        if (appInstaller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("installer");
            throw null;
        }
        if (!appInstaller.context.getPackageManager().canRequestPackageInstalls()) {
            setState(new InstallPermissionNeeded(release));
            return;
        }
        if (!wifiOnlyBypass) {
            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appContext");
                throw null;
            }
            if (!NetworkUtils.isOnWifi(context)) {
                setState(new MeteredNetworkWarning(release));
                return;
            }
        }
        Job cancellableJob = updateJob;
        if (cancellableJob != null) {
            cancellableJob.cancel((CancellationException) null);
        }
        AppStateHolder holder = downloader;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("downloader");
            throw null;
        }
        long cutoff = cutoffTimestamp;
        File updatesDir = new File(((Context) holder.host).getCacheDir(), "updates");
        updatesDir.mkdirs();
        File[] files = updatesDir.listFiles();
        if (files != null) {
            // Removes cached packages whose version is not newer than the cutoff.
            for (File cached : files) {
                String name = cached.getName();
                // The version is the text between kimix- and the next dash: kimix-1234-a.apk gives
                // 1234, which is deleted when the cutoff is 1500. A name such as notes.txt stays
                // whole, fails to parse and is deleted too.
                Long version = StringsKt.toLongOrNull(StringsKt.substringBefore(StringsKt.substringAfter(name, "kimix-", name), '-', StringsKt.substringAfter(name, "kimix-", name)));
                if (version == null || version <= cutoff) {
                    cached.delete();
                }
            }
        }
        // Progress starts at 0 when the release size is known (above zero); otherwise it is null.
        setState(new DownloadingState(release, release.size > 0L ? Float.valueOf(0.0f) : null));
        Function2 task = (receiver, continuation) -> UpdateTaskKt.installRelease((CoroutineScope) receiver, release, (Continuation) continuation);
        updateJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }
}
