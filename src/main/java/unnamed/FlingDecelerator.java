/*
 * Turns a fling velocity into the velocity left after decay. It converts the velocity to an
 * offset, projects it, decays it, then unprojects and converts it back to a float.
 */
package unnamed;

public final class FlingDecelerator implements OffsetProvider {
    public final FlingState state;
    public final DecayCalculator decayHelper;

    public FlingDecelerator(FlingState state, DecayCalculator decayHelper) {
        this.state = state;
        this.decayHelper = decayHelper;
    }

    @Override
    public final float decelerate(float velocity) {
        // A non-zero velocity while the state is disabled aborts the fling by throwing; a zero
        // velocity passes even when the state is disabled.
        if (Math.abs(velocity) != 0.0F && !(Boolean) this.state.enabled.value()) {
            throw new AnimationCancelledException("The fling animation was cancelled", (byte) 0);
        }
        long initialVelocityVector = this.state.project(this.state.toOffset(velocity));
        return this.state.toFloat(this.state.unproject(this.decayHelper.decay(2, initialVelocityVector)));
    }
}
