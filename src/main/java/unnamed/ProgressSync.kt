package unnamed

import app.tv.kimix.data.model.ProgressEntry

private suspend fun syncProgress(request: SyncRequest, entry: ProgressEntry, mediaId: String) {
    val type = entry.card.type
    // Completed entries use markProgressHidden; all others use markProgressHiddenByServer.
    if (request.isCompleted) {
        ProgressRepository.markProgressHidden(userId = type, itemId = mediaId)
    } else {
        ProgressRepository.markProgressHiddenByServer(userId = type, itemId = mediaId)
    }
}

/** What [syncProgress] is asked to do with an entry: hide it on the server ([isCompleted]) or show it again. */
private class SyncRequest(val isCompleted: Boolean)
