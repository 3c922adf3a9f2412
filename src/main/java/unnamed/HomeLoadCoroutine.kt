/*
 * Runs three loads at once in the caller's scope (the home response, the view model's extras and
 * the personal rows), then combines them into one TripleValue. The result holds the personal rows,
 * then the mapped home sections, then the extras. A failure of the personal rows becomes an empty
 * list, while any failure of the other two is thrown at its await.
 */
package unnamed

import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.HomeResponse
import app.tv.kimix.data.model.PersonalRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

internal suspend fun CoroutineScope.loadHome(viewModel: HomeViewModel): TripleValue {
    val homeDeferred = async { CardRepository.fetchHome() }
    val extrasDeferred = async { viewModel.loadExtras() }
    val itemsDeferred = async { fetchHomeItems() }
    // All three loads are already running, so awaiting the rows first only sets the order of
    // waiting.
    val items = itemsDeferred.await().map { SectionItem(it.key, it.title, it.cards as List<Card>) }
    val homeResponse: HomeResponse = homeDeferred.await()

    val mappedSections = homeResponse.sections.map { section ->
        SectionItem(section.key, section.title, section.cards as List<Card>)
    }

    return TripleValue(items, mappedSections, extrasDeferred.await())
}

// The personal rows come first on the home screen; without a login, or when they fail, there are none.
private suspend fun fetchHomeItems(): List<PersonalRow> = try {
    CardRepository.fetchPersonalRows()
} catch (c: kotlinx.coroutines.CancellationException) {
    // Cancellation is rethrown so that a cancelled load stops instead of being turned into empty
    // rows.
    throw c
} catch (_: Throwable) {
    emptyList()
}
