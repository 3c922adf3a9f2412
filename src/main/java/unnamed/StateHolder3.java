/*
 * Holds one HolderState reference, set at construction.
 */
package unnamed;

public final class StateHolder3 {

    public final HolderState state;

    public StateHolder3(HolderState yk) {
        this.state = yk;
    }
}
