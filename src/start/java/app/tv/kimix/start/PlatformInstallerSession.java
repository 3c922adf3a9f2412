package app.tv.kimix.start;

import android.content.IntentSender;
import android.content.pm.PackageInstaller;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's PackageInstaller session, committed as on the platform: commit hands the package to the system
 * installer, which answers the status receiver later, always with EXTRA_STATUS (Screen answers as the system does).
 * Robolectric's own commit reports at once with a bare intent, which the platform never sends. Used with
 * {@code @Config(shadows = PlatformInstallerSession.class)}.
 */
@Implements(PackageInstaller.Session.class)
public class PlatformInstallerSession extends ShadowPackageInstaller.ShadowSession {
    @Implementation
    @Override
    protected void commit(IntentSender statusReceiver) {
        if (ReflectionHelpers.<Boolean>getField(this, "outputStreamOpen")) {
            throw new SecurityException("OutputStream still open");
        }
        ReflectionHelpers.setField(ShadowPackageInstaller.ShadowSession.class, this, "statusReceiver", statusReceiver);
    }
}
