/*
 * Wraps one StateContent as a StateBase subtype, set once in the constructor.
 */
package unnamed;

public final class StateHolder extends StateBase {
    public final StateContent content;

    public StateHolder(StateContent content) {
        this.content = content;
    }
}
