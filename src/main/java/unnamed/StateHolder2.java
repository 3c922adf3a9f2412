/*
 * Holds two zero-initialised state objects and a listener built around this holder.
 */
package unnamed;

public final class StateHolder2 {
    public final oh2 primary = new oh2(0);
    public final nh2 threshold = new nh2(0.0f);
    public final StateListener listener = new StateListener(this, (byte) 1);
}
