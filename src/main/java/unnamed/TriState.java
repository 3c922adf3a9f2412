/*
 * A three-valued state whose constants are declared in the order On, Off, Indeterminate, giving
 * ordinals 0, 1 and 2.
 */
package unnamed;

public enum TriState {
    On,
    Off,
    Indeterminate
}
