/*
 * Immutable value describing one audio track choice: the media3 track group, the track's index in
 * it, a display label, an optional language, and whether it is selected and supported. Equality,
 * hashing and toString cover all six fields.
 */
package unnamed;

import androidx.media3.common.Tracks;

import kotlin.jvm.internal.Intrinsics;

public final class AudioTrackOption {
    public final Tracks.Group group;
    public final int trackIndex;
    public final String label;
    public final String language;
    public final boolean selected;
    public final boolean supported;

    public AudioTrackOption(Tracks.Group group, int trackIndex, String label, String language, boolean selected, boolean supported) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.label = label;
        this.language = language;
        this.selected = selected;
        this.supported = supported;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioTrackOption)) {
            return false;
        }
        AudioTrackOption audioTrackOption = (AudioTrackOption) obj;
        // group and label are compared with equals, so they must be non-null; language may be null
        // and is compared null-safely.
        return this.group.equals(audioTrackOption.group) && this.trackIndex == audioTrackOption.trackIndex && this.label.equals(audioTrackOption.label) && Intrinsics.areEqual(this.language, audioTrackOption.language) && this.selected == audioTrackOption.selected && this.supported == audioTrackOption.supported;
    }

    public final int hashCode() {
        // Combines the fields in declaration order with the multiplier 31, each step being the
        // previous result times 31 plus the next field's hash; a null language adds 0.
        int labelHash = (((this.group.hashCode() * 31 + Integer.hashCode(this.trackIndex)) * 31) + this.label.hashCode()) * 31;
        String str = this.language;
        int selectedHash = ((labelHash + (str == null ? 0 : str.hashCode())) * 31 + Boolean.hashCode(this.selected)) * 31;
        return Boolean.hashCode(this.supported) + selectedHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioTrackOption(group=");
        sb.append(this.group);
        sb.append(", trackIndex=");
        sb.append(this.trackIndex);
        sb.append(", label=");
        sb.append(this.label).append(", language=").append(this.language).append(", selected=");
        sb.append(this.selected);
        sb.append(", supported=");
        sb.append(this.supported);
        sb.append(")");
        return sb.toString();
    }
}
