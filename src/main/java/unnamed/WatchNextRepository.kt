package unnamed

import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import android.os.Build
import android.util.Log
import app.tv.kimix.data.model.ProgressEntry
import app.tv.kimix.ui.MainActivity
import androidx.tvprovider.media.tv.BasePreviewProgram
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The Android TV Watch Next row ("continue watching" on the home screen), filled from the first
 * page of the saved progress. Each program opens its card in MainActivity.
 */
object WatchNextRepository {
    private const val TAG = "WatchNext"

    // Set by KimixApp.onCreate; null until then, and nothing is refreshed.
    @JvmField
    var watchSession: AppStateHolder? = null

    private var refreshJob: Job? = null

    /**
     * Called after every progress write: rebuilds the row on the app scope. A refresh still
     * running is cancelled first, so only the newest one finishes.
     */
    @JvmStatic
    fun startRefresh() {
        val session = watchSession ?: return
        synchronized(this) {
            refreshJob?.cancel()
            refreshJob = AppScope.launch { refreshHistory(session) }
        }
    }

    suspend fun refreshHistory(session: AppStateHolder) {
        // Watch Next exists from Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val entries: List<ProgressEntry> = if (!AppConstants.isLoggedIn()) {
            emptyList()
        } else {
            try {
                ProgressRepository.getFirstProgressPage()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Without the list the row keeps what it shows.
                Log.w(TAG, "progress not loaded", e)
                return
            }
        }
        val now = System.currentTimeMillis()
        // The server lists the most recent first; engagement times keep that order on the row.
        val items = entries
            .filter { it.positionMs > 0L && (it.durationMs <= 0L || it.progress() < 0.97f) }
            .mapIndexed { index, entry -> toItem(entry, now - index * 1000L) }
        withContext(Dispatchers.IO) { publish(session.host, items) }
    }

    private fun toItem(entry: ProgressEntry, updatedAt: Long): WatchNextItem {
        val card = entry.card
        val season = entry.online?.season ?: entry.filmix?.season
        val episode = entry.online?.episode ?: entry.filmix?.episode
        return WatchNextItem(
            card.id,
            card.title,
            card.description,
            card.backdrop ?: card.poster,
            card.backdrop != null,
            season != null && episode != null,
            season,
            episode,
            card.year,
            entry.positionMs,
            entry.durationMs,
            updatedAt,
            false,
        )
    }

    /**
     * Replaces this app's programs with items. The provider lets an app see and delete only its
     * own programs. A device without the TV provider has no row, so failures are only logged.
     */
    private fun publish(context: Context, items: List<WatchNextItem>) {
        try {
            val resolver = context.contentResolver
            resolver.delete(TvContract.WatchNextPrograms.CONTENT_URI, null, null)
            for (item in items) {
                resolver.insert(TvContract.WatchNextPrograms.CONTENT_URI, toProgram(context, item).toContentValues())
            }
        } catch (e: Exception) {
            Log.w(TAG, "Watch Next not updated", e)
        }
    }

    /** The item as a Watch Next program, its columns collected by the program's builder. */
    private fun toProgram(context: Context, item: WatchNextItem): WatchNextProgram {
        val open = Intent(context, MainActivity::class.java)
            .putExtra(IntentRouter.EXTRA_CARD_ID, item.cardId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val builder = BasePreviewProgram.Builder()
        val values = builder.mValues
        values.put(
            TvContract.WatchNextPrograms.COLUMN_TYPE,
            if (item.isEpisode) TvContract.WatchNextPrograms.TYPE_TV_EPISODE else TvContract.WatchNextPrograms.TYPE_MOVIE,
        )
        values.put(
            TvContract.WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE,
            if (item.isNextEpisode) TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_NEXT
            else TvContract.WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE,
        )
        values.put(TvContract.WatchNextPrograms.COLUMN_INTERNAL_PROVIDER_ID, item.cardId)
        values.put(TvContract.WatchNextPrograms.COLUMN_TITLE, item.title)
        values.put(TvContract.WatchNextPrograms.COLUMN_SHORT_DESCRIPTION, item.description)
        values.put(TvContract.WatchNextPrograms.COLUMN_POSTER_ART_URI, item.imageUrl)
        values.put(
            TvContract.WatchNextPrograms.COLUMN_POSTER_ART_ASPECT_RATIO,
            if (item.wideImage) TvContract.WatchNextPrograms.ASPECT_RATIO_16_9 else TvContract.WatchNextPrograms.ASPECT_RATIO_2_3,
        )
        item.season?.let { values.put(TvContract.WatchNextPrograms.COLUMN_SEASON_DISPLAY_NUMBER, it.toString()) }
        item.episode?.let { values.put(TvContract.WatchNextPrograms.COLUMN_EPISODE_DISPLAY_NUMBER, it.toString()) }
        item.year?.let { values.put(TvContract.WatchNextPrograms.COLUMN_RELEASE_DATE, it.toString()) }
        // The provider keeps position and duration as int milliseconds.
        values.put(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS, item.positionMs.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
        values.put(TvContract.WatchNextPrograms.COLUMN_DURATION_MILLIS, item.durationMs.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
        values.put(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS, item.updatedAt)
        values.put(TvContract.WatchNextPrograms.COLUMN_INTENT_URI, open.toUri(Intent.URI_INTENT_SCHEME))
        val program = WatchNextProgram()
        program.mValues = values
        return program
    }
}
