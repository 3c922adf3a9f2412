/*
 * Maps a MediaItem through one of six static functions of MediaControllerImplBase, picked by kind,
 * and returns that function's result unchanged.
 */
package androidx.media3.session;

import androidx.media3.common.MediaItem;

import unnamed.ResultMapper;

public final class y implements ResultMapper {
    public final byte kind;
    public final MediaControllerImplBase controller;

    public y(MediaControllerImplBase controller, byte kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object apply(Object value) {
        byte kind = this.kind;
        MediaControllerImplBase controller = this.controller;
        // The cast happens before the switch, so a value that is not a MediaItem throws
        // ClassCastException whatever the kind.
        MediaItem item = (MediaItem) value;
        switch (kind) {
            case 0:
                return MediaControllerImplBase.r(controller, item);
            case 1:
                return MediaControllerImplBase.k(controller, item);
            case 2:
                return MediaControllerImplBase.V(controller, item);
            case 3:
                return MediaControllerImplBase.c1(controller, item);
            case 4:
                return MediaControllerImplBase.E0(controller, item);
            // Kind 5 and every value outside 0 to 4 reach B.
            default:
                return MediaControllerImplBase.B(controller, item);
        }
    }
}
