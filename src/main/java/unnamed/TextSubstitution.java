/*
 * Holds a text, its replacement, whether the replacement is currently shown, and an optional
 * cached layout. The substitution, the flag and the cache are mutable, and equality and hashing
 * cover all four fields. The string form shows only the cache and the flag, not either text.
 */
package unnamed;

public final class TextSubstitution {
    public LayoutCache layoutCache;
    public final String original;
    public String substitution;
    public boolean showingSubstitution;

    /**
     * A new substitution starts hidden and has no cached layout.
     */
    public TextSubstitution(String original, String substitution) {
        this.original = original;
        this.substitution = substitution;
        this.showingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        // Intrinsics.areEqual accepts null on either side, so a missing cache on both objects
        // still matches.
        return Intrinsics.areEqual(this.original, textSubstitution.original) && Intrinsics.areEqual(this.substitution, textSubstitution.substitution) && this.showingSubstitution == textSubstitution.showingSubstitution && Intrinsics.areEqual(this.layoutCache, textSubstitution.layoutCache);
    }

    @Override
    public final int hashCode() {
        // original must be non-null here because its hashCode is called directly; a missing cache
        // adds 0.
        int hash = HashUtils.combineFlag(HashUtils.combine(this.original.hashCode() * 31, 31, this.substitution), 31, this.showingSubstitution);
        LayoutCache layoutCache = this.layoutCache;
        return hash + (layoutCache == null ? 0 : layoutCache.hashCode());
    }

    @Override
    public final String toString() {
        LayoutCache layoutCache = this.layoutCache;
        boolean showing = this.showingSubstitution;
        StringBuilder sb = new StringBuilder("TextSubstitution(layoutCache=");
        sb.append(layoutCache);
        sb.append(", isShowingSubstitution=");
        sb.append(showing);
        sb.append(')');
        return sb.toString();
    }
}
