/*
 * Streams an APK into a new full-install PackageInstaller session for this app's own package and
 * commits it, with a broadcast PendingIntent that receives the result. An I/O or runtime failure
 * abandons the session before the exception is rethrown.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import app.tv.kimix.data.update.UpdateInstallReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Installs a downloaded update through PackageInstaller. The system reports the outcome to
 * UpdateInstallReceiver (success, a confirmation to show, abort or failure).
 */
public final class AppInstaller {
    public final Context context;

    public AppInstaller(Context context) {
        this.context = context;
    }

    public final void install(File apk) throws IOException {
        PackageInstaller installer = this.context.getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(this.context.getPackageName());
        // The declared size is the same length passed to openWrite below.
        params.setSize(apk.length());
        int sessionId = installer.createSession(params);
        try (PackageInstaller.Session session = installer.openSession(sessionId)) {
            try (InputStream in = new FileInputStream(apk); OutputStream out = session.openWrite("base.apk", 0L, apk.length())) {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                // fsync pushes the written bytes to storage before the stream closes and the
                // session is committed.
                session.fsync(out);
            }
            // Using sessionId as the request code gives each session its own PendingIntent, so
            // FLAG_UPDATE_CURRENT does not overwrite another install's extras.
            Intent status = new Intent(this.context, UpdateInstallReceiver.class);
            // The system adds the status extras to this intent, so it has to stay mutable.
            PendingIntent sender = PendingIntent.getBroadcast(this.context, sessionId, status,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            // commit returns at once, so install() does not wait for the outcome.
            session.commit(sender.getIntentSender());
        } catch (IOException | RuntimeException e) {
            installer.abandonSession(sessionId);
            throw e;
        }
    }
}
