/*
 * Interface for a writer that edits the children of a current object by index through insertion,
 * moves and removals; dispatch runs a two-argument function on getCurrent() and a given argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ChannelWriter {
    Object getCurrent();

    void setChild(int i, Object obj);

    void append(Object obj);

    void clear();

    void move(int from, int to, int count);

    void remove(int index, int count);

    default void onComplete() {
    }

    void flush();

    void insert(int index, Object instance);

    default void dispatch(Function2 block, Object argument) {
        block.invoke(getCurrent(), argument);
    }
}
