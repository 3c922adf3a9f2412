/*
 * Fills catalog state with genres and sort options for this catalogType from the sections
 * endpoint, then with countries, storing them in genres so later calls skip that fetch.
 * prefetchWatchNext refreshes watch history after a two-second pause.
 */
package unnamed

import app.tv.kimix.data.model.SectionsResponse

internal suspend fun CatalogViewModel.prefetchSections() {
    val data = try {
        CardRepository.getWithDefaults(
            endpoint = "/api/cards/sections",
            serializer = SectionsResponse.serializer(),
            maxStaleSeconds = 86_400,
        )
    } catch (c: kotlinx.coroutines.CancellationException) {
        throw c
    } catch (_: Throwable) {
        null
    }

    if (data != null) {
        val section = data.sections.filterIsInstance<app.tv.kimix.data.model.CatalogSection>().firstOrNull { it.id == catalogType }
        val catState = state.value
        state.value = catState.copy(
            genres = section?.genres ?: emptyList(),
            sorts = section?.sorts?.takeIf { it.isNotEmpty() } ?: data.sorts.filterIsInstance<app.tv.kimix.data.model.SortOption>(),
        )
    }

    val fetchedCountries = genres ?: try {
        CardRepository.fetchCountries()
    } catch (c: kotlinx.coroutines.CancellationException) {
        throw c
    } catch (_: Throwable) {
        null
    }?.also { genres = it }

    // An empty or failed country fetch leaves state untouched, including any existing error.
    if (!fetchedCountries.isNullOrEmpty()) {
        state.value = state.value.copy(countries = fetchedCountries, error = null)
    }
}

internal suspend fun AppStateHolder.prefetchWatchNext() {
    kotlinx.coroutines.delay(2_000)
    WatchNextRepository.refreshHistory(this)
}
