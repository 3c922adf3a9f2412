package unnamed

/**
 * State of the details screen's related-cards section (DetailsState.reviews): idle until a
 * load starts, loading while one runs (set by the full reload and restartLoading).
 */
sealed interface ReviewsState

object ReviewsIdle : ReviewsState

object ReviewsLoading : ReviewsState
