/*
 * Player action that carries one episode index. Equality and the hash depend on the index alone,
 * so two Episode actions with the same index are interchangeable, including as keys.
 */
package unnamed;

public final class Episode
implements PlayerAction {
    public final int episodeIndex;

    public Episode(int episodeIndex) {
        this.episodeIndex = episodeIndex;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Episode)) {
            return false;
        }
        Episode episode = (Episode)other;
        return this.episodeIndex == episode.episodeIndex;
    }

    public final int hashCode() {
        return Integer.hashCode(this.episodeIndex);
    }

    public final String toString() {
        return "Episode(index=" + this.episodeIndex + ")";
    }
}
