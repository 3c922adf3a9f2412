/*
 * An ItemCallback whose accept ignores every item it receives.
 */
package unnamed;

public final class EmptyCallback implements ItemCallback {
    @Override
    public final void accept(CallbackItem item) {}
}
