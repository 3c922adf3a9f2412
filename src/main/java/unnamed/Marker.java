package unnamed;

import androidx.compose.animation.core.AnimationSpec;

/**
 * Marker type with no members of its own beyond AnimationSpec.
 */
public interface Marker extends AnimationSpec {
}
