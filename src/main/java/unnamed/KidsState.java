/*
 * Immutable state holding a loading flag, optional error text, a list of rows and an optional
 * section, with value equality over all four. The second constructor fills chosen fields with
 * defaults from a bit mask, and withSection copies a state with a different section.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KidsState {
    public final boolean loading;
    public final String error;
    public final List rows;
    public final KidsSection section;

    public KidsState(boolean loading, String error, List rows, KidsSection section) {
        this.loading = loading;
        this.error = error;
        this.rows = rows;
        this.section = section;
    }

    /** Bits of [defaults] select the default value for loading (1), error (2) and rows (4). */
    public KidsState(boolean loading, String error, ArrayList rows, int defaults) {
        this((defaults & 1) != 0 ? true : loading, (defaults & 2) != 0 ? null : error,
                (defaults & 4) != 0 ? CollectionsKt.emptyList() : rows, null);
    }

    /**
     * Copies the other three fields unchanged, so the rows list is shared with the source state.
     */
    public static KidsState withSection(KidsState state, KidsSection section) {
        return new KidsState(state.loading, state.error, state.rows, section);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KidsState)) {
            return false;
        }
        KidsState other = (KidsState) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(rows, other.rows)) {
            return false;
        }
        if (!Intrinsics.areEqual(section, other.section)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(loading) * 31;
        // A null error contributes 0, but rows.hashCode is called without a null check, so rows
        // must be non-null or NullPointerException is thrown.
        result = ((result + (error == null ? 0 : error.hashCode())) * 31 + rows.hashCode()) * 31;
        return result + (section != null ? section.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KidsState(loading=" + loading + ", error=" + error + ", rows=" + rows + ", section=" + section + ")";
    }
}
