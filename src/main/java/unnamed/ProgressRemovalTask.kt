package unnamed

import app.tv.kimix.data.model.ProgressEntry

internal class ProgressRemovalTask(
    private val repository: ProgressRepository,
    private val progressMove: ProgressEntry,
    private val progressKey: String,
) {
    /**
     * Runs the removal; when it succeeds and [progressKey] still belongs to [repository],
     * the key is cleared.
     */
    suspend fun run() {
        if (ProgressFilters.perform(ProgressRemovalBlock(repository, progressMove, progressKey))) {
            // The key is cleared only if it still maps to this repository, so a key taken over by
            // another repository is kept.
            if (ProgressFilters.registry()[progressKey] == repository) {
                ProgressFilters.clear(setOf(progressKey))
            }
        }
    }
}
