// Stands in for the unserved androidx.tvprovider library (called members only): BasePreviewProgram, the base of
// WatchNextProgram, with the projection of its columns and the values a program holds (mValues, which tvprovider
// keeps in BaseProgram), and the builder that collects them.
package androidx.tvprovider.media.tv;

import android.content.ContentValues;

public class BasePreviewProgram {
    /** The program and preview-program columns, the ones WatchNextProgram.fromCursor reads besides its own two. */
    public static final String[] PROJECTION = {
            "_id", "package_name", "title", "episode_title", "season_display_number", "episode_display_number",
            "short_description", "long_description", "poster_art_uri", "thumbnail_uri", "audio_language",
            "canonical_genre", "content_rating", "video_width", "video_height", "internal_provider_data", "searchable",
            "internal_provider_flag1", "internal_provider_flag2", "internal_provider_flag3", "internal_provider_flag4",
            "season_title", "review_rating_style", "review_rating", "series_id", "internal_provider_id",
            "preview_video_uri", "last_playback_position_millis", "duration_millis", "intent_uri", "transient", "type",
            "poster_art_aspect_ratio", "poster_thumbnail_aspect_ratio", "logo_uri", "availability", "starting_price",
            "offer_price", "release_date", "item_count", "live", "interaction_type", "interaction_count", "author",
            "browsable", "content_id", "logo_content_description", "genre", "start_time_utc_millis",
            "end_time_utc_millis", "preview_audio_uri", "tv_series_item_type",
    };

    /** The program's columns and their values. */
    public ContentValues mValues;

    /** Collects a program's values column by column; a program takes them over whole. */
    public static class Builder {
        public ContentValues mValues = new ContentValues();
    }
}
