package unnamed

import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.Country
import app.tv.kimix.data.model.Genre
import app.tv.kimix.data.model.SortOption

/**
 * The catalogue grid's state (CatalogViewModel.state): loading, the error of a failed page, the cards
 * loaded so far, the last page index and the server's total, the filter choices (genres, countries,
 * sort options) and the current filter, and whether paging reached the end.
 *
 * Kotlin callers use the constructor names (isLoading, cards, sorts, isEnd); Java callers read the
 * fields loading, items, sortOptions, endReached, filters and sections, which hold the same values.
 */
data class CatalogState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val cards: List<Card> = emptyList(),
    @JvmField val page: Int = 0,
    @JvmField val total: Int = 0,
    @JvmField val genres: List<Genre> = emptyList(),
    @JvmField val countries: List<Country> = emptyList(),
    @JvmField val sorts: List<SortOption> = emptyList(),
    // The ninth constructor argument: every caller passes false and nothing reads it.
    @JvmField val flag: Boolean = false,
    @JvmField val filter: CatalogFilter = CatalogFilter(),
    @JvmField val isEnd: Boolean = false,
) {
    @JvmField val loading: Boolean = isLoading
    @JvmField val items: List<Card> = cards
    @JvmField val sortOptions: List<SortOption> = sorts
    @JvmField val endReached: Boolean = isEnd
    @JvmField val filters: CatalogFilter = filter
    // The genre choices come from /api/cards/sections: none held means the sections are not fetched yet.
    @JvmField val sections: List<Genre> = genres

    companion object {
        /**
         * Java's copy: each bit of mask keeps the state's own value for that argument (bit 0 = loading).
         * Callers pass no flag (bit 8, always set by them), so it is kept.
         */
        @JvmStatic
        fun copy(
            state: CatalogState, loading: Boolean, error: String?, items: List<Card>?, page: Int, total: Int,
            genres: List<Genre>?, countries: List<Country>?, sortOptions: List<SortOption>?,
            filter: CatalogFilter?, endReached: Boolean, mask: Int,
        ): CatalogState = CatalogState(
            if (mask and 1 != 0) state.isLoading else loading,
            if (mask and 2 != 0) state.error else error,
            if (mask and 4 != 0) state.cards else items!!,
            if (mask and 8 != 0) state.page else page,
            if (mask and 16 != 0) state.total else total,
            if (mask and 32 != 0) state.genres else genres!!,
            if (mask and 64 != 0) state.countries else countries!!,
            if (mask and 128 != 0) state.sorts else sortOptions!!,
            state.flag,
            if (mask and 512 != 0) state.filter else filter!!,
            if (mask and 1024 != 0) state.isEnd else endReached,
        )
    }
}

/**
 * The catalogue grid's filter: sort order (default "popular"), genre, country, years and lowest
 * rating; null means no choice. Kotlin callers read type, years and rating.
 */
data class CatalogFilter(
    @JvmField val sortBy: String = "popular",
    @JvmField val genre: Genre? = null,
    @JvmField val country: Country? = null,
    @JvmField val year: YearRange? = null,
    @JvmField val minRating: Double? = null,
) {
    val type: String get() = sortBy
    val years: YearRange? get() = year
    val rating: Double? get() = minRating

    companion object {
        /** Java's copy: each bit of mask keeps the filter's own value for that argument (bit 0 = sortBy). */
        @JvmStatic
        fun copy(
            filter: CatalogFilter, sortBy: String?, genre: Genre?, country: Country?, year: YearRange?,
            minRating: Double?, mask: Int,
        ): CatalogFilter = CatalogFilter(
            if (mask and 1 != 0) filter.sortBy else sortBy!!,
            if (mask and 2 != 0) filter.genre else genre,
            if (mask and 4 != 0) filter.country else country,
            if (mask and 8 != 0) filter.year else year,
            if (mask and 16 != 0) filter.minRating else minRating,
        )
    }
}

/** One choice of the year filter: its label and the first and last year (null: open). */
data class YearRange(@JvmField val label: String, @JvmField val from: Int?, @JvmField val to: Int?)
