package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Tracks;

/**
 * A text track embedded in the playing file (SubtitleManager.extraTracksState, built by PlayerEventHandler): its group
 * and index there, its label in the settings panel, language, whether it is selected, and whether the file marks it
 * as the default one. Written from its callers.
 */
public final class TrackInfo {
    public final Tracks.Group group;
    public final int trackIndex;
    public final String label;
    public final String language;
    public final boolean selected;
    public final boolean isDefault;

    public TrackInfo(Tracks.Group group, int trackIndex, String label, String language, boolean selected) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.label = label;
        this.language = language;
        this.selected = selected;
        this.isDefault = (group.getTrackFormat(trackIndex).selectionFlags & C.SELECTION_FLAG_DEFAULT) != 0;
    }
}
