/*
 * Pairs a fixed EntryKey with a value, both set once in the constructor and returned as Object
 * through getKey and getValue; the superclass receives 0.
 */
package unnamed;

public final class KeyValueEntry extends EntryBase {

    public final EntryKey key;
    public final Object value;

    public KeyValueEntry(EntryKey key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
