package unnamed

import kotlin.enums.EnumEntries

/**
 * The History tab's view filter ("Показывать"). HistoryState.filteredEntries switches on the ordinal: 0 everything not
 * hidden, 1 started and not finished, 2 finished (97 % or more), 3 the cards hidden on this TV.
 */
enum class ViewMode(@JvmField val title: String) {
    ALL("Все"),
    IN_PROGRESS("Не досмотрено"),
    WATCHED("Просмотрено"),
    HIDDEN("Спрятанное");

    companion object {
        /** The modes in picker order. */
        @JvmField
        val entryList: EnumEntries<ViewMode> = entries
    }
}
