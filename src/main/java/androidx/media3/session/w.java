/*
 * Holds one int and a kind byte and acts as three callback types: a ListenerSet event, a remote
 * controller task and a Consumer of PlayerWrapper. Each interface method passes the int to a
 * static helper. accept and run choose their helper by kind, while invoke ignores kind. accept
 * handles kinds 4 to 6 plus a default; run handles 1 and 2 plus a default.
 */
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class w implements ListenerSet.Event, MediaSessionImpl.RemoteControllerTask, Consumer {
    public final byte kind;
    public final int value;

    public w(int value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void accept(Object obj) {
        byte kind = this.kind;
        int value = this.value;
        PlayerWrapper wrapper = (PlayerWrapper) obj;
        switch (kind) {
            case 4:
                MediaSessionStub.o0(value, wrapper);
                return;
            case 5:
                MediaSessionStub.K(value, wrapper);
                return;
            case 6:
                MediaSessionStub.D0(value, wrapper);
                return;
            // Any kind other than 4, 5 or 6, including 0 to 3, ends here.
            default:
                MediaSessionStub.x0(value, wrapper);
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        MediaControllerImplBase.h1(value, (Player.Listener) obj);
    }

    @Override
    public void run(MediaSession.ControllerCb callback, int requestId) {
        byte kind = this.kind;
        int value = this.value;
        switch (kind) {
            case 1:
                MediaSessionImpl.PlayerListener.b(value, callback, requestId);
                return;
            case 2:
                MediaSessionImpl.PlayerListener.u(value, callback, requestId);
                return;
            // Every kind other than 1 and 2 reaches d.
            default:
                MediaSessionImpl.PlayerListener.d(value, callback, requestId);
                return;
        }
    }
}
