/*
 * Supplies an item list for an Integer key and reports whether it is enabled.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
    List itemsAt(Integer num);

    boolean isEnabled();
}
