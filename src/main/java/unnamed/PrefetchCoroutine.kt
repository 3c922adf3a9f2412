/*
 * Prefetching only asks the repository to refresh its progress.
 */
package unnamed

internal suspend fun prefetchCatalog(progressRepository: ProgressRepository) {
    progressRepository.refreshProgress()
}
