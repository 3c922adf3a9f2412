/*
 * Keeps two Compose state flags in step with a status endpoint. With no user logged in, both drop
 * to false; otherwise the response's linked and pro fields are copied in.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import app.tv.kimix.data.model.FilmixStatus
import java.util.concurrent.CancellationException

/** Кэш статуса FILMIX: привязан ли аккаунт и PRO-подписка. */
object FilmixStatusRepository {
    val statusFlag = mutableStateOf(false)
    val statusDetail = mutableStateOf(false)

    suspend fun refreshStatus() {
        if (!AppConstants.isLoggedIn()) {
            statusFlag.value = false
            statusDetail.value = false
            return
        }
        // A failed request yields null, which leaves both flags at their previous values.
        // Cancellation is rethrown so the caller still stops.
        val status = try {
            FilmixSourceApi.get("/api/source1/status", FilmixStatus.serializer())
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }
        if (status != null) {
            statusFlag.value = status.linked
            statusDetail.value = status.pro
        }
    }
}
