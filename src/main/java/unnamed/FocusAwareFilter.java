/*
 * Handles a focus event by first confirming that the owner's active focus is still expectedFocus,
 * returning TRUE without searching if it is not. Otherwise it asks FocusTraversal to search from
 * owner towards target with the stored flags and handler.
 */
package unnamed;

public final class FocusAwareFilter implements Callback {
    public final FocusTarget expectedFocus;
    public final FocusTarget owner;
    public final FocusTarget target;
    public final byte flags;
    public final BoundsRect handler;

    public FocusAwareFilter(FocusTarget expectedFocus, FocusTarget owner, FocusTarget target, int i, BoundsRect handler) {
        this.expectedFocus = expectedFocus;
        this.owner = owner;
        this.target = target;
        // Narrowing keeps only the low eight bits, so 300 becomes 44.
        this.flags = (byte) i;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusEvent event = (FocusEvent) obj;
        ComposeOwnerView ownerView = (ComposeOwnerView) CoroutineUtils.requireOwner(this.owner);
        // Focus moved elsewhere meanwhile: stop here.
        if (this.expectedFocus != ((FocusManagerImpl) ownerView.getFocusOwner()).getActiveFocus()) {
            return Boolean.TRUE;
        }
        boolean found = FocusTraversal.searchChild(this.owner, this.target, this.flags, this.handler);
        Boolean valueOf = Boolean.valueOf(found);
        // A failed search yields null instead of FALSE when the event already reports handled; a
        // failed search on an unhandled event returns FALSE.
        if (!found && event.isHandled()) {
            return null;
        }
        return valueOf;
    }
}
