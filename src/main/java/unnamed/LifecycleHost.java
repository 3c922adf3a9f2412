/*
 * Gives access to an androidx Lifecycle for whatever implements it.
 */
package unnamed;

public interface LifecycleHost {
    androidx.lifecycle.Lifecycle getLifecycle();
}
