/*
 * Value object describing a playback request by post id, optional season, voice, quality, item
 * list and start index, together with its source post; equals, hashCode and toString cover all
 * seven fields.
 */
package unnamed;

import app.tv.kimix.data.model.FilmixSource;

import java.util.List;

public final class FilmixRequest implements VariantSource {

    public final int postId;

    public final Integer season;

    public final String voice;

    public final int quality;

    public final List items;

    public final int startIndex;

    public final FilmixSource post;

    public FilmixRequest(int postId, Integer season, String voice, int quality, List items, int startIndex, FilmixSource post) {
        // voice and post must be non-null, since getClass throws NullPointerException otherwise;
        // season may be null, and items is stored as passed.
        voice.getClass();
        post.getClass();
        this.postId = postId;
        this.season = season;
        this.voice = voice;
        this.quality = quality;
        this.items = items;
        this.startIndex = startIndex;
        this.post = post;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FilmixRequest) {
                FilmixRequest that = (FilmixRequest) other;
                return this.postId == that.postId && java.util.Objects.equals(this.season, that.season) && java.util.Objects.equals(this.voice, that.voice) && this.quality == that.quality && this.items.equals(that.items) && this.startIndex == that.startIndex && java.util.Objects.equals(this.post, that.post);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Integer season = this.season;
        // The hash is (((((postId*31 + seasonHash)*31 + voiceHash)*31 + quality)*31 +
        // itemsHash)*31 + startIndex)*31 + postHash, and a null season adds 0. For example, two
        // requests that differ only in season null versus season 0 hash alike, because Integer 0
        // hashes to 0, yet equals tells them apart.
        return this.post.hashCode()
                + mixInt(
                this.startIndex,
                mixHash(
                        mixInt(this.quality, mixHash((Integer.hashCode(this.postId) * 31 + (season != null ? season.hashCode() : 0)) * 31, 31, this.voice), 31),
                        31,
                        this.items
                ),
                31
        );
    }

    // (acc + hash of value) * factor, the step a data-class hashCode folds each field with.
    private static int mixInt(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    /**
     * Same fold as mixInt but with the value's own hashCode, so value must be non-null.
     */
    private static int mixHash(int acc, int factor, Object value) { return (acc + value.hashCode()) * factor; }

    @Override
    public final String toString() {
        return "Filmix(postId=" + this.postId + ", season=" + this.season + ", voice=" + this.voice + ", quality=" + this.quality + ", items=" + this.items + ", startIndex=" + this.startIndex + ", post=" + this.post + ")";
    }
}
