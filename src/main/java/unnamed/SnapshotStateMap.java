/*
 * Map whose contents are immutable FrozenMap values held in a chain of StateMapRecords. Reads pick
 * the record visible to the current snapshot through SnapshotOps.readable. Writes are optimistic:
 * put, putAll and remove read the map and its modification count under snapshotLock and build a
 * new map. If it equals the old one they return early; otherwise they fetch a writable record
 * under SnapshotOps.LOCK and store only if the count is unchanged, retrying if not. The entry, key
 * and value views are created once and reused.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMap implements StateHolder, Map, MutableMapMarker {
    public final MapView entries;
    public final MapView keys;
    /**
     * Head of the record chain; the snapshot system replaces it through prependStateRecord.
     */
    public StateMapRecord currentRecord;
    public final MapView values;

    public SnapshotStateMap() {
        FrozenMap empty = FrozenMap.EMPTY;
        SnapshotHandle snapshot = SnapshotOps.currentSnapshot();
        // The first record is tagged with the creating snapshot's id; inside a non-global snapshot
        // a second record with id 1 and the same empty map is chained after it.
        StateMapRecord record = new StateMapRecord(snapshot.getId(), empty);
        if (!(snapshot instanceof GlobalSnapshotHandle)) {
            record.next = new StateMapRecord(1L, empty);
        }
        this.currentRecord = record;
        this.entries = new MapView(this, (byte) 0);
        this.keys = new MapView(this, (byte) 1);
        this.values = new MapView(this, (byte) 2);
    }

    // Stores the new map only if the record was not modified since it was read.
    public static boolean overwriteIfUnchanged(StateMapRecord record, int expected, FrozenMap map) {
        boolean z;
        synchronized (ProfileVersions.snapshotLock) {
            int modification = record.modification;
            // Example: a caller that read modification 3 succeeds while the record still holds 3,
            // leaving it at 4; if another writer already moved it to 4, nothing is stored, false
            // is returned and the caller loops again.
            if (modification == expected) {
                record.map = map;
                z = true;
                record.modification = modification + 1;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.currentRecord;
    }

    @Override
    public final void clear() {
        FrozenMap map = ((StateMapRecord) SnapshotOps.current(this.currentRecord)).map;
        FrozenMap empty = FrozenMap.EMPTY;
        // This identity check skips the write only when the map is the shared EMPTY instance; an
        // equal but distinct empty map is still replaced.
        if (empty != map) {
            StateMapRecord record = this.currentRecord;
            SnapshotHandle snapshot;
            synchronized (SnapshotOps.LOCK) {
                snapshot = SnapshotOps.currentSnapshot();
                StateMapRecord writable = (StateMapRecord) SnapshotOps.writableRecord(record, this, snapshot);
                synchronized (ProfileVersions.snapshotLock) {
                    // Unlike put, clear does not compare modification counts; it overwrites the
                    // map and bumps the count.
                    writable.map = empty;
                    writable.modification++;
                }
            }
            // Observers are notified only after both locks are released.
            SnapshotOps.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        return currentStateRecord().map.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return currentStateRecord().map.containsValue(obj);
    }

    public final StateMapRecord currentStateRecord() {
        // containsKey, containsValue, get, isEmpty and size all read through here, so each sees
        // the map of the record readable in the current snapshot.
        return (StateMapRecord) SnapshotOps.readable(this.currentRecord, this);
    }

    @Override
    public final void prependStateRecord(StateRecord stateRecord) {
        this.currentRecord = (StateMapRecord) stateRecord;
    }

    @Override
    public final Set entrySet() {
        return this.entries;
    }

    @Override
    public final Object get(Object obj) {
        return currentStateRecord().map.get(obj);
    }

    @Override
    public final boolean isEmpty() {
        return currentStateRecord().map.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.keys;
    }

    @Override
    public final Object put(Object key, Object value) {
        Object put2;
        boolean z;
        do {
            FrozenMap map;
            int modification;
            // Map and count are read together under snapshotLock, so overwriteIfUnchanged can
            // detect any write that landed after this read.
            synchronized (ProfileVersions.snapshotLock) {
                StateMapRecord record = (StateMapRecord) SnapshotOps.current(this.currentRecord);
                map = record.map;
                modification = record.modification;
            }
            map.getClass();
            FrozenMapBuilder builder = map.builder();
            put2 = builder.put(key, value);
            FrozenMap newMap = builder.build();
            // An equal map means the key already held this value, so the method returns without
            // writing or notifying.
            if (Comparisons.areEqual(newMap, map)) {
                return put2;
            }
            StateMapRecord record = this.currentRecord;
            SnapshotHandle snapshot;
            synchronized (SnapshotOps.LOCK) {
                snapshot = SnapshotOps.currentSnapshot();
                z = overwriteIfUnchanged((StateMapRecord) SnapshotOps.writableRecord(record, this, snapshot), modification, newMap);
            }
            // notifyWrite runs on every attempt, including a failed one that loops again.
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!z);
        // Returns what the builder's put reported on the attempt that succeeded.
        return put2;
    }

    @Override
    public final void putAll(Map from) {
        boolean z;
        do {
            FrozenMap map;
            int modification;
            synchronized (ProfileVersions.snapshotLock) {
                StateMapRecord record = (StateMapRecord) SnapshotOps.current(this.currentRecord);
                map = record.map;
                modification = record.modification;
            }
            map.getClass();
            FrozenMapBuilder builder = map.builder();
            builder.putAll(from);
            FrozenMap newMap = builder.build();
            // Nothing to store when every pair was already present, so no write and no
            // notification happen.
            if (Comparisons.areEqual(newMap, map)) {
                return;
            }
            StateMapRecord record = this.currentRecord;
            SnapshotHandle snapshot;
            synchronized (SnapshotOps.LOCK) {
                snapshot = SnapshotOps.currentSnapshot();
                z = overwriteIfUnchanged((StateMapRecord) SnapshotOps.writableRecord(record, this, snapshot), modification, newMap);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!z);
    }

    @Override
    public final Object remove(Object obj) {
        Object remove;
        boolean z;
        do {
            FrozenMap map;
            int modification;
            synchronized (ProfileVersions.snapshotLock) {
                StateMapRecord record = (StateMapRecord) SnapshotOps.current(this.currentRecord);
                map = record.map;
                modification = record.modification;
            }
            map.getClass();
            FrozenMapBuilder builder = map.builder();
            // Same read, build, compare and retry loop as put, returning the builder's remove
            // result; removing an absent key changes nothing and returns early.
            remove = builder.remove(obj);
            FrozenMap newMap = builder.build();
            if (Comparisons.areEqual(newMap, map)) {
                return remove;
            }
            StateMapRecord record = this.currentRecord;
            SnapshotHandle snapshot;
            synchronized (SnapshotOps.LOCK) {
                snapshot = SnapshotOps.currentSnapshot();
                z = overwriteIfUnchanged((StateMapRecord) SnapshotOps.writableRecord(record, this, snapshot), modification, newMap);
            }
            SnapshotOps.notifyWrite(snapshot, this);
        } while (!z);
        return remove;
    }

    @Override
    public final int size() {
        FrozenMap map = currentStateRecord().map;
        map.getClass();
        // Reads the size field of the visible FrozenMap instead of counting entries.
        return map.size;
    }

    @Override
    public final String toString() {
        // Reads through SnapshotOps.current rather than currentStateRecord.
        return "SnapshotStateMap(value=" + ((StateMapRecord) SnapshotOps.current(this.currentRecord)).map + ")@" + hashCode();
    }

    @Override
    public final Collection values() {
        return this.values;
    }
}
