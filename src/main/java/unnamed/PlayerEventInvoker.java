/*
 * Carries a target and an index into two callback roles. As a ListenerSet event it gives each
 * listener, together with target and index, to a static SimpleBasePlayer method picked by variant.
 * As a track-dialog callback it forwards the selection to TrackSelectionDialogBuilder.a.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import java.util.Map;

public final class PlayerEventInvoker implements ListenerSet.Event, TrackSelectionDialogBuilder.DialogCallback {
    public final byte variant;

    public final Object target;
    public final int index;

    public PlayerEventInvoker(Object obj, int i, byte b) {
        variant = b;
        target = obj;
        index = i;
    }

    @Override public void invoke(Object obj) {
        int i = index;
        Object source = target;
        // Variant 0 needs a MediaItem target and any other value needs a SimpleBasePlayer.State;
        // otherwise the cast throws ClassCastException.
        switch (variant) {
            case 0:
                SimpleBasePlayer.l((MediaItem) source, i, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.N((SimpleBasePlayer.State) source, i, (Player.Listener) obj);
                return;
        }
    }

    /**
     * Ignores variant and casts target to Player.
     */
    @Override public void onTracksSelected(boolean z, Map map) {
        TrackSelectionDialogBuilder.a((Player) target, index, z, map);
    }
}
