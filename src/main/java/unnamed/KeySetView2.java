/*
 * Live key-set view over a TrieMap: size and membership read the map directly, and each iterator
 * starts from the map's current root.
 */
package unnamed;

import java.util.Iterator;

public final class KeySetView2 extends AbstractSetView implements CollectionMarker {
    public final TrieMap map;

    public KeySetView2(TrieMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return map.size;
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        TrieNode root = this.map.root;
        // A fresh array of eight node iterators is built on every call, so separate iterations
        // never share cursor state.
        TrieNodeIterator[] iterators = new TrieNodeIterator[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new TrieNodeIteratorImpl((byte) 0);
        }
        return new TrieKeyIterator(root, iterators);
    }
}
