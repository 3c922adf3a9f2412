package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Clears the screen backdrop when the History tab is entered; its focused card sets it again. */
class SettingsEffect(private val backdrop: BackdropState, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        backdrop.image.value = null
    }
}
