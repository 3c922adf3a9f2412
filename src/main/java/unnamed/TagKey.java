/*
 * Serializable key made of a byte code and a non-null name, with equality and hashing over both.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class TagKey implements Serializable {
    public static final TagKey DEFAULT = new TagKey("", 3);
    public final byte code;
    public final String name;

    public TagKey(String name, int code) {
        // code is narrowed to a byte, so codes 259 and 3 give equal keys.
        this.code = (byte) code;
        if (name == null) {
            // A null name becomes empty, so TagKey(null, 3) equals DEFAULT and equals never
            // dereferences null.
            name = "";
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TagKey.class != obj.getClass()) {
            return false;
        }
        TagKey tagKey = (TagKey) obj;
        return this.code == tagKey.code && this.name.equals(tagKey.name);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, Integer.valueOf(this.code));
    }
}
