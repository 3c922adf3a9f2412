/*
 * An abstract base on z1, marked RandomAccess, that requires subclasses to implement setExpanded.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBase extends z1 implements RandomAccess {
    public abstract void setExpanded(boolean expanded);
}
