package unnamed

import app.tv.kimix.data.model.Card

/**
 * The open kids section: its row key and title, the cards loaded so far, the page reached out of
 * totalPages, whether a page is loading, and the last load error. Callers also call it SectionState
 * (SwitchTask) and read it as CatalogSection (CatalogComposables); Kotlin callers read currentPage
 * and isLoading.
 */
data class KidsSection(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val cards: List<Card>,
    @JvmField val page: Int,
    @JvmField val totalPages: Int,
    @JvmField val loading: Boolean,
    @JvmField val error: String?
) {
    val currentPage: Int get() = page
    val isLoading: Boolean get() = loading
}
