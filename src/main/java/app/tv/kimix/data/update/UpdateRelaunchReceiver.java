/*
 * Reopens the TV app's main activity after its own package has been replaced, but only when a
 * recent "relaunch_pending_at" timestamp is stored in the "kimix_update" preferences. The same key
 * is cleared by UpdateInstallReceiver when an install is aborted. The receiver reads the mark and
 * removes it, then checks it against a 15-minute window. On newer Android it also requires the
 * overlay permission. Only then does it try to start the activity, and a failed start is just
 * logged.
 */
package app.tv.kimix.data.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import app.tv.kimix.ui.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ComposeInterop;

/**
 * После замены пакета перезапускает приложение, если перед установкой была
 * оставлена пометка о перезапуске.
 */
public final class UpdateRelaunchReceiver extends BroadcastReceiver {

    private static final String TAG = "UpdateRelauncher";

    // Пометка старше этого срока игнорируется
    private static final long MAX_PENDING_AGE_MS = 15 * 60 * 1000L;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other broadcast action is ignored, so the mark stays untouched until a real package
        // replacement arrives.
        if (!Intrinsics.areEqual(intent.getAction(), Intent.ACTION_MY_PACKAGE_REPLACED)) return;

        // Пометка исчерпана в любом случае — сработка только на самое первое событие
        long pendingAt = context.getApplicationContext()
                .getSharedPreferences("kimix_update", Context.MODE_PRIVATE)
                .getLong("relaunch_pending_at", 0);
        context.getApplicationContext()
                .getSharedPreferences("kimix_update", Context.MODE_PRIVATE)
                .edit()
                .remove("relaunch_pending_at")
                .commit();
        // A value of zero means no mark was left. With a mark at time T, an event at T+10 min
        // relaunches the app, while one at T+16 min (960000 ms > 900000) does not.
        if (pendingAt == 0 || System.currentTimeMillis() - pendingAt > MAX_PENDING_AGE_MS) return;

        // Android 10 (Q) restricts activity starts from the background, so without overlay
        // permission the receiver only logs and stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Settings.canDrawOverlays(context)) {
            Log.i(TAG, "Обновление установлено, но открыть приложение из фона не разрешено");
            return;
        }
        Log.i(TAG, "Обновление установлено — перезапускаем приложение");
        // CATEGORY_LEANBACK_LAUNCHER matches the TV launcher entry of MainActivity, and NEW_TASK
        // is needed because the context is not an Activity.
        Intent launcher = new Intent(context, MainActivity.class)
                .setAction(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any Throwable from startActivity is caught and wrapped as a failure value instead of
        // escaping onReceive. The failure is then extracted and logged as a warning.
        Object result;
        try {
            context.startActivity(launcher);
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        Throwable fail = ComposeInterop.resultExceptionOrNull(result);
        if (fail != null) Log.w(TAG, "Перезапуск не удался", fail);
    }
}
