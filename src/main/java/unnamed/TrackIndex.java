/*
 * Player action that carries a single track index; two actions are equal exactly when their
 * indexes match, and hashCode follows the index.
 */
package unnamed;

public final class TrackIndex implements PlayerAction {
    public final int index;

    public TrackIndex(int i) {
        this.index = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackIndex)) {
            return false;
        }
        return this.index == ((TrackIndex) obj).index;
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    public final String toString() {
        return "Track(index=" + this.index + ")";
    }
}
