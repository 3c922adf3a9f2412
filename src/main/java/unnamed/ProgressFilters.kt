package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.tv.kimix.data.model.ProgressEntry
import kotlinx.coroutines.CancellationException

/**
 * The History cards hidden on this TV («Спрятанное»): card id to the time it was hidden, kept in the app's preferences.
 * A hidden card is shown only in the HIDDEN view; its position stays on the server. The map is snapshot state, so a
 * screen that filtered by it recomposes when it changes.
 */
object ProgressFilters {
    private const val KEY = "history_hidden"
    private var hidden: Map<String, Long> by mutableStateOf(emptyMap())
    private var loaded = false

    /** Reads the hidden cards from the preferences (nothing before AppPrefs is set up). */
    @JvmStatic
    fun load() {
        val prefs = AppPrefs.prefs ?: return
        hidden = prefs.getStringSet(KEY, emptySet())!!.mapNotNull { item ->
            val cut = item.lastIndexOf('=')
            if (cut <= 0) null else item.substring(0, cut) to (item.substring(cut + 1).toLongOrNull() ?: 0L)
        }.toMap()
        loaded = true
    }

    @JvmStatic
    fun getFilters(): Map<String, Long> = hidden

    @JvmStatic
    fun setFilters(value: Map<String, Long>) {
        hidden = value
        loaded = true
    }

    /** Writes the hidden cards to the preferences. */
    @JvmStatic
    fun save() {
        AppPrefs.prefs?.edit()?.putStringSet(KEY, hidden.map { "${it.key}=${it.value}" }.toSet())?.apply()
    }

    /** Whether the entry's card is hidden on this TV. */
    @JvmStatic
    fun isCompleted(entry: ProgressEntry): Boolean {
        if (!loaded) load()
        return entry.card.id in hidden
    }

    // The progress removals in flight (ProgressRemovalTask): key to the repository that removes it.
    private val removals = HashMap<String, ProgressRepository>()

    /** Runs [block] with its key registered to its repository; true when the removal went through. */
    internal suspend fun perform(block: ProgressRemovalBlock): Boolean {
        removals[block.key] = block.repository
        return try {
            block.invoke()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            false
        }
    }

    /** The removals in flight: key to repository. */
    fun registry(): Map<String, ProgressRepository> = removals

    /** Forgets the removals of [keys]. */
    fun clear(keys: Set<String>) {
        removals.keys.removeAll(keys)
    }

    /** Hides (or, with [hidden] false, shows again) the cards of [entries] and saves. */
    @JvmStatic
    fun update(entries: List<ProgressEntry>, hidden: Boolean) {
        if (!loaded) load()
        val now = System.currentTimeMillis()
        this.hidden = if (hidden) this.hidden + entries.associate { it.card.id to now } else this.hidden - entries.map { it.card.id }.toSet()
        save()
    }
}

/** One progress removal ([ProgressRemovalTask]): the server record of [entry]'s card goes, through [repository]. */
internal class ProgressRemovalBlock(val repository: ProgressRepository, val entry: ProgressEntry, val key: String) {
    suspend fun invoke() {
        repository.refreshProgressItem(entry.card.type, entry.card.id)
    }
}
