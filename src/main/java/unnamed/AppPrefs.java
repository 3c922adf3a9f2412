/*
 * Holds process-wide settings backed by a static SharedPreferences and a static application
 * Context, both assigned from outside. Every accessor throws an uninitialized-property exception
 * naming sp or context while its field is still null, so prefs and appContext must be set before
 * first use. The base URL goes through a one-time migration guarded by a stored flag, the device
 * id is created once and then persisted, and cache directories are resolved and created on demand.
 * Writes use apply, so they reach storage asynchronously while reads see the new values at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppPrefs {
    public static Context appContext;
    public static SharedPreferences prefs;
    public static final AppPrefs INSTANCE = new AppPrefs();
    public static final Set LEGACY_ORIGINS = SetsKt.setOf(new String[]{"https://mirror.example", "http://mirror.example"});
    // The id sent with a device login.
    public static final Lazy<String> deviceId = LazyKt.lazy(AppPrefs::fallbackDeviceId);

    public static String getBaseUrl() {
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        String string = prefs.getString("base_url", "https://media.example");
        if (string == null) {
            string = "https://media.example";
        }
        String str = string;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // Once the flag is set, whether by this method or by setBaseUrl, the stored value is
        // returned as is and the legacy check below is skipped.
        if (prefs.getBoolean("base_url_migrated", false)) {
            return str;
        }
        // a stored legacy origin is replaced by the default, anything else is kept as stored
        String migrated = "https://media.example";
        // Trailing slashes are stripped only for the comparison, so a legacy origin stored with
        // one or more trailing slashes still matches, while a non-legacy value is written back
        // with its slashes kept.
        String trimmed = StringsKt.trimEnd(str, new char[]{'/'});
        if (!LEGACY_ORIGINS.contains(trimmed)) {
            migrated = str;
        }
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        prefs.edit().putString("base_url", migrated).putBoolean("base_url_migrated", true).apply();
        return migrated;
    }

    public static String fallbackDeviceId() {
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // The id is generated on the first call that finds no stored value and is reused
        // afterwards; deviceId wraps this call in a lazy, so it runs at most once per process.
        String existingId = prefs.getString("fallback_device_id", null);
        if (existingId == null) {
            String generatedId = UUID.randomUUID().toString();
            prefs.edit().putString("fallback_device_id", generatedId).apply();
            return generatedId;
        }
        return existingId;
    }

    public static boolean isTorrentCacheKept() {
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        return prefs.getBoolean("keep_torrent_cache", false);
    }

    public static SharedPreferences getPrefs() {
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        return prefs;
    }

    public static File getTorrentCacheDir() {
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        String root = prefs.getString("torrent_cache_root", "");
        if (root == null) {
            root = "";
        }
        // A configured root is used only when it is non-empty and its torrents subfolder exists or
        // can be created; otherwise the app cache directory is used.
        if (root.length() > 0) {
            File base = new File(root, "torrents");
            if (base.exists() || base.mkdirs()) {
                return base;
            }
        }
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        File torrentDir = new File(context.getCacheDir(), "torrents");
        torrentDir.mkdirs();
        return torrentDir;
    }

    public static File getHttpCacheDir(String profileName) {
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        File httpRoot = new File(context.getCacheDir(), "http-personal");
        httpRoot.mkdirs();
        // Every entry under http-personal whose name differs from profileName is deleted
        // recursively, so only the current profile's cache survives a call; listFiles returns null
        // when the folder can't be listed, and deletion is then skipped.
        File[] children = httpRoot.listFiles();
        if (children != null) {
            ArrayList others = new ArrayList();
            for (File child : children) {
                if (!Intrinsics.areEqual(child.getName(), profileName)) {
                    others.add(child);
                }
            }
            for (File it : (Iterable<? extends File>) others) {
                it.getClass();
                FilesKt.deleteRecursively(it);
            }
        }
        File profileDir = new File(httpRoot, profileName);
        profileDir.mkdirs();
        return profileDir;
    }

    public static void setBaseUrl(String baseUrl) {
        baseUrl.getClass();
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // The URL is stored with trailing slashes removed and the migration flag set, so
        // getBaseUrl never rewrites a value chosen here; a null argument throws before anything is
        // written.
        sharedPreferences.edit().putString("base_url", StringsKt.trimEnd(baseUrl, new char[]{'/'})).putBoolean("base_url_migrated", true).apply();
    }
}
