/*
 * Turns the generic apply into a character matches check and negates by wrapping this predicate.
 */
package unnamed;

public abstract class CharPredicate extends CharacterMatcher {
    @Override
    public final boolean apply(Object o) {
        return this.matches((Character) o);
    }

    @Override
    public CharacterMatcher negate() {
        return new NegatedCharPredicate(this);
    }
}
