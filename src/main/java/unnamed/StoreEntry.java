/*
 * Pairs a key with its own freshly created ScopeOwner and a disposable flag, and builds equality,
 * hashing and text from those three fields.
 */
package unnamed;

public final class StoreEntry {
    public final Object key;
    public final ScopeOwner store;
    public boolean disposable;

    public StoreEntry(Object key) {
        this.key = key;
        this.store = new ScopeOwner((byte)0);
        this.disposable = false;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreEntry)) {
            return false;
        }
        StoreEntry entry = (StoreEntry)other;
        // The store is compared by identity and each entry builds its own, so two separate entries
        // are never equal, even with equal keys.
        return this.key.equals(entry.key) && this.store == entry.store && this.disposable == entry.disposable;
    }

    public final int hashCode() {
        int keyHash = this.key.hashCode() * 31;
        int combined = HashCodes.mix(0, (this.store.hashCode() + keyHash) * 31, 31);
        return Boolean.hashCode(this.disposable) + combined;
    }

    public final String toString() {
        boolean disposable = this.disposable;
        return "Entry(key=" + this.key + ", store=" + this.store + ", refCount=0, isDisposable=" + disposable + ")";
    }
}
