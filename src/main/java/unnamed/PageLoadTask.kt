/*
 * Serves as a coroutine body whose kind byte picks the work: 0 loads a page of a kids section into
 * KidsViewModel state, and any other value loads a person into two Compose states. The untyped key
 * and suspended fields are cast to the types each branch expects, so callers must match them to
 * kind. The first field is the page number for kids and the person id otherwise. Cancellation is
 * rethrown in both branches, and other failures become an error message.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.Person
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PageLoadTask(
    private val key: Any,
    private val suspended: Any,
    private val first: Int,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a completion argument and ignores it.
     */
    constructor(key: Any, suspended: Any, first: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) : this(key, suspended, first, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            loadKidsPage()
        } else {
            loadPerson()
        }
    }

    private suspend fun loadKidsPage() {
        val viewModel = key as KidsViewModel
        val request = suspended as KidsSection
        val stateFlow = viewModel.uiState
        val page = try {
            CardRepository.fetchKidsPage(request.key, first)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Log.w("Kimix", "Подборка «${request.key}» не загрузилась", error)
            null
        }

        // State is read again after the fetch, so a page is dropped if its section was cleared or
        // switched while the request ran.
        val current = stateFlow.value.section
        if (current == null || current.key != request.key) {
            return
        }

        stateFlow.value = (
            KidsState.withSection(
                stateFlow.value,
                if (page == null) {
                    current.copy(loading = false, error = "Не удалось загрузить подборку")
                } else {
                    current.copy(
                        cards = (current.cards + page.cards as List<Card>).distinctBy { it.id },
                        page = page.page,
                        totalPages = page.totalPages,
                        loading = false,
                        error = null
                    )
                }
            )
        )
    }

    private suspend fun loadPerson() {
        val selected = key as MutableState<Person?>
        val errorState = suspended as MutableState<String?>
        // Both states are cleared before the request, so the previous person or error does not
        // stay visible.
        selected.value = null
        errorState.value = null

        val person = try {
            CardRepository.getWithDefaults("/api/persons/$first", Person.serializer(), maxStaleSeconds = 900)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // Falls back to a fixed text when the exception carries no message.
            errorState.value = error.message ?: "Не удалось загрузить страницу персоны"
            return
        }
        selected.value = person
    }
}
