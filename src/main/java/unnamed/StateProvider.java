/*
 * Supplies a StateSnapshot on request through its one method.
 */
package unnamed;

public interface StateProvider {
    public StateSnapshot provideState();
}
