package app.tv.kimix;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import org.libtorrent4j.SessionHandle;
import org.libtorrent4j.SessionManager;

import unnamed.CrashLogs;
import unnamed.AppPrefs;
import unnamed.AppStateHolder;
import unnamed.AppConstants;
import unnamed.AppScope;
import unnamed.AppUpdateManager;
import unnamed.BackgroundWorkContinuation;
import unnamed.CacheFactory;
import unnamed.CacheSizeOption;
import unnamed.CancellableJob;
import unnamed.ClassReferences;
import unnamed.ComponentRegistry;
import unnamed.ComposeScreens;
import unnamed.ContextStartupJob;
import unnamed.Coroutines;
import unnamed.CoroutineScope;
import unnamed.CrashHandler;
import unnamed.DataHolder;
import unnamed.DefaultInterceptor;
import unnamed.ImageConfigs;
import unnamed.ImageLoaderProvider;
import unnamed.ImageSource;
import unnamed.Key;
import unnamed.ListUtils;
import unnamed.LoaderBuilder;
import unnamed.ModelFactory;
import unnamed.PackageInstallerHelper;
import unnamed.Preconditions;
import unnamed.ProducerLoader;
import unnamed.ProducerTask;
import unnamed.ReactionCallback;
import unnamed.ResourceHolder;
import unnamed.SessionOwner;
import unnamed.StartupJob;
import unnamed.StringUtils;
import unnamed.TorrentEngine;
import unnamed.TorrentPieceManager;
import unnamed.TransformMatcher;
import unnamed.UpdateSignatureVerifier;
import unnamed.WatchNextRepository;

/**
 * onCreate fills the static fields of AppPrefs, CrashLogs, AppUpdateManager and
 * WatchNextRepository. Those fields stay unset until it has run.
 */
public final class KimixApp extends Application implements ImageLoaderProvider {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final SessionOwner newImageLoader(Context context) {
        // getClass() serves as a null check and throws NullPointerException when context is null.
        context.getClass();
        LoaderBuilder builder = new LoaderBuilder(context);
        DataHolder key = ImageConfigs.fallbackKey;
        // The option 320 is stored in the builder's extras under ImageConfigs.fallbackKey.
        CacheSizeOption cache = new CacheSizeOption(320);
        DataHolder key1 = ImageConfigs.fallbackKey;
        builder.extras.values.put(key1, cache);
        CacheFactory dataFactory = new CacheFactory(context, (byte) 0);
        builder.memoryCache = new Key(dataFactory);
        ProducerTask producer = new ProducerTask(this, (byte) 13);
        builder.diskCache = new Key(producer);
        ArrayList interceptors = new ArrayList();
        ArrayList keyers = new ArrayList();
        ArrayList encoders = new ArrayList();
        ArrayList transcoders = new ArrayList();
        ArrayList handlers = new ArrayList();

        ModelFactory model = new ModelFactory((byte) 13);
        ProducerLoader loader = new ProducerLoader(new ProducerTask(model, (byte) 22));
        TransformMatcher matcher = ClassReferences.of(ImageSource.class);
        // Only this transcoder and one default interceptor are registered. The keyers, encoders
        // and handlers lists stay empty.
        transcoders.add(new ReactionCallback(loader, matcher, (byte) 7));

        interceptors.add(new DefaultInterceptor());

        builder.components = new ComponentRegistry(
                ListUtils.copyOf(interceptors),
                ListUtils.copyOf(keyers),
                ListUtils.copyOf(encoders),
                ListUtils.copyOf(transcoders),
                ListUtils.copyOf(handlers));
        return builder.build();
    }

    @Override
    public final void onCreate() {
        // Any throwable, including the checked one getPackageInfo can raise, is rethrown
        // unchanged, so onCreate needs no throws clause.
        try {
            super.onCreate();
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            Context applicationContext = getApplicationContext();
            applicationContext.getClass();
            // The context and prefs are stored before the token is read from them below.
            AppPrefs.appContext = applicationContext;
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("kimix_tv", 0);
            sharedPreferences.getClass();
            AppPrefs.prefs = sharedPreferences;
            DataHolder store = CrashLogs.reportStore = new DataHolder(new File(getFilesDir(), "crashes"), (byte) 7);
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The new handler wraps the previous default handler, which may be null. It is
            // installed before the remaining setup, so later failures reach it.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultUncaughtExceptionHandler, store));
            String previousToken = AppConstants.authToken;
            SharedPreferences prefs = AppPrefs.prefs;
            // prefs was assigned just above, and the check throws under the name "sp" if it is
            // ever unset.
            if (prefs == null) {
                Preconditions.throwUninitialized("sp");
                throw null;
            }
            String empty = "";
            String token = prefs.getString("auth_token", "");
            if (token == null) {
                token = "";
            }
            // A blank token is stored as null. For example, "   " becomes null and loggedIn
            // becomes false.
            if (StringUtils.isBlank(token)) {
                token = null;
            }
            AppConstants.authToken = token;
            boolean loggedIn = token != null;
            AppConstants.loggedIn.setValue(loggedIn);
            AppUpdateManager updateManager = AppUpdateManager.instance;
            Context appContext = getApplicationContext();
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            packageInfo.getClass();
            // getLongVersionCode exists from API 28, so older devices fall back to the int
            // versionCode.
            AppUpdateManager.cutoffTimestamp = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            if (versionName == null) {
                versionName = empty;
            }
            AppUpdateManager.lastMessage = versionName;
            // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE, so initialized is true only for
            // debuggable builds.
            AppUpdateManager.initialized = (appContext.getApplicationInfo().flags & 2) != 0;
            AppUpdateManager.downloader = new AppStateHolder(appContext);
            AppUpdateManager.installer = new PackageInstallerHelper(appContext, '\0');
            AppUpdateManager.appContext = appContext;
            // Signing certificates are read only for non-debuggable builds. Debuggable builds pass
            // null to the verifier.
            AppUpdateManager.signatureVerifier = new UpdateSignatureVerifier(AppUpdateManager.initialized ? null : new ResourceHolder(ComposeScreens.readSigningCertificates(appContext), (byte) 23));
            WatchNextRepository watchNext = WatchNextRepository.INSTANCE;
            WatchNextRepository.watchSession = new AppStateHolder(this);
            CoroutineScope scope = AppScope.scope;
            // Three jobs start on the app scope, and onCreate returns without waiting for them.
            Coroutines.launch(scope, null, new StartupJob(2, null, (byte) 0), 3);
            Coroutines.launch(scope, null, new BackgroundWorkContinuation(2, null, (byte) 3), 3);
            Coroutines.launch(scope, null, new ContextStartupJob(this, null, (byte) 3), 3);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Android does not call onTerminate on production devices, so this cleanup runs only where the
     * platform invokes it.
     */
    @Override
    public final void onTerminate() {
        super.onTerminate();
        ConcurrentHashMap handles = TorrentEngine.handles;
        SessionManager session = TorrentEngine.session;
        // Nothing is released when the session is not running, and the handles map is left as is.
        if (!session.isRunning()) {
            return;
        }

        CancellableJob job = TorrentEngine.sessionJob;
        if (job != null) {
            // The job is cancelled and cleared before any torrent is removed.
            job.cancel(null);
        }
        TorrentEngine.sessionJob = null;
        Collection collection = handles.values();
        collection.getClass();
        for (TorrentPieceManager handle : (Collection<TorrentPieceManager>) collection) {
            // Each removal is guarded separately, so one failing handle does not stop the rest.
            try {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // When the cache is kept, only the torrent is removed. Otherwise DELETE_FILES also
                // deletes its downloaded data.
                if (AppPrefs.isTorrentCacheKept()) {
                    session.remove(handle.getHandle());
                } else {
                    session.remove(handle.getHandle(), SessionHandle.DELETE_FILES);
                }
            } catch (Throwable ignored) {
            }
        }
        // The map is cleared after the loop, and the listener is removed before the session stops.
        handles.clear();
        session.removeListener(TorrentEngine.alertListener);
        session.stop();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates; the method never returns normally.
        throw (T) thrown;
    }
}
