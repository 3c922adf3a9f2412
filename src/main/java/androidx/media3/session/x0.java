/*
 * Holds an int, a long and an untyped target, so one object can serve as a controller-side task, a
 * player task or a session task. Each run method casts target differently: to
 * MediaControllerImplBase, MediaSessionStub or IBinder. An instance must therefore be invoked only
 * through the interface that matches what was stored. There is no kind byte, so the interface
 * alone selects the path.
 */
package androidx.media3.session;

import android.os.IBinder;
import android.os.RemoteException;

public final class x0 implements MediaControllerImplBase.RemoteSessionTask, MediaSessionStub.ControllerPlayerTask, MediaSessionStub.SessionTask {
    public final Object target;
    public final int index;
    public final long id;

    @Override
    public void run(IMediaSession session, int requestId) throws RemoteException {
        MediaControllerImplBase.G0((MediaControllerImplBase) target, index, id, session, requestId);
    }

    @Override
    public void run(PlayerWrapper wrapper, MediaSession.ControllerInfo info) {
        MediaSessionStub.m0((MediaSessionStub) target, index, id, wrapper, info);
    }

    public x0(int index, long id, Object target) {
        this.target = target;
        this.index = index;
        this.id = id;
    }

    @Override
    public Object run(MediaSessionImpl impl, MediaSession.ControllerInfo info, int requestId) {
        return MediaSessionStub.S((IBinder) target, index, id, impl, info, requestId);
    }
}
