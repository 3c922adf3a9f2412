package app.tv.kimix.data.model;

/**
 * Stream container format, serialized as "hls", "mp4" or "dash".
 */
public enum StreamFormat {
    HLS,
    MP4,
    DASH;

    public static final StreamFormatCompanion Companion = new StreamFormatCompanion();
}
