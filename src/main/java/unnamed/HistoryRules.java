package unnamed;

import app.tv.kimix.data.model.ProgressEntry;

/** Rules of the History tab's entries. */
public final class HistoryRules {
    public static final HistoryRules INSTANCE = new HistoryRules();

    private HistoryRules() {
    }

    /** Whether the entry's card is hidden on this TV (shown only in the «Спрятанное» view). */
    public static boolean isHidden(ProgressEntry entry) {
        return ProgressFilters.isCompleted(entry);
    }
}
