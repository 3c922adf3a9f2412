package unnamed

import app.tv.kimix.data.model.Card
import java.util.concurrent.CancellationException

suspend fun toggleFavorite(vm: CardSearchViewModel, item: Card, category: String) {
    // A non-null folder means the card is currently in the watchlist.
    val wasFavorite = vm.uiState.value.folder != null
    try {
        if (wasFavorite) MutableProgressRepository.removeFromWatchlist(item.type, item.cardId)
        else MutableProgressRepository.addToWatchlist(item.type, item.cardId, category)
    } catch (e: CancellationException) { throw e } catch (_: Throwable) { return }
    // Reached only when the repository call succeeded; any failure leaves folder unchanged.
    vm.uiState.value = vm.uiState.value.copy(folder = if (wasFavorite) null else category)
}
