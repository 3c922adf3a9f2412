/*
 * ImmutableMultimap subclass whose map and delegate accessors both return the inherited map field;
 * DEFAULT is one shared instance over MapSource.EMPTY with size 0.
 */
package unnamed;

import java.util.Map;

public final class DefaultMapHolder extends ImmutableMultimap {

    public static final DefaultMapHolder DEFAULT = new DefaultMapHolder(MapSource.EMPTY, 0);

    public DefaultMapHolder(MapSource mapSource, int size) {
        super(mapSource, size);
    }

    @Override
    public final Map getMap() {
        return this.map;
    }

    @Override
    public final MapDelegate getDelegate() {
        return this.map;
    }
}
