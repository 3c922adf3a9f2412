/*
 * Multimap that keeps each key's values in a collection of their own inside a backing map.
 * totalSize counts the values across all keys, so size needs no scan. Subclasses supply the
 * per-key collection through createCollection. get, asMap, keySet and the entry iterator return
 * wrapper views bound to this multimap and its map, while put and clear keep totalSize in step
 * with the map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public abstract class MapBasedMultimap extends BaseMultimap implements Serializable {
   public final transient Map map;
   public transient int totalSize;

   public MapBasedMultimap(Map map) {
      super(0);
      // Requires an empty map, since totalSize starts at zero and would otherwise disagree with
      // existing values.
      CommonUtils.checkCondition(map.isEmpty());
      this.map = map;
   }

   @Override
   public Collection entries() {
      return super.entries();
   }

   @Override
   public final void clear() {
      Map map = this.map;
      Iterator<Collection> iterator = map.values().iterator();
      // Each collection is emptied before the map is cleared, so a wrapper still holding one sees
      // no leftover values.
      while (iterator.hasNext()) {
         Collection collection = iterator.next();
         collection.clear();
      }

      map.clear();
      this.totalSize = 0;
   }

   public abstract Collection createCollection();

   @Override
   public Map asMap() {
      return new AsMapView(this, this.map);
   }

   @Override
   public Set keySet() {
      return new KeySetView(this, this.map);
   }

   @Override
   public Collection get(Object key) {
      Collection collection = (Collection) this.map.get(key);
      // For a missing key a fresh empty collection is wrapped, but it is not put into the map
      // here.
      if (collection == null) {
         collection = this.createCollection();
      }

      return this.wrapCollection(key, collection);
   }

   @Override
   public final Iterator entryIterator() {
      return new EntryIterator2(this, (byte) 1);
   }

   public Collection wrapCollection(Object key, Collection collection) {
      // Casts to List, so createCollection must produce lists; RandomAccess lists get the
      // random-access wrapper.
      List list = (List) collection;
      return (Collection) (list instanceof RandomAccess
         ? new RandomAccessWrapper(this, key, list, null)
         : new CollectionWrapper(this, key, list, null));
   }

   @Override
   public boolean put(Object key, Object value) {
      Map map = this.map;
      Collection collection = (Collection) map.get(key);
      // A new key's collection enters the map only after its first add succeeds, so put never
      // leaves an empty collection in the map. A fresh collection that refuses a value breaks the
      // Collection contract and raises AssertionError.
      if (collection == null) {
         Collection created = this.createCollection();
         if (created.add(value)) {
            ++this.totalSize;
            map.put(key, created);
            return true;
         } else {
            throw new AssertionError("New Collection violated the Collection spec");
         }
      } else if (collection.add(value)) {
         ++this.totalSize;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final int size() {
      return this.totalSize;
   }

   @Override
   public final Collection values() {
      return super.values();
   }
}
