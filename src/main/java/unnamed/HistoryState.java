/*
 * Holds an immutable snapshot of a paged history list: a loading flag, error text, all loaded
 * entries, active filters, page counters and an exhausted flag. copy$default derives a changed
 * state from an existing one. hasReachedEnd tells whether paging is over, and filteredEntries
 * builds the visible subset of all by running every entry through both the progress filter and the
 * media type filter of filters.
 */
package unnamed;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.ProgressEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// ── State ────────────────────────────────────────────

public final class HistoryState {
    public final boolean loading, exhausted;
    public final String  error;
    public final List    all;
    public final FilterSpec filters;
    public final int     page, totalPages;

    /**
     * filters.getClass() makes a null filters throw before any field is set; error may stay null.
     */
    public HistoryState(boolean loading, String error, List all, FilterSpec filters, int page, int totalPages, boolean exhausted) { filters.getClass();
        this.loading = loading;
        this.error = error;
        this.all = all;
        this.filters = filters;
        this.page = page;
        this.totalPages = totalPages;
        this.exhausted = exhausted;
    }

    public HistoryState(FilterSpec fs, int i) {
        // Bit 1 of i sets loading and bit 8 replaces fs with a fresh FilterSpec; the other fields
        // start empty or zero. An i of 9 thus gives a loading state with default filters.
        this((i & 1) != 0, null, CollectionsKt.emptyList(), (i & 8) != 0 ? new FilterSpec() : fs, 0, 0, false);
    }

    /**
     * Each set bit of mask keeps the source's field instead of the argument: 1 loading, 2 error, 4
     * all, 8 filters, 16 page, 32 totalPages, 64 exhausted. A mask of 125 therefore replaces only
     * error.
     */
    public static HistoryState copy$default(HistoryState source, boolean loading, String error, ArrayList all, FilterSpec filters, int page, int totalPages, boolean exhausted, int mask) {
        boolean loading_ = (mask & 1) != 0 ? source.loading : loading;
        String error_ = (mask & 2) != 0 ? source.error : error;
        List all2 = (mask & 4) != 0 ? source.all : all;
        FilterSpec fs = (mask & 8) != 0 ? source.filters : filters;
        int page_ = (mask & 16) != 0 ? source.page : page;
        int total = (mask & 32) != 0 ? source.totalPages : totalPages;
        boolean exhausted_ = (mask & 64) != 0 ? source.exhausted : exhausted;
        source.getClass();
        boolean newLoading = loading_;
        String newError = error_;
        // The chosen list and filters must be non-null, or these checks throw.
        all2.getClass();
        fs.getClass();
        return new HistoryState(
                newLoading,
                newError,
                all2,
                fs,
                page_,
                total,
                exhausted_
        );
    }

    /**
     * Ends when exhausted is set, or when both counters are positive and page has reached
     * totalPages. Page 3 of 3 ends, while page 3 with totalPages 0 does not.
     */
    public final boolean hasReachedEnd() {
        if (!this.exhausted) {
            int p = this.page;
            if (p > 0) {
                int tp = this.totalPages;
                if (tp > 0 && p >= tp) return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Builds a new list in the order of all, keeping an entry only when both filters accept it; a
     * non-ProgressEntry element makes the cast throw.
     */
    public final ArrayList filteredEntries() {
        Iterable entries = (Iterable) this.all;
        FilterSpec fs = this.filters;
        Collection result = new ArrayList();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            ProgressEntry e = (ProgressEntry) element;
            fs.getClass();
            e.getClass();
            Card card = e.card;
            boolean isCompleted = ProgressFilters.isCompleted(e);
            // progress filter, selected by ordinal
            boolean progMatches;
            // Ordinal 0 keeps unfinished entries, 1 started ones under 0.97 progress, 2 unfinished
            // ones at or past 0.97, and 3 finished ones. An unfinished entry at 0.98 therefore
            // counts under 2, not 1.
            switch (fs.progressFilter.ordinal()) {
                case 0: {
                    progMatches = !isCompleted;
                    break;
                }
                case 1: {
                    progMatches = !isCompleted && e.positionMs > 0L && e.durationMs > 0L && e.progress() < 0.97F;
                    break;
                }
                case 2: {
                    progMatches = !isCompleted && e.progress() >= 0.97F;
                    break;
                }
                case 3: {
                    progMatches = isCompleted;
                    break;
                }
                // An ordinal with no case makes the whole call throw rather than return a partial
                // list.
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // media type filter, selected by ordinal
            boolean condition;
            // Ordinal 0 accepts any media type, 1 excludes "tv" and 2 keeps only "tv".
            switch (fs.typeFilter.ordinal()) {
                case 0: {
                    condition = true;
                    break;
                }
                case 1: {
                    condition = !Intrinsics.areEqual(card.mediaType, "tv");
                    break;
                }
                case 2: {
                    condition = Intrinsics.areEqual(card.mediaType, "tv");
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            if (progMatches) {
                if (condition) {
                    result.add(element);
                }
            }
        }
        return (ArrayList) result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HistoryState)) return false;
        HistoryState other = (HistoryState) obj;
        if (this.loading != other.loading) return false;
        if (!Intrinsics.areEqual(this.error, other.error)) return false;
        if (!Intrinsics.areEqual(this.all, other.all)) return false;
        if (!Intrinsics.areEqual(this.filters, other.filters)) return false;
        if (this.page != other.page) return false;
        if (this.totalPages != other.totalPages) return false;
        return this.exhausted == other.exhausted;
    }

    @Override
    public final int hashCode() {
        // Combines the same seven fields that equals compares, so equal states hash alike.
        return Boolean.hashCode(this.exhausted) + ((((this.filters.hashCode() + (((Boolean.hashCode(this.loading) * 31) + (this.error == null ? 0 : this.error.hashCode())) * 31 + this.all.hashCode()) * 31) * 31 + Integer.hashCode(this.page)) * 31 + Integer.hashCode(this.totalPages)) * 31);
    }

    @Override
    public final String toString() {
        return "HistoryState(loading=" + this.loading + ", error=" + this.error + ", all=" + this.all + ", filters=" + this.filters + ", page=" + this.page + ", totalPages=" + this.totalPages + ", exhausted=" + this.exhausted + ")";
    }
}
