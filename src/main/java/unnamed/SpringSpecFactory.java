/*
 * Spring animation spec holding damping ratio, stiffness and an optional visibility threshold,
 * which vectorize turns into a VectorizedSpringSpec for a given converter. The one-argument
 * constructor fills in damping 1.0 and stiffness 1500.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SpringSpecFactory implements FiniteAnimationSpec {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    public SpringSpecFactory(Object visibilityThreshold) {
        this(1.0f, 1500.0f, visibilityThreshold);
    }

    public SpringSpecFactory(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override // unnamed.Marker
    public final VectorizedFiniteAnimationSpec vectorize(TwoWayConverter appStateHolder) {
        AnimationVector threshold;
        Object value = this.visibilityThreshold;
        if (value != null) {
            threshold = (AnimationVector) ((Function1) appStateHolder.getConvertToVector()).invoke(value);
        } else {
            threshold = null;
        }
        return new VectorizedSpringSpec(this.dampingRatio, this.stiffness, threshold);
    }

    /**
     * Equal only to another SpringSpecFactory with the same two floats under == and an equal
     * threshold, two null thresholds counting as equal.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof SpringSpecFactory) {
            SpringSpecFactory otherSpring = (SpringSpecFactory) obj;
            if (otherSpring.dampingRatio == this.dampingRatio && otherSpring.stiffness == this.stiffness && Intrinsics.areEqual(otherSpring.visibilityThreshold, this.visibilityThreshold)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines as (threshold hash × 31 + damping hash) × 31 + stiffness hash, with a null
     * threshold adding 0.
     */
    public final int hashCode() {
        Object value = this.visibilityThreshold;
        return Float.hashCode(this.stiffness) + ((value != null ? value.hashCode() : 0) * 31 + Float.hashCode(this.dampingRatio)) * 31;
    }
}
