/*
 * Serves as both a controller-side RemoteSessionTask and a session-side SessionTask, reusing the
 * same three fields. The four-argument constructor builds controller tasks, whose kind picks U, Y
 * or z and whose payload is a MediaItem, AudioAttributes or List. The three-argument constructor
 * sets kind 3 and stores a SessionCommand and a Bundle for the session-side run, which ignores
 * kind. The field named controller then holds a SessionCommand, and each run casts the fields to
 * the types it expects.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;

import java.util.List;

public final class x implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.SessionTask {
    public final byte kind;
    public final Object controller;
    public final Object payload;
    public final boolean flag;

    public x(MediaControllerImplBase controller, Object payload, boolean flag, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public Object run(MediaSessionImpl impl, MediaSession.ControllerInfo info, int requestId) {
        // Valid only for instances from the three-argument constructor, where controller holds a
        // SessionCommand and payload a Bundle.
        SessionCommand controller = (SessionCommand) this.controller;
        Bundle payload = (Bundle) this.payload;
        return MediaSessionStub.q0(flag, controller, payload, impl, info, requestId);
    }

    public x(boolean flag, SessionCommand controller, Bundle payload) {
        this.kind = (byte) 3;
        this.flag = flag;
        this.controller = controller;
        this.payload = payload;
    }

    @Override
    public void run(IMediaSession session, int requestId) throws RemoteException {
        byte kind = this.kind;
        boolean flag = this.flag;
        Object payload = this.payload;
        // Only instances from the four-argument constructor fit here; a kind-3 instance would fail
        // this cast because its controller field holds a SessionCommand.
        MediaControllerImplBase controller = (MediaControllerImplBase) this.controller;
        switch (kind) {
            case 0:
                MediaControllerImplBase.U(controller, (MediaItem) payload, flag, session, requestId);
                return;
            case 1:
                MediaControllerImplBase.Y(controller, (AudioAttributes) payload, flag, session, requestId);
                return;
            // Kind 2, and any kind other than 0 or 1, treats the payload as a List.
            default:
                MediaControllerImplBase.z(controller, (List) payload, flag, session, requestId);
                return;
        }
    }
}
