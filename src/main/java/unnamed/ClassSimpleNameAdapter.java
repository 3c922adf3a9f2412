/*
 * Property reference bound to a target, naming the one-argument classSimpleName accessor declared
 * on Coroutines.
 */
package unnamed;

public final class ClassSimpleNameAdapter extends PropertyRef {
    public ClassSimpleNameAdapter(NamedTarget namedTarget) {
        super(namedTarget, Coroutines.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }
}
