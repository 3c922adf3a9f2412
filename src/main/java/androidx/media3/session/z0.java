/*
 * RemoteSessionTask that captures a SurfaceCallback and two ints. Given the session binder and
 * request id, it passes all five values to SurfaceCallback.a for kind 0 or to SurfaceCallback.b
 * for any other kind.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class z0 implements MediaControllerImplBase.RemoteSessionTask {
    public final byte kind;
    public final MediaControllerImplBase.SurfaceCallback callback;
    public final int firstValue;
    public final int secondValue;

    public z0(MediaControllerImplBase.SurfaceCallback callback, int firstValue, int secondValue, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run(IMediaSession session, int requestId) throws RemoteException {
        byte kind = this.kind;
        int secondValue = this.secondValue;
        int firstValue = this.firstValue;
        MediaControllerImplBase.SurfaceCallback callback = this.callback;
        // The two ints keep their captured order in both branches, firstValue before secondValue.
        switch (kind) {
            case 0:
                MediaControllerImplBase.SurfaceCallback.a(callback, firstValue, secondValue, session, requestId);
                return;
            default:
                MediaControllerImplBase.SurfaceCallback.b(callback, firstValue, secondValue, session, requestId);
                return;
        }
    }
}
