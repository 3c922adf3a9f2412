/*
 * Adds or removes an item from the watchlist according to whether the details state holds a
 * folder, then updates that folder.
 */
package unnamed

import app.tv.kimix.data.model.Card
import java.util.concurrent.CancellationException

suspend fun toggleFavorite(vm: CardSearchViewModel, item: Card, category: String) {
    val wasFavorite = vm.uiState.value.folder != null
    // A cancellation is rethrown, and any other failure returns early, so the state below changes
    // only after a successful repository call.
    try {
        if (wasFavorite) ProgressRepository.removeFromWatchlist(item.type, item.id)
        else ProgressRepository.addToWatchlist(item.type, item.id, category)
    } catch (e: CancellationException) { throw e } catch (_: Throwable) { return }
    vm.uiState.value = DetailsState.`copy$default`(vm.uiState.value, null, null, null, if (wasFavorite) null else category, null, null, null, 0x3BF)
}
