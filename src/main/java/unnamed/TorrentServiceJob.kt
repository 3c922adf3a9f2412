package unnamed

import android.app.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * TorrentService's download job: while the torrent engine holds an active torrent, the service (and so the download)
 * stays in the foreground, checked every intervalSeconds; once none is left it stops itself. Written from its caller
 * (TorrentService.onStartCommand, which starts it once per run).
 */
class TorrentServiceJob(private val service: Service, private val intervalSeconds: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        do {
            delay(intervalSeconds * 1000L)
        } while (TorrentEngine.hasActiveTorrents())
        service.stopSelf()
    }
}
