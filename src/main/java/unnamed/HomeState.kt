package unnamed

import app.tv.kimix.data.model.Card

/**
 * The home screen's state (HomeViewModel.uiState, written by CatalogLoader): loading, the error
 * message of a failed load, the rows of cards and the top banners.
 */
data class HomeState(
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val homeRows: List<SectionItem> = emptyList(),
    @JvmField val topBanners: List<Card> = emptyList(),
) {
    companion object {
        @JvmStatic
        fun withHomeRows(state: HomeState, homeRows: List<SectionItem>): HomeState = state.copy(homeRows = homeRows)
    }
}
