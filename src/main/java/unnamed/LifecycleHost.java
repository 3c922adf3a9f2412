package unnamed;

/**
 * Anything that can hand out its PlayerCallbackHolder lifecycle.
 */
public interface LifecycleHost {
    PlayerCallbackHolder getLifecycle();
}
