package unnamed;

import android.content.Context;
import android.util.Log;

import app.tv.kimix.data.model.AppRelease;

import java.io.File;

public final class AppUpdateManager {
    public static long cutoffTimestamp;
    public static AppStateHolder downloader;
    public static AppInstaller installer;
    public static UpdateSignatureVerifier signatureVerifier;
    public static Context appContext;
    public static boolean initialized;
    public static LaunchedJob updateJob;
    public static long lastCheckTime;
    public static long latestReleaseId;
    public static boolean wifiOnlyBypass;
    public static final AppUpdateManager INSTANCE = new AppUpdateManager();
    public static final ObservableState state = Counter.createState(IdleUpdateState.INSTANCE);
    public static String lastMessage = "";
    public static final TaskScope scope;

    static {
        RootJob rootJob = ComposeUtils.createRootJob();
        // Touches the dispatcher holder so that it is initialised before the scope is built.
        TaskDispatcher dispatcher = DispatcherHolder.DEFAULT;
        scope = ScopeFactory.create(PlayerScreens.combine(rootJob, UiDispatcher.INSTANCE.immediate));
    }

    public static final void reset() {
        CancellableJob cancellableJob = updateJob;
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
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

    public static final void beginDownload(String reason) {
        Context context = appContext;
        if (context == null) {
            Preconditions.throwUninitialized("appContext");
            throw null;
        }
        NetworkUtils.refreshState(context);
        setState(new UpdateErrorState(getState().getRelease(), reason));
    }

    public static final void setState(UpdateState value) {
        state.setValue(value);
    }

    public static final AppRelease verifyRelease(AppRelease release) {
        if (release == null) {
            return null;
        }
        String versionName = release.versionName;
        UpdateSignatureVerifier verifier = signatureVerifier;
        if (verifier == null) {
            Preconditions.throwUninitialized("trust");
            throw null;
        }
        VerificationResult result = verifier.verify(release);
        if (result.equals(SignatureValid.INSTANCE) || result.equals(SignatureTrusted.INSTANCE)) {
            return release;
        }
        if (result.equals(SignatureMissing.INSTANCE)) {
            Log.w("KimixUpdate", "Релиз " + versionName + " без подписи — принят (подписанных ещё не было)");
            return release;
        }
        if (result instanceof SignatureRejected) {
            Log.w("KimixUpdate", "Релиз " + versionName + " отвергнут: " + ((SignatureRejected) result).getReason());
            return null;
        }
        Check.noWhenBranchMatched();
        return null;
    }

    public static final void downloadAndInstall() {
        AppRelease release = getState().getRelease();
        if (release == null) {
            return;
        }
        AppInstaller appInstaller = installer;
        if (appInstaller == null) {
            Preconditions.throwUninitialized("installer");
            throw null;
        }
        if (!appInstaller.context.getPackageManager().canRequestPackageInstalls()) {
            setState(new InstallPermissionNeeded(release));
            return;
        }
        if (!wifiOnlyBypass) {
            Context context = appContext;
            if (context == null) {
                Preconditions.throwUninitialized("appContext");
                throw null;
            }
            if (!NetworkUtils.isOnWifi(context)) {
                setState(new MeteredNetworkWarning(release));
                return;
            }
        }
        CancellableJob cancellableJob = updateJob;
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
        }
        AppStateHolder holder = downloader;
        if (holder == null) {
            Preconditions.throwUninitialized("downloader");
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
                Long version = NumberParsing.toLongOrNull(StringSlicing.substringBefore(StringSlicing.substringAfter(name, "kimix-"), '-'));
                if (version == null || version <= cutoff) {
                    cached.delete();
                }
            }
        }
        setState(new DownloadingState(release, release.size > 0L ? Float.valueOf(0.0f) : null));
        UpdateTask task = new UpdateTask(release, null, (byte) 0);
        updateJob = PlayerScreens.launch(scope, null, task, 3);
    }
}
