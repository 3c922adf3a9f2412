/*
 * Value type with no state: all of its instances are equal to one another, they share one fixed
 * hash code, and they print one fixed descriptor string.
 */
package unnamed;

public final class BootstrapSentinel {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof BootstrapSentinel;
        }
    }

    @Override
    public final int hashCode() {
        return -2021123556;
    }

    @Override
    public final String toString() {
        return "org.mozilla.javascript.optimizer.Bootstrapper.bootstrap(Ljava/lang/invoke/MethodHandles$Lookup;Ljava/lang/String;Ljava/lang/invoke/MethodType;)Ljava/lang/invoke/CallSite; (6)";
    }
}
