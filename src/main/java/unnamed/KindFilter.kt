package unnamed

import kotlin.enums.EnumEntries

/**
 * The History tab's type filter ("Тип"). HistoryState.filteredEntries switches on the ordinal: 0 every card, 1 all but
 * series (media type other than "tv"), 2 series only.
 */
enum class KindFilter(@JvmField val title: String) {
    ALL("Все"),
    MOVIES("Фильмы"),
    SERIES("Сериалы");

    companion object {
        /** The types in picker order. */
        @JvmField
        val entryList: EnumEntries<KindFilter> = entries
    }
}
