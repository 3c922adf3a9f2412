/*
 * Runnable that captures a library session, a controller, a media id, a page index and
 * LibraryParams. On run it passes them to one of two static methods on MediaLibrarySessionImpl,
 * chosen by kind.
 */
package androidx.media3.session;

public final class x1 implements Runnable {
    public final byte kind;
    public final MediaLibrarySessionImpl session;
    public final MediaSession.ControllerInfo controller;
    public final String mediaId;
    public final int pageIndex;
    public final MediaLibraryService.LibraryParams params;

    public x1(MediaLibrarySessionImpl session, MediaSession.ControllerInfo controller, String mediaId, int pageIndex, MediaLibraryService.LibraryParams params, byte kind) {
        this.kind = kind;
        this.session = session;
        this.controller = controller;
        this.mediaId = mediaId;
        this.pageIndex = pageIndex;
        this.params = params;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        MediaLibraryService.LibraryParams params = this.params;
        int pageIndex = this.pageIndex;
        String mediaId = this.mediaId;
        MediaSession.ControllerInfo controller = this.controller;
        MediaLibrarySessionImpl session = this.session;
        // Kind 0 calls l0 and any other kind calls f0. Both receive the values reordered, with
        // mediaId and params first and pageIndex last.
        switch (kind) {
            case 0:
                MediaLibrarySessionImpl.l0(mediaId, params, session, controller, pageIndex);
                return;
            default:
                MediaLibrarySessionImpl.f0(mediaId, params, session, controller, pageIndex);
                return;
        }
    }
}
