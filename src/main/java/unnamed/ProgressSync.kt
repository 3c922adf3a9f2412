package unnamed

import app.tv.kimix.data.model.ProgressEntry

private suspend fun syncProgress(request: SyncRequest, entry: ProgressEntry, mediaId: String) {
    val type = entry.media.typeKey
    // Completed entries use markProgressHidden; all others use markProgressHiddenByServer.
    if (request.isCompleted) {
        ProgressRepository.markProgressHidden(type = type, mediaId = mediaId)
    } else {
        ProgressRepository.markProgressHiddenByServer(type = type, mediaId = mediaId)
    }
}
