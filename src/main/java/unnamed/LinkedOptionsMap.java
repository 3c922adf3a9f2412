/*
 * Insertion-ordered map that is either empty or a copy of another OptionsSource's map, so later
 * changes here do not touch the source; a null source map throws.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedOptionsMap {
    public final LinkedHashMap map;

    public LinkedOptionsMap() {
        this.map = new LinkedHashMap();
    }

    public LinkedOptionsMap(OptionsSource other) {
        Map map = other.map;
        map.getClass();
        this.map = new LinkedHashMap(map);
    }
}
