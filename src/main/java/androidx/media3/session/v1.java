/*
 * Maps one value to a result for a library request, carrying the captured LibraryParams along.
 */
package androidx.media3.session;

import unnamed.ResultMapper;

public final class v1 implements ResultMapper {
    public final byte kind;
    public final MediaLibraryService.LibraryParams params;

    public v1(MediaLibraryService.LibraryParams params, byte kind) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final Object apply(Object value) {
        byte kind = this.kind;
        MediaLibraryService.LibraryParams params = this.params;
        // Kind 0 casts the input to MediaItemsWithStartPosition; any other kind casts it to
        // Throwable, so a value of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return MediaLibrarySessionImpl.o0(params, (MediaSession.MediaItemsWithStartPosition) value);
            default:
                return MediaLibrarySessionImpl.m0(params, (Throwable) value);
        }
    }
}
