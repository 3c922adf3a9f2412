/*
 * Wraps an np0 passed to the zf3 constructor and reports a value three times the wrapped one's. g
 * walks a chain of nodes starting from target and answers true once h accepts one of them.
 */
package unnamed;

public final class NodeWithWeight extends zf3 {
    @Override
    public final boolean g(gm0 root, g82 target) {
        // A target identical to root is rejected before any walking.
        if (root == target) {
            return false;
        }
        // The walk starts from the result of l on target.a when that exists, otherwise from target
        // itself.
        g82 node = target.a;
        if (node != null) {
            node = node.l();
        } else {
            node = target;
        }
        // The loop stops on null or on coming back to target, so a chain that loops through target
        // ends.
        while (node != null && node != target) {
            if (h(root, node)) {
                return true;
            }
            node = node.q();
        }
        return false;
    }

    public NodeWithWeight(np0 inner) {
        super(inner);
    }

    @Override
    public final int a() {
        // For example, a wrapped value of 4 yields 12.
        return this.a.a() * 3;
    }

    @Override
    public final String toString() {
        return String.format("%s ~ ", this.a);
    }
}
