/*
 * Describes a scrollable node's configuration as an element value: create builds a ScrollableNode
 * from the four fields, and update copies them into an existing node. equals and hashCode cover
 * the same four fields, so an element with the same settings can be recognised as unchanged.
 * update assigns itemProvider and state unconditionally but does extra work only when orientation
 * or the user-scroll flag actually differ.
 */
package unnamed;

final class DraggableElement extends BaseNodeElement {
    public final Action itemProvider;
    public final SemanticState state;
    public final ScrollOrientation orientation;
    public final boolean userScrollEnabled;

    public DraggableElement(Action itemProvider, SemanticState state, ScrollOrientation orientation, boolean userScrollEnabled) {
        this.itemProvider = itemProvider;
        this.state = state;
        this.orientation = orientation;
        this.userScrollEnabled = userScrollEnabled;
    }

    @Override
    public final BaseFragment create() {
        ScrollOrientation orientation = this.orientation;
        boolean userScrollEnabled = this.userScrollEnabled;
        Action itemProvider = this.itemProvider;
        SemanticState state = this.state;
        return new ScrollableNode(itemProvider, state, orientation, userScrollEnabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraggableElement)) {
            return false;
        }
        DraggableElement draggableElement = (DraggableElement) other;
        // itemProvider is compared by reference, so a new provider instance counts as a change
        // even if it behaves the same; state goes through an equality check.
        return this.itemProvider == draggableElement.itemProvider && Preconditions.areEqual(this.state, draggableElement.state) && this.orientation == draggableElement.orientation && this.userScrollEnabled == draggableElement.userScrollEnabled;
    }

    @Override
    public final int hashCode() {
        int result = this.itemProvider.hashCode() * 31;
        int withState = (this.state.hashCode() + result) * 31;
        int combined = Hashing.combine((this.orientation.hashCode() + withState) * 31, 31, this.userScrollEnabled);
        // A constant hash of false is added after the fields are combined, so it shifts every
        // result by the same amount and does not affect which elements collide.
        return Boolean.hashCode(false) + combined;
    }

    @Override
    public final void update(BaseFragment node) {
        ScrollableNode scrollableNode = (ScrollableNode) node;
        scrollableNode.itemProvider = this.itemProvider;
        scrollableNode.state = this.state;
        ScrollOrientation orientation = this.orientation;
        // An orientation change flushes pending work on the node; an unchanged orientation skips
        // the flush.
        if (scrollableNode.orientation != orientation) {
            scrollableNode.orientation = orientation;
            UiHelpers.flushPending(scrollableNode);
        }
        boolean userScrollEnabled = this.userScrollEnabled;
        // Returns early when the flag is unchanged, so refreshCache and the second flush run only
        // on a real toggle.
        if (scrollableNode.userScrollEnabled == userScrollEnabled) {
            return;
        }
        scrollableNode.userScrollEnabled = userScrollEnabled;
        scrollableNode.refreshCache();
        UiHelpers.flushPending(scrollableNode);
    }
}
