/*
 * Predicate whose kind picks the test: kind 0 checks that the value is an instance of the target
 * Class, kind 1 unboxes the Boolean returned by an ActionHandler, and any other kind checks
 * whether the target URL's host starts with the given string.
 */
package unnamed;

import java.net.URL;
import java.util.function.Predicate;

public final class TypedPredicate implements Predicate {

    public final byte kind;

    public final Object target;

    public TypedPredicate(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                {
                    Class instanceClass = (Class) target;
                    TreeNodeRef node = (TreeNodeRef) obj;
                    return instanceClass.isInstance(node);
                }
            }
            case 1: {
                {
                    ActionHandler handler = (ActionHandler) target;
                    // A null result from the handler throws NullPointerException when it is
                    // unboxed.
                    return (Boolean) handler.invoke(obj);
                }
            }
            default: {
                URL url = (URL) target;
                String prefix = (String) obj;
                return url.getHost().startsWith(prefix);
            }
        }
    }
}
