/*
 * A response body read from a cache snapshot. The snapshot's source at index 1 is wrapped in a
 * SnapshotSource tied to this body, then buffered to form the body stream. Media type and length
 * come from stored header text, parsed on each call.
 */
package unnamed;

public final class StoredResponseBody extends TextBody {
    public final CacheSnapshot snapshot;
    public final String mediaType;
    public final String contentLengthText;
    public final BufferedReadSource bodySource;

    public StoredResponseBody(CacheSnapshot snapshot, String mediaType, String contentLengthText) {
        this.snapshot = snapshot;
        this.mediaType = mediaType;
        this.contentLengthText = contentLengthText;
        // Only index 1 is used as the body, so the snapshot must hold at least two sources.
        ReadableSource bodyPart = (ReadableSource) snapshot.sources.get(1);
        this.bodySource = new BufferedReadSource(new SnapshotSource(bodyPart, this));
    }

    @Override
    public final long contentLength() {
        // Returns -1 when the text is missing or not a valid long: "12a" gives -1, "42" gives 42,
        // and "-5" parses as -5.
        String str = this.contentLengthText;
        if (str == null) {
            return -1;
        }
        byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException unused) {
            return -1;
        }
    }

    @Override
    public final ContentMediaType contentType() {
        // Returns null for a missing media type, and also for one that fails to parse, because the
        // IllegalArgumentException is caught.
        String str = this.mediaType;
        if (str != null) {
            RegexWrapper regexWrapper = ContentMediaType.PATTERN;
            try {
                return ProgressUtils.parseMediaType(str);
            } catch (IllegalArgumentException unused) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Every call returns the same buffered stream built in the constructor.
     */
    @Override
    public final BufferedReadable source() {
        return this.bodySource;
    }
}
