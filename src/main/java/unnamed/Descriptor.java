package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public abstract class Descriptor implements Serializable {
    public final String label;
    public final boolean selectable;
    public final int priority;
    public final gz1 span;

    public Descriptor(String label, boolean selectable, gz1 span, int priority) {
        this.label = label;
        this.selectable = selectable;
        this.span = span;
        this.priority = priority;
    }

    /**
     * A null or empty list gives false. Every element must be a Descriptor or the cast fails.
     */
    public static boolean anyMatches(Descriptor descriptor, ArrayList list) {
        Pattern pattern = ty3.a;
        if (list == null || list.isEmpty()) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (descriptor.matches((Descriptor) it.next())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The label is ignored. A null argument or either null span gives false. Otherwise span.a,
     * priority and selectable must all be equal.
     */
    public boolean matches(Descriptor descriptor) {
        gz1 span;
        gz1 otherSpan;
        return (descriptor == null || (span = this.span) == null || (otherSpan = descriptor.span) == null || span.a != otherSpan.a || this.priority != descriptor.priority || this.selectable != descriptor.selectable) ? false : true;
    }

    public cg1 getFilter() {
        return null;
    }
}
