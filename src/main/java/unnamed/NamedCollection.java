/*
 * Contract for an item with an id, a name and a raw list of entries.
 */
package unnamed;

import java.util.List;

public interface NamedCollection {
    String getId();

    String getName();

    List getEntries();
}
