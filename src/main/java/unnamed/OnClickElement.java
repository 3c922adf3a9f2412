/*
 * Modifier element that carries one click callback. create puts it on a new CallbackNode, and
 * update swaps it onto a reused node.
 */
package unnamed;

final class OnClickElement extends BaseNodeElement {
    public final Callback onClick;

    public OnClickElement(Callback callback) {
        this.onClick = callback;
    }

    @Override
    public NodeChain create() {
        CallbackNode yk = new CallbackNode();
        yk.callback = onClick;
        return yk;
    }

    @Override
    public void update(NodeChain yk) {
        CallbackNode yk2 = (CallbackNode) yk;
        yk2.callback = onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnClickElement)) return false;
        Callback that = ((OnClickElement) other).onClick;
        // Equality is by callback identity. A new callback instance, even one that behaves the
        // same, therefore counts as a change and leads to update.
        return onClick == that;
    }

    @Override
    public int hashCode() {
        return onClick.hashCode();
    }
}
