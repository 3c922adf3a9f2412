package unnamed

import androidx.lifecycle.viewModelScope
import app.tv.kimix.data.model.OnlinePlayback
import app.tv.kimix.data.model.OnlineSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Loads the online playback for [summary] into [owner]'s state.
 *
 * When a preferred translation is set ([OnlinePlaybackOwner.provider] != null) it is fetched
 * directly; otherwise the list for [OnlinePlaybackOwner.providerName] is requested. Results are
 * only applied while [summary] is still the pending provider.
 *
 * @param summary online provider to resolve
 * @param retry true when a failed fetch without a preferred translation should be handed back
 * to [owner] in a new job
 */
class OnlinePlaybackLoader(
    private val owner: OnlinePlaybackOwner,
    private val summary: OnlineSummary,
    private val retry: Boolean,
) {
    suspend fun invoke() {
        val state = owner.state
        // Marking this summary pending first lets both outcomes check afterwards whether a newer
        // request replaced it.
        state.value = OnlinePickerState.`copy$default`(state.value, true, null, summary, null, 32)
        val preferred = owner.provider
        val result: Result<OnlinePlayback> = try {
            Result.success(
                if (preferred != null) OnlineSourceApi.fetch(owner.providerName, summary.name, preferred)
                else       OnlineSourceApi.list(owner.providerName, summary.name)
            )
        } catch (e: CancellationException) {
            // Rethrown so cancelling the job isn't reported as a fetch failure.
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
        val err = result.exceptionOrNull()
        if (err == null) {
            val playback = result.getOrThrow()
            // Matched by name; a result for a provider no longer pending is dropped without
            // touching the state.
            if (state.value.provider?.name == summary.name) {
                if (preferred == null) {
                    // Only a provider picked from the list is remembered; a preferred-translation
                    // fetch leaves the saved one as is.
                    AppPrefs.prefs.edit().putString("last_online_provider", summary.name).apply()
                }
                state.value = OnlinePickerState.`copy$default`(state.value, false, null, null, playback, 22)
            }
            return
        }
        // Stale failures are ignored the same way.
        if (state.value.provider?.name != summary.name) return

        val friendly = errorMessageFor(err, false)
        // Branch order matters: retry is only reached without a preferred translation.
        when {
            // Preferred translation failed — show the error.
            preferred != null -> state.value = OnlinePickerState.`copy$default`(
                state.value, false,
                friendly ?: "Онлайн-источники доступны по подписке",
                null, null, 18,
            )
            // No preferred translation — hand the failure to the owner in a fresh job.
            retry -> {
                // The previous job is cancelled before its reference is overwritten.
                owner.job?.cancel()
                owner.job = owner.viewModelScope.launch {
                    owner.handleProviderFailure(friendly)
                }
            }
            // No message — clear the manual selection.
            friendly == null -> state.value = OnlinePickerState.`copy$default`(state.value, false, null, null, null, 2)
            // Otherwise keep the provider selected and show the message.
            else -> state.value = OnlinePickerState.`copy$default`(
                state.value, false, friendly, summary, null, 2,
            )
        }
    }
}
