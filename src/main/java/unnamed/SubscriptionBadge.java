/*
 * Holds a badge's text and accent flag. equals compares both fields, and the hash adds the flag's
 * hash to 31 times the text hash, so equal badges hash alike. The text is dereferenced in both
 * methods.
 */
package unnamed;

public final class SubscriptionBadge {
    public final String text;
    public final boolean accent;

    public SubscriptionBadge(String text, boolean accent) {
        this.text = text;
        this.accent = accent;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof SubscriptionBadge && this.text.equals(((SubscriptionBadge)other).text) && this.accent == ((SubscriptionBadge)other).accent;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.accent) + this.text.hashCode() * 31;
    }

    public final String toString() {
        return "SubscriptionBadge(text=" + this.text + ", accent=" + this.accent + ")";
    }
}
