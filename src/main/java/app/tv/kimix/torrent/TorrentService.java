/*
 * Keeps a download running while the app is in the background by running as a foreground service
 * with an ongoing, low-importance notification. Each start command rebuilds the notification from
 * the intent's "title" extra and re-enters the foreground under id 1. It launches a
 * `TorrentServiceJob` coroutine only if no earlier job is still active. That coroutine runs on an
 * IO scope that `onDestroy` cancels. Binding is not supported, so the service is driven only
 * through start commands.
 */
package app.tv.kimix.torrent;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;

import app.tv.kimix.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import unnamed.TorrentServiceJob;

/**
 * Foreground-сервис, в котором загрузка раздачи продолжается, пока приложение свёрнуто.
 */
public final class TorrentService extends Service {

    public static volatile boolean isRunning = false;

    /**
     * Holds the last launched job so that repeated start commands reuse a running download instead
     * of starting a second one.
     */
    public Job downloadJob;
    /**
     * The supervisor job keeps one failing child from cancelling the whole scope, so a later start
     * command can still launch a new job.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The intent can be null when the system restarts the sticky service, so the title falls
        // back to an empty string.
        var title = intent != null ? intent.getStringExtra("title") : null;
        if (title == null) title = "";

        var notification = createNotification(title);
        if (Build.VERSION.SDK_INT >= 29) {
            // From API 29 the foreground start also declares the data-sync service type.
            ServiceCompat.startForeground(this, 1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(1, notification);
        }

        // A job that finished or was cancelled counts as inactive, so a new start command restarts
        // the download.
        if (downloadJob == null || !downloadJob.isActive()) {
            downloadJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TorrentServiceJob(this, 2));
        }
        // Asks the system to recreate the service after it is killed, which is why a null intent
        // is handled above.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the scope also cancels `downloadJob`, which is its child.
        CoroutineScopeKt.cancel(scope, null);
    }

    public final Notification createNotification(String title) {
        var nm = getSystemService(NotificationManager.class);
        // The channel is created only when it is missing, so later calls reuse the existing
        // channel and its settings.
        if (nm != null && nm.getNotificationChannel("torrent_download") == null) {
            var channel = new NotificationChannel("torrent_download", "Загрузка раздач", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Раздача продолжает качаться, пока приложение свёрнуто");
            channel.setShowBadge(false);
            nm.createNotificationChannel(channel);
        }

        var builder = new NotificationCompat.Builder(this, "torrent_download");
        // A blank title, for example "   " or the empty fallback from a null intent, shows the app
        // name instead.
        String displayTitle = StringsKt.isBlank(title) ? getString(R.string.app_name) : title;
        builder.setContentTitle(displayTitle);
        builder.setContentText("Раздача качается в фоне");
        builder.setSmallIcon(android.R.drawable.stat_sys_download);
        builder.setPriority(Notification.PRIORITY_LOW);
        builder.setOngoing(true);
        return builder.build();
    }
}
