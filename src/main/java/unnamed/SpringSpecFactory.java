package unnamed;

/**
 * Holds spring parameters and builds a new SpringAnimationSpec on every create call.
 */
public final class SpringSpecFactory implements Marker {
    public final float dampingRatio;
    public final float stiffness;
    public final Object visibilityThreshold;

    /**
     * Damping ratio 1.0 and stiffness 1500 are used when only a threshold is given.
     */
    public SpringSpecFactory(Object visibilityThreshold) {
        this(1.0f, 1500.0f, visibilityThreshold);
    }

    public SpringSpecFactory(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override // unnamed.Marker
    public final AnimationSpec create(AppStateHolder appStateHolder) {
        Deferred threshold;
        Object value = this.visibilityThreshold;
        // The threshold goes through the holder owner's callback only when it is set. A null
        // threshold gives the spec a null threshold.
        if (value != null) {
            threshold = (Deferred) ((Callback) appStateHolder.owner).invoke(value);
        } else {
            threshold = null;
        }
        return new SpringAnimationSpec(this.dampingRatio, this.stiffness, threshold);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof SpringSpecFactory) {
            SpringSpecFactory otherSpring = (SpringSpecFactory) obj;
            if (otherSpring.dampingRatio == this.dampingRatio && otherSpring.stiffness == this.stiffness && Preconditions.equal(otherSpring.visibilityThreshold, this.visibilityThreshold)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Object value = this.visibilityThreshold;
        return Float.hashCode(this.stiffness) + FloatHashUtils.mixFloat(this.dampingRatio, (value != null ? value.hashCode() : 0) * 31, 31);
    }
}
