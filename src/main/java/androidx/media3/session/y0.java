/*
 * Handler.Callback that lets one class stand in for two message handlers. Kind 0 casts target to
 * FlushCommandQueueHandler and delegates to its helper; every other kind treats target as a
 * ControllerCompatCallback. The returned boolean tells Handler whether the message was handled.
 */
package androidx.media3.session;

import android.os.Handler;
import android.os.Message;

public final class y0 implements Handler.Callback {
    public final byte kind;
    public final Object target;

    public y0(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return MediaControllerImplBase.FlushCommandQueueHandler.a((MediaControllerImplBase.FlushCommandQueueHandler) target, message);
            default:
                return MediaControllerImplLegacy.ControllerCompatCallback.a((MediaControllerImplLegacy.ControllerCompatCallback) target, message);
        }
    }
}
