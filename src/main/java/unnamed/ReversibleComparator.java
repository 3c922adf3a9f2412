/*
 * Comparator base whose reverseOrder wraps this instance in a ReverseComparator; neither
 * constructor stores anything.
 */
package unnamed;

import java.util.Comparator;

public abstract class ReversibleComparator implements Comparator<Object> {
    public ReversibleComparator(int i) {
    }

    public ReversibleComparator reverseOrder() {
        return new ReverseComparator(this);
    }

    public ReversibleComparator() {
    }
}
