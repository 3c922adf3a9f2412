/*
 * Entry-set view over a TrieMap. Its size comes straight from the map, membership looks up the
 * entry's key in the map, and iteration walks from map.root.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends BaseSet implements CollectionMarker {
    public final TrieMap map;

    public MapEntrySet(TrieMap map) {
        this.map = map;
    }

    @Override
    public int getSize() {
        return this.map.size;
    }

    @Override
    public boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        // A null from get can mean either a missing key or a key mapped to null, so containsKey
        // settles the null-value case.
        Object objGet = this.map.get(entry.getKey());
        if (objGet != null) {
            return objGet.equals(entry.getValue());
        }
        if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
            return true;
        }
        return false;
    }

    @Override
    public Iterator iterator() {
        // Each call builds a new iterator with eight fresh EntryNodeIterator instances, so
        // separate iterators never share position.
        return new EntriesIterator(this.map.root, new NodeIterator[]{new EntryNodeIterator(), new EntryNodeIterator(), new EntryNodeIterator(), new EntryNodeIterator(), new EntryNodeIterator(), new EntryNodeIterator(), new EntryNodeIterator(), new EntryNodeIterator()});
    }
}
