/*
 * One AtomicReference, seeded with ComposeHelpers.SHARED_HELPER, shared across callers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedState {
    public static final AtomicReference current = new AtomicReference(ComposeHelpers.SHARED_HELPER);
}
