/*
 * Converts a TV provider cursor row into a program object and back into ContentValues. fromCursor
 * looks up each known column by name and copies the ones that exist and are non-null into one
 * ContentValues, normalizing some of them, then hands that object to a new WatchNextProgram.
 * toContentValues returns a copy without the browsable key, and equals and toString work only from
 * those values. The inherited mValues map is the only state every method here shares, so a program
 * read from a cursor holds only keys the cursor supplied.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;

import androidx.tvprovider.media.tv.BasePreviewProgram;
import androidx.tvprovider.media.tv.CollectionUtils;
import androidx.tvprovider.media.tv.TvContractUtils;

/**
 * A watch-next row held as ContentValues. The only additions over BasePreviewProgram are the two
 * watch-next columns.
 */
public final class WatchNextProgram extends BasePreviewProgram {
    /**
     * The two watch-next columns are appended after BasePreviewProgram.PROJECTION, so the projection is the base
     * columns plus these.
     */
    public static final String[] columns = (String[]) CollectionUtils.concatAll(BasePreviewProgram.PROJECTION, new String[][]{{"watch_next_type", "last_engagement_time_utc_millis"}});

    /**
     * Reads the row the cursor currently points at; nothing here moves or closes the cursor, so
     * the caller positions it first and closes it afterwards. Columns are matched by name, so
     * their order in the projection does not matter.
     */
    public static WatchNextProgram fromCursor(Cursor cursor) {
        // The builder is used only for its ContentValues; no build step runs, and the builder is
        // dropped once its values are taken over at the end.
        BasePreviewProgram.Builder builder = new BasePreviewProgram.Builder();
        // Cursor.getColumnIndex returns -1 for a name missing from the projection, and the index
        // >= 0 test in every block below turns that into a skip rather than an exception.
        int index = cursor.getColumnIndex("_id");
        ContentValues values = builder.mValues;
        // A SQL NULL column is left out of the values entirely rather than stored as a null entry.
        if (index >= 0 && !cursor.isNull(index)) {
            // Example: a row whose _id is 42 yields the key _id mapped to Long 42; if _id was not
            // selected, the program simply has no _id key.
            values.put("_id", Long.valueOf(cursor.getLong(index)));
        }
        int index2 = cursor.getColumnIndex("package_name");
        if (index2 >= 0 && !cursor.isNull(index2)) {
            // Plain text columns such as package_name, titles, descriptions and display numbers
            // are copied as strings unchanged.
            values.put("package_name", cursor.getString(index2));
        }
        int index3 = cursor.getColumnIndex("title");
        if (index3 >= 0 && !cursor.isNull(index3)) {
            values.put("title", cursor.getString(index3));
        }
        int index4 = cursor.getColumnIndex("episode_title");
        if (index4 >= 0 && !cursor.isNull(index4)) {
            values.put("episode_title", cursor.getString(index4));
        }
        int index5 = cursor.getColumnIndex("season_display_number");
        if (index5 >= 0 && !cursor.isNull(index5)) {
            values.put("season_display_number", cursor.getString(index5));
        }
        int index6 = cursor.getColumnIndex("episode_display_number");
        if (index6 >= 0 && !cursor.isNull(index6)) {
            values.put("episode_display_number", cursor.getString(index6));
        }
        int index7 = cursor.getColumnIndex("short_description");
        if (index7 >= 0 && !cursor.isNull(index7)) {
            values.put("short_description", cursor.getString(index7));
        }
        int index8 = cursor.getColumnIndex("long_description");
        if (index8 >= 0 && !cursor.isNull(index8)) {
            values.put("long_description", cursor.getString(index8));
        }
        int index9 = cursor.getColumnIndex("poster_art_uri");
        if (index9 >= 0 && !cursor.isNull(index9)) {
            // URI columns are passed through Uri.parse and stored as the parsed Uri's toString
            // result. Thumbnail, preview video, intent, logo and preview audio URIs below follow
            // the same pattern.
            Uri uri = Uri.parse(cursor.getString(index9));
            values.put("poster_art_uri", uri == null ? null : uri.toString());
        }
        int index10 = cursor.getColumnIndex("thumbnail_uri");
        if (index10 >= 0 && !cursor.isNull(index10)) {
            Uri uri2 = Uri.parse(cursor.getString(index10));
            values.put("thumbnail_uri", uri2 == null ? null : uri2.toString());
        }
        int index11 = cursor.getColumnIndex("audio_language");
        if (index11 >= 0 && !cursor.isNull(index11)) {
            // The language list is split by stringToAudioLanguages and joined again by
            // audioLanguagesToString, so the stored text is whatever that join produces.
            values.put("audio_language", TvContractUtils.audioLanguagesToString(TvContractUtils.stringToAudioLanguages(cursor.getString(index11))));
        }
        int index12 = cursor.getColumnIndex("canonical_genre");
        if (index12 >= 0 && !cursor.isNull(index12)) {
            // Genres take the same round trip through the platform Genres.decode and
            // Genres.encode, so the stored value is in encode's form.
            values.put("canonical_genre", TvContract.Programs.Genres.encode(TvContract.Programs.Genres.decode(cursor.getString(index12))));
        }
        int index13 = cursor.getColumnIndex("content_rating");
        if (index13 >= 0 && !cursor.isNull(index13)) {
            // Content ratings are split and rejoined the same way through TvContractUtils.
            values.put("content_rating", TvContractUtils.contentRatingsToString(TvContractUtils.stringToContentRatings(cursor.getString(index13))));
        }
        int index14 = cursor.getColumnIndex("video_width");
        if (index14 >= 0 && !cursor.isNull(index14)) {
            // The column is read as a long and narrowed to int, so a value outside the int range
            // wraps; for example 4294967297 becomes 1. video_height below does the same.
            values.put("video_width", Integer.valueOf((int) cursor.getLong(index14)));
        }
        int index15 = cursor.getColumnIndex("video_height");
        if (index15 >= 0 && !cursor.isNull(index15)) {
            values.put("video_height", Integer.valueOf((int) cursor.getLong(index15)));
        }
        int index16 = cursor.getColumnIndex("internal_provider_data");
        if (index16 >= 0 && !cursor.isNull(index16)) {
            // internal_provider_data is copied as raw bytes, with no decoding here.
            values.put("internal_provider_data", cursor.getBlob(index16));
        }
        int index17 = cursor.getColumnIndex("searchable");
        if (index17 >= 0 && !cursor.isNull(index17)) {
            // A flag-like column is stored as 1 only when it holds exactly 1; any other integer,
            // such as 2 or -1, becomes 0. searchable, transient, live and browsable all follow
            // this rule.
            values.put("searchable", Integer.valueOf(cursor.getInt(index17) == 1 ? 1 : 0));
        }
        int index18 = cursor.getColumnIndex("internal_provider_flag1");
        if (index18 >= 0 && !cursor.isNull(index18)) {
            // The four internal provider flags are kept as Long values read with getLong.
            values.put("internal_provider_flag1", Long.valueOf(cursor.getLong(index18)));
        }
        int index19 = cursor.getColumnIndex("internal_provider_flag2");
        if (index19 >= 0 && !cursor.isNull(index19)) {
            values.put("internal_provider_flag2", Long.valueOf(cursor.getLong(index19)));
        }
        int index20 = cursor.getColumnIndex("internal_provider_flag3");
        if (index20 >= 0 && !cursor.isNull(index20)) {
            values.put("internal_provider_flag3", Long.valueOf(cursor.getLong(index20)));
        }
        int index21 = cursor.getColumnIndex("internal_provider_flag4");
        if (index21 >= 0 && !cursor.isNull(index21)) {
            values.put("internal_provider_flag4", Long.valueOf(cursor.getLong(index21)));
        }
        int index22 = cursor.getColumnIndex("season_title");
        if (index22 >= 0 && !cursor.isNull(index22)) {
            values.put("season_title", cursor.getString(index22));
        }
        int index23 = cursor.getColumnIndex("review_rating_style");
        if (index23 >= 0 && !cursor.isNull(index23)) {
            // review_rating_style is stored as an Integer, while review_rating below stays a
            // String.
            values.put("review_rating_style", Integer.valueOf(cursor.getInt(index23)));
        }
        int index24 = cursor.getColumnIndex("review_rating");
        if (index24 >= 0 && !cursor.isNull(index24)) {
            values.put("review_rating", cursor.getString(index24));
        }
        int index25 = cursor.getColumnIndex("series_id");
        if (index25 >= 0 && !cursor.isNull(index25)) {
            values.put("series_id", cursor.getString(index25));
        }
        int index26 = cursor.getColumnIndex("internal_provider_id");
        if (index26 >= 0 && !cursor.isNull(index26)) {
            values.put("internal_provider_id", cursor.getString(index26));
        }
        int index27 = cursor.getColumnIndex("preview_video_uri");
        if (index27 >= 0 && !cursor.isNull(index27)) {
            Uri uri3 = Uri.parse(cursor.getString(index27));
            values.put("preview_video_uri", uri3 == null ? null : uri3.toString());
        }
        int index28 = cursor.getColumnIndex("last_playback_position_millis");
        if (index28 >= 0 && !cursor.isNull(index28)) {
            // Playback position and duration are read with getInt and stored as Integer, unlike
            // the start and end times further down, which are read with getLong.
            values.put("last_playback_position_millis", Integer.valueOf(cursor.getInt(index28)));
        }
        int index29 = cursor.getColumnIndex("duration_millis");
        if (index29 >= 0 && !cursor.isNull(index29)) {
            values.put("duration_millis", Integer.valueOf(cursor.getInt(index29)));
        }
        int index30 = cursor.getColumnIndex("intent_uri");
        if (index30 >= 0 && !cursor.isNull(index30)) {
            Uri uri4 = Uri.parse(cursor.getString(index30));
            values.put("intent_uri", uri4 == null ? null : uri4.toString());
        }
        int index31 = cursor.getColumnIndex("transient");
        if (index31 >= 0 && !cursor.isNull(index31)) {
            values.put("transient", Integer.valueOf(cursor.getInt(index31) == 1 ? 1 : 0));
        }
        int index32 = cursor.getColumnIndex("type");
        if (index32 >= 0 && !cursor.isNull(index32)) {
            values.put("type", Integer.valueOf(cursor.getInt(index32)));
        }
        int index33 = cursor.getColumnIndex("poster_art_aspect_ratio");
        if (index33 >= 0 && !cursor.isNull(index33)) {
            values.put("poster_art_aspect_ratio", Integer.valueOf(cursor.getInt(index33)));
        }
        int index34 = cursor.getColumnIndex("poster_thumbnail_aspect_ratio");
        if (index34 >= 0 && !cursor.isNull(index34)) {
            values.put("poster_thumbnail_aspect_ratio", Integer.valueOf(cursor.getInt(index34)));
        }
        int index35 = cursor.getColumnIndex("logo_uri");
        if (index35 >= 0 && !cursor.isNull(index35)) {
            Uri uri5 = Uri.parse(cursor.getString(index35));
            values.put("logo_uri", uri5 == null ? null : uri5.toString());
        }
        int index36 = cursor.getColumnIndex("availability");
        if (index36 >= 0 && !cursor.isNull(index36)) {
            values.put("availability", Integer.valueOf(cursor.getInt(index36)));
        }
        int index37 = cursor.getColumnIndex("starting_price");
        if (index37 >= 0 && !cursor.isNull(index37)) {
            values.put("starting_price", cursor.getString(index37));
        }
        int index38 = cursor.getColumnIndex("offer_price");
        if (index38 >= 0 && !cursor.isNull(index38)) {
            values.put("offer_price", cursor.getString(index38));
        }
        int index39 = cursor.getColumnIndex("release_date");
        if (index39 >= 0 && !cursor.isNull(index39)) {
            values.put("release_date", cursor.getString(index39));
        }
        int index40 = cursor.getColumnIndex("item_count");
        if (index40 >= 0 && !cursor.isNull(index40)) {
            values.put("item_count", Integer.valueOf(cursor.getInt(index40)));
        }
        int index41 = cursor.getColumnIndex("live");
        if (index41 >= 0 && !cursor.isNull(index41)) {
            values.put("live", Integer.valueOf(cursor.getInt(index41) == 1 ? 1 : 0));
        }
        int index42 = cursor.getColumnIndex("interaction_type");
        if (index42 >= 0 && !cursor.isNull(index42)) {
            values.put("interaction_type", Integer.valueOf(cursor.getInt(index42)));
        }
        int index43 = cursor.getColumnIndex("interaction_count");
        if (index43 >= 0 && !cursor.isNull(index43)) {
            // interaction_count is read with getInt but stored as a Long.
            values.put("interaction_count", Long.valueOf(cursor.getInt(index43)));
        }
        int index44 = cursor.getColumnIndex("author");
        if (index44 >= 0 && !cursor.isNull(index44)) {
            values.put("author", cursor.getString(index44));
        }
        int index45 = cursor.getColumnIndex("browsable");
        if (index45 >= 0 && !cursor.isNull(index45)) {
            values.put("browsable", Integer.valueOf(cursor.getInt(index45) == 1 ? 1 : 0));
        }
        int index46 = cursor.getColumnIndex("content_id");
        if (index46 >= 0 && !cursor.isNull(index46)) {
            values.put("content_id", cursor.getString(index46));
        }
        int index47 = cursor.getColumnIndex("logo_content_description");
        if (index47 >= 0 && !cursor.isNull(index47)) {
            values.put("logo_content_description", cursor.getString(index47));
        }
        int index48 = cursor.getColumnIndex("genre");
        if (index48 >= 0 && !cursor.isNull(index48)) {
            values.put("genre", cursor.getString(index48));
        }
        int index49 = cursor.getColumnIndex("start_time_utc_millis");
        if (index49 >= 0 && !cursor.isNull(index49)) {
            // Start and end times are kept as Long values read with getLong.
            values.put("start_time_utc_millis", Long.valueOf(cursor.getLong(index49)));
        }
        int index50 = cursor.getColumnIndex("end_time_utc_millis");
        if (index50 >= 0 && !cursor.isNull(index50)) {
            values.put("end_time_utc_millis", Long.valueOf(cursor.getLong(index50)));
        }
        int index51 = cursor.getColumnIndex("preview_audio_uri");
        if (index51 >= 0 && !cursor.isNull(index51)) {
            Uri uri6 = Uri.parse(cursor.getString(index51));
            values.put("preview_audio_uri", uri6 == null ? null : uri6.toString());
        }
        int index52 = cursor.getColumnIndex("tv_series_item_type");
        if (index52 >= 0 && !cursor.isNull(index52)) {
            values.put("tv_series_item_type", Integer.valueOf(cursor.getInt(index52)));
        }
        // The two watch-next columns are read last: watch_next_type as an Integer and
        // last_engagement_time_utc_millis as a Long, both copied without any range check.
        int index53 = cursor.getColumnIndex("watch_next_type");
        if (index53 >= 0 && !cursor.isNull(index53)) {
            values.put("watch_next_type", Integer.valueOf(cursor.getInt(index53)));
        }
        int index54 = cursor.getColumnIndex("last_engagement_time_utc_millis");
        if (index54 >= 0 && !cursor.isNull(index54)) {
            values.put("last_engagement_time_utc_millis", Long.valueOf(cursor.getLong(index54)));
        }

        // The new program takes the builder's ContentValues object itself, not a copy, so the
        // program and the discarded builder refer to one map.
        WatchNextProgram program = new WatchNextProgram();
        program.mValues = values;
        return program;
    }

    /**
     * Returns a fresh copy so callers can add or remove keys without touching this program's
     * values. A program read from a row with browsable set still keeps that key internally, but
     * the returned map never contains it.
     */
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues(this.mValues);
        // Example: values holding title and browsable=1 produce a map with only title.
        values.remove("browsable");
        return values;
    }

    /**
     * Two programs are equal exactly when their value maps are equal, so two reads of rows with
     * identical content produce equal programs.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof WatchNextProgram)) {
            return false;
        }
        return this.mValues.equals(((WatchNextProgram) obj).mValues);
    }

    /**
     * The class name is wrapped around the ContentValues string, so every stored key appears in
     * the output.
     */
    public final String toString() {
        return "WatchNextProgram{" + this.mValues.toString() + "}";
    }
}
