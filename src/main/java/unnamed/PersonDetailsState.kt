/*
 * Holds a person's works as cards in snapshot state. load, called from composition, fetches the
 * person and then each work's card inside an effect keyed on the id and on enabled.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.Person
import kotlinx.coroutines.CancellationException

/** The cards of a person's works (the people endpoint's knownFor, each loaded as a card), for the person page. */
class PersonDetailsState(private val tmdbId: Int) {
    @JvmField
    val cards = mutableStateOf<List<Card>>(emptyList())

    @JvmField
    val loading = mutableStateOf(false)

    /** Loads the works once per person when [enabled]. */
    @Composable
    fun load(enabled: Boolean) {
        LaunchedEffect(tmdbId, enabled) {
            // Disabling leaves the last cards in place.
            if (!enabled) return@LaunchedEffect
            loading.value = true
            try {
                val person = CardRepository.getWithDefaults("/api/persons/$tmdbId", Person.serializer(), maxStaleSeconds = 900)
                val works = (person.knownFor ?: emptyList<Any?>()).filterIsInstance<app.tv.kimix.data.model.PersonWork>()
                // Cards are fetched one by one and a failed card is dropped, so 5 works with one
                // failure give 4 cards.
                cards.value = works.mapNotNull { work ->
                    try {
                        CardRepository.fetchCard(work.tmdbId.toString())
                    } catch (e: CancellationException) {
                        // Rethrown so the Throwable catch below does not swallow the effect's
                        // cancellation.
                        throw e
                    } catch (e: Throwable) {
                        null
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failed person request keeps the previous cards.
                Log.w("PersonDetails", "works of $tmdbId", e)
            } finally {
                loading.value = false
            }
        }
    }
}
