/*
 * Matches an element that has the attribute named by the normalized key and whose value contains a
 * regex match anywhere; a missing attribute never matches. It reports a fixed cost of 8 and prints
 * as [key~=pattern].
 */
package unnamed;

public final class TextMatchSpec extends AbstractSpec {
    public final String key;
    public final RegexPattern matcher;

    public TextMatchSpec(String key, RegexPattern matcher) {
        this.key = Strings.normalizeText(key);
        this.matcher = matcher;
    }

    @Override
    public final int cost() {
        return 8;
    }

    @Override
    public final boolean matches(Item root, Item element) {
        String str = this.key;
        return element.hasAttribute(str) && this.matcher.match(element.attribute(str)).find();
    }

    @Override
    public final String toString() {
        String spec = this.matcher.toString();
        return StringFormatter.join("[", this.key, "~=", spec, "]");
    }
}
