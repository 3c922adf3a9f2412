/*
 * Entry-set view over one of two map types, chosen by kind. Kind 0 wraps an AsMapView, whose
 * delegate and multimap are accessed directly. Any other kind wraps an EntryMap. Size, clear,
 * emptiness and iteration all go to the backing map. Removal goes through the backing key set or,
 * for kind 0, through the multimap's map while its totalSize count is kept in step.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySetView extends SetBase {
    public final byte kind;
    public final AbstractMap backingMap;

    public MapEntrySetView(AbstractMap map, byte kind) {
        this.kind = kind;
        this.backingMap = map;
    }

    public final boolean containsEntry(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Map getBackingMap = getBackingMap();
            getBackingMap.getClass();
            Object obj2 = null;
            try {
                obj2 = getBackingMap.get(key);
            }
            catch (ClassCastException | NullPointerException unused) {
            }
            // A null lookup result is ambiguous, so containsKey decides it. An entry (k, null)
            // matches only if k is actually present with a null value.
            if (CollectionHelpers.areEqual(obj2, entry.getValue()) && (obj2 != null || getBackingMap().containsKey(key))) {
                return true;
            }
        }
        return false;
    }

    public final Map getBackingMap() {
        switch (kind) {
            case 0:
                return (AsMapView) this.backingMap;
            default:
                return (EntryMap) this.backingMap;
        }
    }

    public final boolean removeEntry(Object obj) {
        if (contains(obj) && (obj instanceof Map.Entry)) {
            Map.Entry entry = (Map.Entry) obj;
            // The entry is removed by key, only after contains has confirmed that the key and
            // value both match.
            return getBackingMap().keySet().remove(entry.getKey());
        }
        return false;
    }

    @Override
    public final void clear() {
        getBackingMap().clear();
    }

    @Override
    public boolean contains(Object obj) {
        switch (kind) {
            case 0:
                Collection entrySet = ((AsMapView) this.backingMap).delegate.entrySet();
                entrySet.getClass();
                try {
                    // A lookup that throws ClassCastException or NullPointerException counts as
                    // "not contained" instead of propagating.
                    return entrySet.contains(obj);
                }
                catch (ClassCastException | NullPointerException unused) {
                    return false;
                }
            default:
                return containsEntry(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        return getBackingMap().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new AsMapIterator((AsMapView) this.backingMap);
            default:
                return ((EntryMap) this.backingMap).entryIterator();
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (kind) {
            case 0:
                if (!contains(obj)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Objects.requireNonNull(entry);
                MapBasedMultimap mapBasedMultimap = ((AsMapView) this.backingMap).multimap;
                Object key = entry.getKey();
                Map map = mapBasedMultimap.map;
                map.getClass();
                Object removed = null;
                try {
                    removed = map.remove(key);
                }
                catch (ClassCastException | NullPointerException unused) {
                }
                // All values under the key are removed together. For example, a key holding 3
                // values lowers totalSize by 3, which keeps totalSize equal to the sum of the
                // remaining collection sizes.
                Collection collection = (Collection) removed;
                if (collection != null) {
                    int size = collection.size();
                    collection.clear();
                    mapBasedMultimap.totalSize -= size;
                }
                return true;
            default:
                return removeEntry(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            collection.getClass();
            return CollectionHelpers.removeAllFrom(this, (Collection) collection);
        }
        catch (UnsupportedOperationException unused) {
            // If bulk removal is unsupported, each element is removed one at a time. The result is
            // true if at least one removal changed the set.
            Iterator it = collection.iterator();
            boolean z = false;
            while (it.hasNext()) {
                z |= remove(it.next());
            }
            return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            collection.getClass();
            return super.retainAll((Collection) collection);
        }
        catch (UnsupportedOperationException unused) {
            int size = collection.size();
            // The fallback gathers the keys of the given entries that are actually contained here,
            // and then retains only those keys in the backing key set.
            HashSet hashSet = new HashSet(CoroutineScopes.mapCapacity(size));
            for (Object obj : collection) {
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            return getBackingMap().keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return getBackingMap().size();
    }
}
