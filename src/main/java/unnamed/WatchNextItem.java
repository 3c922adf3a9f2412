package unnamed;

/**
 * Immutable watch-next entry. Equality and hashing cover all thirteen fields, so any field added
 * to one must be added to the other.
 */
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
        // Compares every field. Object fields go through Preconditions.equal, and primitives use
        // ==.
        return Preconditions.equal(cardId, other.cardId) && Preconditions.equal(title, other.title)
                && Preconditions.equal(description, other.description) && Preconditions.equal(imageUrl, other.imageUrl)
                && wideImage == other.wideImage && isEpisode == other.isEpisode
                && Preconditions.equal(season, other.season) && Preconditions.equal(episode, other.episode)
                && Preconditions.equal(year, other.year) && positionMs == other.positionMs
                && durationMs == other.durationMs && updatedAt == other.updatedAt
                && isNextEpisode == other.isNextEpisode;
    }

    @Override
    public final int hashCode() {
        // cardId.hashCode() is called directly, so hashing needs a non-null cardId. description,
        // imageUrl, season, episode and year may be null and hash as 0.
        int result = HashSteps.addString(cardId.hashCode() * 31, 31, title);
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = HashSteps.addBoolean(
                HashSteps.addBoolean((result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, 31, wideImage),
                31, isEpisode);
        result = (result + (season == null ? 0 : season.hashCode())) * 31;
        result = (result + (episode == null ? 0 : episode.hashCode())) * 31;
        result = LongHashSteps.addLong(LongHashSteps.addLong(
                LongHashSteps.addLong((result + (year == null ? 0 : year.hashCode())) * 31, 31, positionMs),
                31, durationMs), 31, updatedAt);
        // isNextEpisode is added last without a further multiply by 31.
        return Boolean.hashCode(isNextEpisode) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextHelpers.builder("WatchNextItem(cardId=", cardId, ", title=", title,
                ", description=");
        BuilderHelpers.appendAll(builder, description, ", imageUrl=", imageUrl, ", wideImage=");
        // Lists every field in declaration order.
        return builder.append(wideImage).append(", isEpisode=").append(isEpisode).append(", season=").append(season)
                .append(", episode=").append(episode).append(", year=").append(year).append(", positionMs=")
                .append(positionMs).append(", durationMs=").append(durationMs).append(", updatedAt=")
                .append(updatedAt).append(", isNextEpisode=").append(isNextEpisode).append(")").toString();
    }
}
