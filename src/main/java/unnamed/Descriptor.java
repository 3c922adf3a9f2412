/*
 * Serializable descriptor with a label, a selectable flag, a priority and a MediaFormat. Matching
 * ignores the label, and getFilter returns null unless a subclass overrides it.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.services.youtube.ItagItem;
import org.schabi.newpipe.extractor.utils.Utils;

public abstract class Descriptor implements Serializable {
    public final String label;
    public final boolean selectable;
    public final int priority;
    public final MediaFormat span;

    public Descriptor(String label, boolean selectable, MediaFormat span, int priority) {
        this.label = label;
        this.selectable = selectable;
        this.span = span;
        this.priority = priority;
    }

    /**
     * Returns false for a null or empty list, and otherwise stops at the first element that
     * matches. Every element is cast to Descriptor, so another type throws.
     */
    public static boolean anyMatches(Descriptor descriptor, ArrayList list) {
        Pattern pattern = Utils.M_PATTERN;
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

    public boolean matches(Descriptor descriptor) {
        MediaFormat span;
        MediaFormat otherSpan;
        // Needs both formats non-null with equal ids, plus equal priority and selectable. For
        // example, two descriptors with format id 22, priority 2 and selectable true match even
        // with different labels.
        return (descriptor == null || (span = this.span) == null || (otherSpan = descriptor.span) == null || span.id != otherSpan.id || this.priority != descriptor.priority || this.selectable != descriptor.selectable) ? false : true;
    }

    public ItagItem getFilter() {
        return null;
    }
}
