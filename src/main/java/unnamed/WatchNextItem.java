/*
 * Immutable value holding one item's card id, title, description, image, episode numbering,
 * position, duration and update time. equals compares all thirteen fields, hashCode combines them
 * in the same order, and toString prints every one, so two items are equal exactly when every
 * field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WatchNextItem {
    public final String cardId;
    public final String title;
    public final String description;
    public final String imageUrl;
    public final boolean wideImage;
    public final boolean isEpisode;
    public final Integer season;
    public final Integer episode;
    public final Integer year;
    public final long positionMs;
    public final long durationMs;
    public final long updatedAt;
    public final boolean isNextEpisode;

    public WatchNextItem(String cardId, String title, String description, String imageUrl, boolean wideImage,
            boolean isEpisode, Integer season, Integer episode, Integer year, long positionMs, long durationMs,
            long updatedAt, boolean isNextEpisode) {
        this.cardId = cardId;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.wideImage = wideImage;
        this.isEpisode = isEpisode;
        this.season = season;
        this.episode = episode;
        this.year = year;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.updatedAt = updatedAt;
        this.isNextEpisode = isNextEpisode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchNextItem)) {
            return false;
        }
        WatchNextItem other = (WatchNextItem) o;
        // String and Integer fields use a null-safe comparison, so two nulls match; primitive
        // fields use ==.
        return Intrinsics.areEqual(cardId, other.cardId) && Intrinsics.areEqual(title, other.title)
                && Intrinsics.areEqual(description, other.description) && Intrinsics.areEqual(imageUrl, other.imageUrl)
                && wideImage == other.wideImage && isEpisode == other.isEpisode
                && Intrinsics.areEqual(season, other.season) && Intrinsics.areEqual(episode, other.episode)
                && Intrinsics.areEqual(year, other.year) && positionMs == other.positionMs
                && durationMs == other.durationMs && updatedAt == other.updatedAt
                && isNextEpisode == other.isNextEpisode;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running result by 31 and adds the next field's hash. cardId and
        // title are dereferenced directly, so both must be non-null or hashCode throws a
        // NullPointerException; the other reference fields add 0 when null.
        int result = (cardId.hashCode() * 31 + title.hashCode()) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (
                ((result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31 + Boolean.hashCode(wideImage)) * 31
                + Boolean.hashCode(isEpisode)) * 31;
        result = (result + (season == null ? 0 : season.hashCode())) * 31;
        result = (result + (episode == null ? 0 : episode.hashCode())) * 31;
        result = ((
                ((result + (year == null ? 0 : year.hashCode())) * 31 + Long.hashCode(positionMs)) * 31
                + Long.hashCode(durationMs)) * 31 + Long.hashCode(updatedAt)) * 31;
        // The last field is added without a further multiply, which closes the chain. Equal items
        // always give equal results because equals and hashCode cover the same fields.
        return Boolean.hashCode(isNextEpisode) + result;
    }

    @Override
    public final String toString() {
        // Output has the form WatchNextItem(cardId=..., title=..., ..., isNextEpisode=...), with
        // null fields printed as null.
        StringBuilder builder = new StringBuilder("WatchNextItem(cardId=").append(cardId).append(", title=").append(title)
                .append(", description=");
        builder.append(description).append(", imageUrl=").append(imageUrl).append(", wideImage=");
        return builder.append(wideImage).append(", isEpisode=").append(isEpisode).append(", season=").append(season)
                .append(", episode=").append(episode).append(", year=").append(year).append(", positionMs=")
                .append(positionMs).append(", durationMs=").append(durationMs).append(", updatedAt=")
                .append(updatedAt).append(", isNextEpisode=").append(isNextEpisode).append(")").toString();
    }
}
