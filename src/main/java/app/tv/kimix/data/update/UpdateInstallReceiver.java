/*
 * Turns the status broadcast from a PackageInstaller session into a change of AppUpdateManager's
 * shared update state. Success resets the state to idle. A pending user action opens the system
 * confirmation screen carried inside the broadcast. An abort falls back to the release already
 * held in the state. Every other failure, and any problem opening the confirmation, hands a
 * readable message to AppUpdateManager.beginDownload.
 */
package app.tv.kimix.data.update;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import app.tv.kimix.data.model.AppRelease;

import unnamed.AppUpdateManager;
import unnamed.ReadyState;
import unnamed.IdleUpdateState;

/**
 * Принимает результат установки через PackageInstaller и при необходимости
 * запускает системное подтверждение установки.
 */
public final class UpdateInstallReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast with no status extra is read as STATUS_FAILURE, so it ends in the default
        // branch and, lacking a message, shows the generic text with code 1.
        int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
        switch (status) {
            case PackageInstaller.STATUS_SUCCESS:
                AppUpdateManager.setState(IdleUpdateState.INSTANCE);
                break;
            case PackageInstaller.STATUS_PENDING_USER_ACTION: {
                // API 33 added the typed getParcelableExtra overload, so older releases use the
                // untyped call and cast its result.
                Intent confirmation = Build.VERSION.SDK_INT >= 33
                        ? intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)
                        : (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT);
                // Without the system's confirmation intent the session cannot continue, so the
                // case is reported like any other failure.
                if (confirmation == null) {
                    AppUpdateManager.beginDownload("Система не предложила подтвердить установку");
                    break;
                }
                // A receiver's context is not an Activity, and starting an activity from such a
                // context needs FLAG_ACTIVITY_NEW_TASK.
                confirmation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(confirmation);
                } catch (ActivityNotFoundException e) {
                    AppUpdateManager.beginDownload("На телевизоре нет системного установщика");
                }
                break;
            }
            case PackageInstaller.STATUS_FAILURE_ABORTED: {
                // Установка прервана: снимаем пометку перезапуска и возвращаемся
                // к загруженному релизу, если он есть
                AppUpdateManager.appContext.getApplicationContext()
                        .getSharedPreferences("kimix_update", Context.MODE_PRIVATE)
                        .edit()
                        .remove("relaunch_pending_at")
                        .commit();
                // The release is read from the current state before it is replaced, so an aborted
                // install keeps it as ReadyState; with no release the state goes back to idle.
                AppRelease release = AppUpdateManager.getState().getRelease();
                AppUpdateManager.setState(release != null ? new ReadyState(release) : IdleUpdateState.INSTANCE);
                break;
            }
            default: {
                // The platform's own message wins, and the switch runs only when it is absent: for
                // example STATUS_FAILURE_STORAGE without a message yields the "not enough space"
                // text.
                String message = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
                if (message == null) {
                    message = switch (status) {
                        case PackageInstaller.STATUS_FAILURE_BLOCKED -> "Установка заблокирована системой";
                        case PackageInstaller.STATUS_FAILURE_CONFLICT ->
                                "Версия конфликтует с установленной (другая подпись?)";
                        case PackageInstaller.STATUS_FAILURE_INCOMPATIBLE ->
                                "Версия несовместима с телевизором";
                        case PackageInstaller.STATUS_FAILURE_INVALID -> "Файл обновления повреждён";
                        case PackageInstaller.STATUS_FAILURE_STORAGE -> "Не хватает места для установки";
                        default -> "Установка не удалась (код " + status + ")";
                    };
                }
                AppUpdateManager.beginDownload(message);
                break;
            }
        }
    }
}
