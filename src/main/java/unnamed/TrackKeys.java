package unnamed;

/**
 * A track's key that survives a rebuilt source (PlaybackActionHandler remembers the chosen audio and subtitle tracks
 * by it): the format id without the "N:" prefix media3 puts before the ids of a merged source's parts. Written from
 * its callers.
 */
public final class TrackKeys {
    private TrackKeys() {
    }

    public static String keyOf(String id) {
        if (id == null) {
            return null;
        }
        int colon = id.indexOf(':');
        if (colon > 0 && id.substring(0, colon).chars().allMatch(Character::isDigit)) {
            return id.substring(colon + 1);
        }
        return id;
    }
}
