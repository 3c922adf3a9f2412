/*
 * Immutable snapshot of a recommendations screen: a loading flag, optional error text, the rows
 * and feed lists, paging counters and an exhausted flag. Changed states come from copy$default,
 * which keeps each field whose mask bit is set and takes the passed value for the others. equals,
 * hashCode and toString all cover the same seven fields, comparing the lists by value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendationsState {
    public final boolean loading;
    public final String error;
    public final List rows;
    public final List feed;
    public final int page;
    public final int totalPages;
    public final boolean exhausted;

    public RecommendationsState(boolean z, String str, List list, List list2, int i, int i2, boolean z2) {
        // A null rows list fails fast with NullPointerException.
        list.getClass();
        this.loading = z;
        this.error = str;
        this.rows = list;
        this.feed = list2;
        this.page = i;
        this.totalPages = i2;
        this.exhausted = z2;
    }

    /**
     * Mask bits 1, 2, 4, 8, 16, 32 and 64 keep loading, error, rows, feed, page, totalPages and
     * exhausted from the original. For example mask 123 (1+2+8+16+32+64) keeps everything except
     * rows, so only the passed rows list is taken.
     */
    public static RecommendationsState copy$default(RecommendationsState recommendationsState, boolean z, String str, ArrayList list, ArrayList list2, int i, int i2, boolean z2, int i3) {
        if ((i3 & 1) != 0) {
            z = recommendationsState.loading;
        }
        boolean z3 = z;
        if ((i3 & 2) != 0) {
            str = recommendationsState.error;
        }
        String str2 = str;
        List list3 = (i3 & 4) != 0 ? recommendationsState.rows : list;
        List list4 = (i3 & 8) != 0 ? recommendationsState.feed : list2;
        int i4 = (i3 & 16) != 0 ? recommendationsState.page : i;
        int i5 = (i3 & 32) != 0 ? recommendationsState.totalPages : i2;
        boolean z4 = (i3 & 64) != 0 ? recommendationsState.exhausted : z2;
        recommendationsState.getClass();
        list3.getClass();
        list4.getClass();
        return new RecommendationsState(z3, str2, list3, list4, i4, i5, z4);
    }

    public final boolean isEmpty() {
        // Empty only when both lists have no elements, whatever the loading flag or error say.
        return this.rows.isEmpty() && this.feed.isEmpty();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationsState)) {
            return false;
        }
        RecommendationsState recommendationsState = (RecommendationsState) obj;
        if (this.loading != recommendationsState.loading) {
            return false;
        }
        String str = this.error;
        String str2 = recommendationsState.error;
        return Intrinsics.areEqual(str, str2) && Intrinsics.areEqual(this.rows, recommendationsState.rows) && Intrinsics.areEqual(this.feed, recommendationsState.feed) && this.page == recommendationsState.page && this.totalPages == recommendationsState.totalPages && this.exhausted == recommendationsState.exhausted;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fold with multiplier 31 over all seven fields; a null error adds 0.
        int hash = (((((((this.error == null ? 0 : this.error.hashCode()) + (Boolean.hashCode(this.loading) * 31)) * 31 + this.rows.hashCode()) * 31) + this.feed.hashCode()) * 31) + Integer.hashCode(this.page)) * 31;
        return Boolean.hashCode(this.exhausted) + (hash + Integer.hashCode(this.totalPages)) * 31;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RecommendationsState(loading=" + this.loading + ", error=" + this.error + ", rows=" + this.rows + ", feed=" + this.feed + ", page=" + this.page + ", totalPages=" + this.totalPages + ", exhausted=" + this.exhausted + ")";
    }

    /**
     * Mask bit 1 forces loading to true and bit 4 forces an empty rows list; error is null, feed
     * empty, both counters 0 and exhausted false. For example mask 5 builds a loading state with
     * no rows.
     */
    public RecommendationsState(int i, ArrayList list, boolean z) {
        this((i & 1) != 0 ? true : z, null, (i & 4) != 0 ? CollectionsKt.emptyList() : list, CollectionsKt.emptyList(), 0, 0, false);
    }
}
