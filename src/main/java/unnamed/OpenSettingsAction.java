package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The update dialog's "Открыть настройки" button: opens the system page where the user grants the
 * permission the update waits for. Kind 8: installing unknown apps; kind 9: showing over other apps.
 * When no settings page opens, failed is set to true and the dialog shows manual instructions.
 */
public final class OpenSettingsAction implements Function0<Unit> {
    public final MutableState failed;
    public final byte kind;

    public OpenSettingsAction(MutableState failed, byte kind) {
        this.failed = failed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        Context context = AppUpdateManager.appContext;
        String action = this.kind == 8 ? Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES : Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
        try {
            Intent intent = new Intent(action, Uri.parse("package:" + context.getPackageName()));
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (RuntimeException e) {
            this.failed.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
