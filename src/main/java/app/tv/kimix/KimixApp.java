/*
 * Application class that sets up process-wide state and tears down the torrent session on
 * termination. onCreate writes the preferences, crash store and handler, saved login token,
 * update-manager fields and watch-next holder into static fields of helper objects. It then
 * launches three startup coroutines on AppScope.scope. As SingletonImageLoader.Factory it builds
 * the Coil image loader with memory and disk caches and an OkHttp fetcher. onTerminate stops the
 * libtorrent4j SessionManager held by TorrentEngine, removing every tracked torrent first.
 */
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

import coil3.ComponentRegistry;
import coil3.Extras;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.Uri;
import coil3.intercept.Interceptor;
import coil3.network.NetworkFetcher;
import coil3.network.okhttp.OkHttpNetworkFetcher;
import coil3.transition.CrossfadeTransition;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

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
import unnamed.AppInstaller;
import unnamed.ComposeScreens;
import unnamed.ContextStartupJob;
import unnamed.CrashHandler;
import unnamed.DataHolder;
import unnamed.DefaultInterceptor;
import unnamed.ImageConfigs;
import unnamed.ModelFactory;
import unnamed.ProducerTask;
import unnamed.ResourceHolder;
import unnamed.StartupJob;
import unnamed.TorrentEngine;
import unnamed.TorrentPieceManager;
import unnamed.UpdateSignatureVerifier;
import unnamed.WatchNextRepository;

public final class KimixApp extends Application implements SingletonImageLoader.Factory {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    @Override
    public final ImageLoader newImageLoader(Context context) {
        // getClass() works as a null check here: a null context throws NullPointerException before
        // anything is built. The same pattern follows later calls.
        context.getClass();
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        Extras.Key key = ImageConfigs.fallbackKey;
        // A crossfade factory with a 320 millisecond duration is attached through the builder's
        // extras under ImageConfigs.fallbackKey.
        CrossfadeTransition.Factory cache = new CrossfadeTransition.Factory(320);
        Extras.Key key1 = ImageConfigs.fallbackKey;
        builder.getExtras().set(key1, cache);
        CacheFactory dataFactory = new CacheFactory(context, (byte) 0);
        // Memory and disk caches are given as factories that Coil invokes when it first needs each
        // cache. The memory factory gets the passed context, while the disk factory captures this
        // Application.
        builder.memoryCache(dataFactory);
        ProducerTask producer = new ProducerTask(this, (byte) 13);
        builder.diskCache(producer);
        ArrayList interceptors = new ArrayList();
        ArrayList keyers = new ArrayList();
        ArrayList encoders = new ArrayList();
        ArrayList transcoders = new ArrayList();
        ArrayList handlers = new ArrayList();

        ModelFactory model = new ModelFactory((byte) 13);
        // The OkHttp fetcher factory is paired with the KClass of coil3.Uri, so it is registered
        // for requests whose data is a coil3 Uri.
        NetworkFetcher.Factory loader = OkHttpNetworkFetcher.factory(model);
        KClass matcher = Reflection.getOrCreateKotlinClass(Uri.class);
        // The pair is wrapped in a Function0, so the registry builds the factory list only when it
        // is first needed.
        transcoders.add((Function0) () -> java.util.Collections.singletonList(new kotlin.Pair(loader, matcher)));

        interceptors.add(new DefaultInterceptor());

        ComponentRegistry.Builder registry = new ComponentRegistry.Builder();
        // Interceptors are added to the registry before the fetcher factories; only these two
        // lists are copied in.
        interceptors.forEach(interceptor -> registry.add((Interceptor) interceptor));
        transcoders.forEach(factories -> registry.addFetcherFactories((Function0) factories));
        builder.components(registry.build());
        return builder.build();
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            AppPrefs appPrefs = AppPrefs.INSTANCE;
            Context applicationContext = getApplicationContext();
            applicationContext.getClass();
            // AppPrefs.appContext and AppPrefs.prefs must be set before the token lookup below
            // reads AppPrefs.prefs.
            AppPrefs.appContext = applicationContext;
            // The kimix_tv preferences file is opened with mode 0, Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("kimix_tv", 0);
            sharedPreferences.getClass();
            AppPrefs.prefs = sharedPreferences;
            // Crash reports go to a crashes directory under the app's private files dir. The same
            // store is handed to the handler installed next.
            DataHolder store = CrashLogs.reportStore = new DataHolder(new File(getFilesDir(), "crashes"), (byte) 7);
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The previous default handler is read before it is replaced and is given to
            // CrashHandler with the store; it may be null if none was set.
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultUncaughtExceptionHandler, store));
            String previousToken = AppConstants.authToken;
            SharedPreferences prefs = AppPrefs.prefs;
            if (prefs == null) {
                // throwUninitializedPropertyAccessException always throws, naming sp, so the throw
                // null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            }
            String empty = "";
            String token = prefs.getString("auth_token", "");
            if (token == null) {
                token = "";
            }
            // A null or blank token such as "   " becomes null, so loggedIn is true only for a
            // token with at least one non-whitespace character.
            if (StringsKt.isBlank(token)) {
                token = null;
            }
            AppConstants.authToken = token;
            boolean loggedIn = token != null;
            AppConstants.loggedIn.setValue(loggedIn);
            AppUpdateManager updateManager = AppUpdateManager.instance;
            Context appContext = getApplicationContext();
            PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            packageInfo.getClass();
            // From API 28 the long version code is used; older releases use the int versionCode
            // field. Either value is stored in cutoffTimestamp.
            AppUpdateManager.cutoffTimestamp = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            String versionName = packageInfo.versionName;
            // versionName may be null; the empty string is stored instead, so lastMessage is never
            // null.
            if (versionName == null) {
                versionName = empty;
            }
            AppUpdateManager.lastMessage = versionName;
            // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE, so initialized is true for
            // debuggable builds.
            AppUpdateManager.initialized = (appContext.getApplicationInfo().flags & 2) != 0;
            AppUpdateManager.downloader = new AppStateHolder(appContext);
            AppUpdateManager.installer = new AppInstaller(appContext);
            AppUpdateManager.appContext = appContext;
            // Debuggable builds get a verifier built with null. Other builds pass this app's
            // signing certificates wrapped in a ResourceHolder.
            AppUpdateManager.signatureVerifier = new UpdateSignatureVerifier(AppUpdateManager.initialized ? null : new ResourceHolder(ComposeScreens.readSigningCertificates(appContext), (byte) 23));
            WatchNextRepository watchNext = WatchNextRepository.INSTANCE;
            WatchNextRepository.watchSession = new AppStateHolder(this);
            CoroutineScope scope = AppScope.scope;
            // onCreate does not wait for these three coroutines; the order they run in depends on
            // the scope's dispatcher.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StartupJob(2, null, (byte) 0));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new BackgroundWorkContinuation(2, null, (byte) 3));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ContextStartupJob(this, null, (byte) 3));
        } catch (Throwable throwable) {
            // getPackageInfo can throw the checked NameNotFoundException. sneakyThrow rethrows any
            // throwable unwrapped, so startup fails with the original exception.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, so on devices this cleanup
     * cannot be relied on.
     */
    @Override
    public final void onTerminate() {
        super.onTerminate();
        ConcurrentHashMap handles = TorrentEngine.handles;
        SessionManager session = TorrentEngine.session;
        // If the session is not running, nothing is torn down and the handle map is left as it is.
        if (!session.isRunning()) {
            return;
        }

        Job job = TorrentEngine.sessionJob;
        if (job != null) {
            // The session job is cancelled and cleared before any handle is removed.
            job.cancel(null);
        }
        TorrentEngine.sessionJob = null;
        Collection collection = handles.values();
        collection.getClass();
        for (TorrentPieceManager handle : (Collection<TorrentPieceManager>) collection) {
            // Each handle is removed in its own try block, so a failure on one torrent does not
            // stop removal of the rest.
            try {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // When the torrent cache is kept, only the torrent is removed; otherwise
                // DELETE_FILES also deletes its downloaded files.
                if (AppPrefs.isTorrentCacheKept()) {
                    session.remove(handle.getHandle());
                } else {
                    session.remove(handle.getHandle(), SessionHandle.DELETE_FILES);
                }
            } catch (Throwable ignored) {
            }
        }
        // After all removals the map is emptied and the alert listener detached; the session is
        // stopped last.
        handles.clear();
        session.removeListener(TorrentEngine.alertListener);
        session.stop();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable escapes without
        // wrapping. The RuntimeException return type lets callers write throw sneakyThrow(t),
        // although the method never returns normally.
        throw (T) thrown;
    }
}
