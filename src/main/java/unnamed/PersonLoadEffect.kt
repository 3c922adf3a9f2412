package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.tv.kimix.data.model.Person
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** Loads the person [personId] (`/api/persons/{id}`) into [person], or the failure's message into [error]. */
class PersonLoadEffect(
    private val person: State<*>,
    private val error: State<*>,
    private val personId: Int,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val selected = person as MutableState<Person?>
        val errorState = error as MutableState<String?>
        selected.value = null
        errorState.value = null
        selected.value = try {
            CardRepository.getWithDefaults("/api/persons/$personId", Person.serializer(), maxStaleSeconds = 900)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorState.value = e.message ?: "Не удалось загрузить страницу персоны"
            return
        }
    }
}
