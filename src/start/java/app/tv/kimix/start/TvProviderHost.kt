package app.tv.kimix.start

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.media.tv.TvContract
import android.net.Uri
import org.robolectric.Robolectric
import unnamed.WatchNextProgram

/**
 * The TV's side of the Watch Next row: the home screen's TV provider (TvContract, authority android.media.tv), which
 * Robolectric does not have. It keeps the watch_next_program table in memory: insert stamps a row with its id and
 * the app's package, query answers the asked columns, delete without a selection drops the app's rows.
 */
class TvProviderHost : ContentProvider() {
    private val rows = mutableListOf<ContentValues>()
    private var nextId = 1L

    override fun onCreate() = true

    override fun getType(uri: Uri): String? = null

    @Synchronized
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        watchNext(uri)
        val row = ContentValues(values)
        val id = nextId++
        row.put(TvContract.WatchNextPrograms._ID, id)
        row.put(TvContract.WatchNextPrograms.COLUMN_PACKAGE_NAME, context!!.packageName)
        rows += row
        return ContentUris.withAppendedId(TvContract.WatchNextPrograms.CONTENT_URI, id)
    }

    @Synchronized
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        watchNext(uri)
        val columns = projection ?: rows.flatMap { it.keySet() }.distinct().toTypedArray()
        val cursor = MatrixCursor(columns)
        // Newest engagement first, as the home screen orders the row.
        rows.sortedByDescending { it.getAsLong(TvContract.WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS) ?: 0L }
            .forEach { row -> cursor.addRow(columns.map { row.get(it) }) }
        return cursor
    }

    @Synchronized
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        watchNext(uri)
        require(selection == null) { "only a whole-row delete is kept here" }
        val count = rows.size
        rows.clear()
        return count
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int =
        throw UnsupportedOperationException("update of $uri")

    private fun watchNext(uri: Uri) =
        require(uri.pathSegments.firstOrNull() == "watch_next_program") { "unknown table in $uri" }

    companion object {
        /** Puts the provider in place, as the TV has it. */
        fun install() {
            Robolectric.setupContentProvider(TvProviderHost::class.java, TvContract.AUTHORITY)
        }

        /** The Watch Next row as the home screen reads it, each program through tvprovider's WatchNextProgram. */
        fun row(context: Context): List<WatchNextProgram> =
            context.contentResolver.query(TvContract.WatchNextPrograms.CONTENT_URI, WatchNextProgram.columns, null, null, null)!!
                .use { cursor -> generateSequence { if (cursor.moveToNext()) WatchNextProgram.fromCursor(cursor) else null }.toList() }
    }
}
