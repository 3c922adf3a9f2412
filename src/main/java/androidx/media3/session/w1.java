/*
 * Runnable that defers one of six static calls, holding a target, two object arguments and an int.
 * The three constructors store the same four values and differ only in parameter order, so callers
 * can pass arguments in the order of their call site. run casts the untyped fields by kind. Each
 * kind must therefore be built with matching argument types, or run throws ClassCastException.
 */
package androidx.media3.session;

import android.os.IBinder;

import java.util.List;

public final class w1 implements Runnable {
    public final byte kind;
    public final Object target;
    public final int number;
    public final Object first;
    public final Object second;

    public w1(Object target, Object first, int number, Object second, byte kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    public w1(Object target, Object first, Object second, int number, byte kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    public w1(Object target, int number, Object first, Object second, byte kind) {
        this.kind = kind;
        this.target = target;
        this.number = number;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object second = this.second;
        int number = this.number;
        Object first = this.first;
        Object target = this.target;
        // Cases 0 to 4 are explicit; kind 5 and any other value take the default branch.
        switch (kind) {
            case 0:
                // Arguments are passed in each helper's own order, which is not the field order:
                // here first is the String and second the LibraryParams.
                MediaLibrarySessionImpl.d0((MediaLibrarySessionImpl) target, (String) first, number, (MediaLibraryService.LibraryParams) second);
                return;
            case 1:
                MediaNotificationManager.a((MediaNotificationManager) target, number, (MediaSession) first, (MediaNotification) second);
                return;
            case 2:
                MediaSessionLegacyStub$3.a((MediaSessionLegacyStub$3) target, number, (List) first, (MediaSession.ControllerInfo) second);
                return;
            case 3:
                // For kinds 3 to 5 the int goes last or third, and first is cast to
                // MediaSessionImpl or IBinder depending on the case.
                MediaSessionStub.F((MediaSessionStub.SessionTask) target, (MediaSessionImpl) first, (MediaSession.ControllerInfo) second, number);
                return;
            case 4:
                MediaSessionStub.J((MediaSessionStub) target, (IBinder) first, (MediaSessionStub.PlayerCommandTask) second, number);
                return;
            default:
                MediaSessionStub.O((MediaSessionStub) target, (IBinder) first, number, (SessionResult) second);
                return;
        }
    }
}
