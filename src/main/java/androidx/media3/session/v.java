/*
 * Bundles a MediaControllerImplBase and two ints into a RemoteSessionTask, so one class can serve
 * three remote calls chosen by the kind byte fixed at construction. When run gets the session
 * binder and request id, it passes them with the captured values to one of three static methods on
 * MediaControllerImplBase.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class v implements MediaControllerImplBase.RemoteSessionTask {
    public final byte kind;
    public final MediaControllerImplBase controller;
    public final int firstValue;
    public final int secondValue;

    public v(MediaControllerImplBase controller, int firstValue, int secondValue, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run(IMediaSession session, int requestId) throws RemoteException {
        byte kind = this.kind;
        int secondValue = this.secondValue;
        int firstValue = this.firstValue;
        MediaControllerImplBase controller = this.controller;
        // Kinds 0 and 1 have their own targets; every other byte value, not only 2, falls through
        // to M0.
        switch (kind) {
            case 0:
                MediaControllerImplBase.b0(controller, firstValue, secondValue, session, requestId);
                return;
            case 1:
                MediaControllerImplBase.H0(controller, firstValue, secondValue, session, requestId);
                return;
            default:
                MediaControllerImplBase.M0(controller, firstValue, secondValue, session, requestId);
                return;
        }
    }
}
