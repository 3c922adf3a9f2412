/*
 * Holds one Callback as a KeyHolder. Two wrappers are equal when Preconditions.areEqual accepts
 * their keys, and the hash is taken from the key.
 */
package unnamed;

public final class KeyWrapper implements KeyHolder {
    public final Callback key;

    public KeyWrapper(Callback key) {
        this.key = key;
    }

    @Override
    public final BaseKey getKey() {
        return key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyWrapper)) {
            return false;
        } else {
            BaseKey objKey = ((KeyHolder) obj).getKey();
            return Preconditions.areEqual(key, objKey);
        }
    }

    @Override
    public final int hashCode() {
        // A null key makes this throw NullPointerException.
        return key.hashCode();
    }
}
