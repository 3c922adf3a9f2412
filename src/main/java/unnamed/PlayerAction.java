package unnamed;

/**
 * An action the player carries out (PlaybackActionHandler.execute): an episode to switch to
 * (Episode) or an audio track to select (TrackIndex).
 */
public interface PlayerAction {
}
