/*
 * Iterates, in pre-order, over the nodes of a given class in the subtree under a start node,
 * including the start node itself when it matches. hasNext and next both call advance, which does
 * nothing while a match is pending, so hasNext can be called repeatedly without skipping nodes.
 * next moves the cursor to the returned node and remembers the previous cursor and the node's x().
 * If the current node's a field is later null, advance restarts from that earlier position.
 */
package unnamed;

import java.util.Iterator;

public final class TreeTypeIterator implements Iterator {
    public final Class type;
    public TreeNodeRef nextMatch;
    public TreeNodeRef cursor;
    public TreeNodeRef lastCursor;
    public TreeNodeRef root;
    public TreeNodeRef following;

    public TreeTypeIterator(TreeNodeRef start, Class cls) {
        this.type = cls;
        if (cls.isInstance(start)) {
            this.nextMatch = start;
        }
        this.cursor = start;
        this.lastCursor = start;
        this.root = start;
        this.following = start.x();
    }

    // Walks the tree in document order from the cursor until a node of the wanted type is found
    public final void advance() {
        if (this.nextMatch != null) {
            return;
        }
        if (this.following != null && this.cursor.a == null) {
            this.cursor = this.lastCursor;
        }
        TreeNodeRef node = this.cursor;
        TreeNodeRef match;
        while (true) {
            match = null;
            // Descends to g(0) when h() is positive; otherwise it takes q(), climbing through x()
            // until a node with a q() is found. Reaching root or a null x() ends the walk with no
            // match.
            if (node.h() > 0) {
                node = node.g(0);
            } else {
                TreeNodeRef root = this.root;
                root.getClass();
                if (root == node) {
                    node = null;
                } else if (node.q() == null) {
                    do {
                        node = node.x();
                        if (node == null) {
                            this.nextMatch = null;
                            return;
                        }
                        TreeNodeRef root2 = this.root;
                        root2.getClass();
                        if (root2 == node) {
                            this.nextMatch = null;
                            return;
                        }
                    } while (node.q() == null);
                    node = node.q();
                } else {
                    node = node.q();
                }
            }
            if (node == null) {
                break;
            }
            if (this.type.isInstance(node)) {
                match = node;
                break;
            }
        }
        this.nextMatch = match;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        advance();
        return this.nextMatch != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        advance();
        TreeNodeRef node = this.nextMatch;
        if (node == null) {
            // With no further match, Check.k is called and null is returned, leaving the cursor
            // unchanged.
            Check.k();
            return null;
        }
        this.lastCursor = this.cursor;
        this.cursor = node;
        this.following = node.x();
        this.nextMatch = null;
        return node;
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.cursor.z();
    }
}
