/*
 * Immutable result of a sources search: a list of groups and a loading flag, compared and hashed
 * by both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class SourcesSearchState {
    public final List groups;
    public final boolean loading;

    /**
     * Bit 1 of mask replaces the list with the empty list, and bit 2 clears loading; otherwise
     * loading is true. So mask 3 gives an empty, finished state, and mask 0 keeps the list and
     * marks it as loading.
     */
    public SourcesSearchState(int mask, ArrayList list) {
        List groups = (mask & 1) != 0 ? EmptyList.INSTANCE : list;
        if ((mask & 2) != 0) {
            this.loading = false;
        } else {
            this.loading = true;
        }
        this.groups = groups;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof SourcesSearchState && this.groups.equals(((SourcesSearchState) other).groups) && this.loading == ((SourcesSearchState) other).loading;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.loading) + this.groups.hashCode() * 31;
    }

    public final String toString() {
        return "SourcesSearchState(groups=" + this.groups + ", loading=" + this.loading + ")";
    }
}
