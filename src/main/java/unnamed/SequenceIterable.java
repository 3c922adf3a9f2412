/*
 * Wraps a two-argument function as a Sequence; each iterator() call delegates to
 * ThreadContext.iteratorFor with that function.
 */
package unnamed;

import java.util.Iterator;

/**
 * 序列迭代器
 */
public final class SequenceIterable implements Sequence {
    public final Function2 sequence;

    public SequenceIterable(Function2 sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return ThreadContext.iteratorFor(sequence);
    }
}
