package unnamed

import android.util.Log
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.libtorrent4j.AddTorrentParams
import org.libtorrent4j.AlertListener
import org.libtorrent4j.SessionManager
import org.libtorrent4j.SessionParams
import org.libtorrent4j.SettingsPack
import org.libtorrent4j.Sha1Hash
import org.libtorrent4j.TorrentFlags
import org.libtorrent4j.TorrentHandle
import org.libtorrent4j.alerts.Alert
import org.libtorrent4j.alerts.AlertType
import org.libtorrent4j.alerts.MetadataReceivedAlert
import org.libtorrent4j.swig.settings_pack
import org.libtorrent4j.swig.torrent_flags_t

object TorrentEngine {

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /** Раздачи добавляются без скачивания содержимого. */
    val downloadFlags: torrent_flags_t = TorrentFlags.DEFAULT_DONT_DOWNLOAD

    @JvmField val session = SessionManager()

    /** info-hash → обёртка активной раздачи. */
    @JvmField val handles = ConcurrentHashMap<String, TorrentPieceManager>()

    /** Ключи раздач, для которых последний запуск рухнул */
    @JvmField val failedKeys: MutableSet<String> = ConcurrentHashMap.newKeySet<String>()

    /** Сериализует всю цепочку add→wait→verify */
    val mutex = Mutex()

    /** Ожидание info-hash раздачи, добавляемой прямо сейчас. */
    @Volatile
    private var pendingAdd: CompletableDeferred<Sha1Hash>? = null

    /** Ожидаемый info-hash (hex) добавляемой раздачи, если его удалось разобрать. */
    @Volatile
    private var pendingHex: String? = null

    @JvmField var sessionJob: Job? = null

    @JvmField val alertListener = object : AlertListener {
        override fun types() = intArrayOf(AlertType.METADATA_RECEIVED.swig())
        override fun alert(alert: Alert<*>) {
            if (alert.type() == AlertType.METADATA_RECEIVED) {
                // Completes the pending add only with the hash it expects, when that hash is known.
                // Callers of findOrAddTorrent hold the mutex, so they have at most one add in
                // flight.
                val infoHash = (alert as MetadataReceivedAlert).handle().infoHash()
                val expected = pendingHex
                if (expected == null || expected == infoHash.toHex()) pendingAdd?.complete(infoHash)
                return
            }
        }
    }

    // ── Кэш торрент-раздач ───────────────────────────────────────────────────

    /** Множество имён директорий активных раздач */
    fun getActiveTorrentNames(): Set<String> = handles.values
        .mapNotNull { runCatching { it.name }.getOrNull() }
        .toSet()

    fun listCacheFiles(): List<File> = AppPrefs.getTorrentCacheDir().walkTopDown()
        .filter { it.isFile }
        .toList()


    fun hasActiveTorrents(): Boolean = handles.values.any { it.isValid() }

    /** Файл защищён, если лежит в корневой папке одной из активных раздач. */
    fun isProtectedFile(file: File, active: Set<String>): Boolean {
        if (active.isEmpty()) return false
        val rootPath = AppPrefs.getTorrentCacheDir().absolutePath
        var current: File? = file
        while (current != null) {
            // Walks up until the parent is the cache root. The name at that level is the top-level
            // entry, which is compared with the active roots. A file outside the cache reaches a
            // null parent and stays unprotected.
            val parent = current.parentFile ?: return false
            if (parent.absolutePath == rootPath) return current.name in active
            current = parent
        }
        return false
    }

    /** Удаляет пустые директории после очистки */
    fun deleteEmptyDirs() {
        val dirs = AppPrefs.getTorrentCacheDir().listFiles() ?: return
        for (dir in dirs) {
            if (!dir.isDirectory) continue
            // A directory counts as empty when no file exists anywhere below it, so trees of
            // nested empty folders go in one pass.
            val isEmpty = dir.walkTopDown().none { it.isFile }
            if (isEmpty) dir.deleteRecursively()
        }
    }

    // ── Очистка кэша торрент-раздач ──────────────────────────────────────────

    /**
     * Вручную очищает весь кэш торрент-раздач (кроме активных).
     * Возвращает количество освобождённых байт.
     */
    fun clearTorrentCache(): Long {
        val active = getActiveTorrentNames()
        var freed = 0L
        listCacheFiles()
            .filter { !isProtectedFile(it, active) }
            .forEach { file ->
                val size = file.length()
                // Only bytes of files that were actually deleted are counted.
                if (file.delete()) freed += size
            }
        deleteEmptyDirs()
        // Integer division rounds down, so anything under 1 MB logs as 0.
        Log.i("TorrentEngine", "Кэш раздач очищен вручную: ${freed / 1_048_576} МБ")
        return freed
    }

    /**
     * Если кэш превышает лимит из настроек — удаляет старые файлы до освобождения нужного объёма.
     */
    fun trimTorrentCache() {
        // The Long literal keeps the multiplication in Long. The default of 4 gives 4_294_967_296
        // bytes, which would overflow Int.
        val limitBytes = AppPrefs.prefs.getInt("torrent_cache_gb", 4) * 1_073_741_824L
        val active = getActiveTorrentNames()

        val files = listCacheFiles()
        // The total includes protected files. If active roots alone exceed the limit, the loop
        // runs out of candidates and stops above it.
        var totalSize = files.sumOf { it.length() }
        if (totalSize <= limitBytes) return

        val sorted = files
            .filter { !isProtectedFile(it, active) }
            .sortedBy { it.lastModified() }

        for (file in sorted) {
            if (totalSize <= limitBytes) break
            val size = file.length()
            if (file.delete()) totalSize -= size
        }
        deleteEmptyDirs()
        Log.i("TorrentEngine", "Кэш раздач подрезан до ${totalSize / 1_048_576} МБ")
    }
    // ── Запуск раздачи ───────────────────────────────────────────────────────

    /**
     * Если ключ ранее упал — избавляемся от зомби-хэндла в сессии
     */
    suspend fun clearFailedMark(
        hash: Sha1Hash,
        key: String
    ) {
        if (key !in failedKeys) return
        // Polls every 100 ms for up to 10 s. On timeout the key is still unmarked, so the next
        // call will not retry the removal.
        withTimeoutOrNull(10_000L) {
            session.find(hash)?.let { session.remove(it) }
            while (session.find(hash) != null) delay(100L)
        } ?: Log.w("TorrentEngine", "Раздача $key не удалилась за 10000 мс")
        failedKeys.remove(key)
    }

    /**
     * Находит или добавляет раздачу по magnet-ссылке и ждёт появления списка её файлов.
     */
    suspend fun findOrAddTorrent(torrentUrl: String): TorrentPieceManager = mutex.withLock {
        startSession()

        // Получаем info_hash заранее — до добавления раздачи
        val hash = try {
            // The copy keeps the hash independent of the parsed params object.
            AddTorrentParams.parseMagnetUri(torrentUrl).infoHashes.best.clone()
        } catch (e: Exception) {
            throw IOException("Ссылка на раздачу битая: ${e.message}", e)
        }
        val key = hash.toHex()

        // Быстрый путь: раздача уже живёт и здорова
        val cached = handles[key]
        // A healthy cached manager skips the metadata wait.
        if (cached?.isValid() == true) return cached

        // Очищаем метку провала из прошлого запуска
        clearFailedMark(hash, key)

        // An existing handle is reused so the same info-hash is not added twice.
        val h = session.find(hash)?.also {
            Log.i("TorrentEngine", "Раздача $key уже в сессии — используем её")
        } ?: addTorrent(torrentUrl)

        // Ждём, пока у раздачи появятся метаданные
        withTimeoutOrNull(90_000L) {
            // Polls every 500 ms, which is at most 180 checks within 90 s.
            while (h.torrentFile() == null) delay(500L)
            true
        }.also {
            if (it == true) {
                val manager = TorrentPieceManager(h)
                handles[key] = manager
                return manager
            }
        }

        // Валидный список файлов так и не появился — пробрасываем ошибку
        failedKeys.add(key)

        // Удаляем зависший хэндл из сессии
        runCatching { session.remove(h) }
        throw (IOException("Не удалось получить список файлов раздачи — нет раздающих"))
    }

    /** Добавляет раздачу в сессию и ждёт её info-hash. */
    suspend fun addTorrent(torrentUrl: String): TorrentHandle {
        val deferred = CompletableDeferred<Sha1Hash>()
        // Set before download so that an alert arriving during the call finds the deferred.
        pendingHex = runCatching { AddTorrentParams.parseMagnetUri(torrentUrl).infoHashes.best.toHex() }.getOrNull()
        pendingAdd = deferred
        val hash = try {
            withContext(Dispatchers.IO) {
                session.download(torrentUrl, AppPrefs.getTorrentCacheDir(), downloadFlags)
            }
            withTimeoutOrNull(20_000L) { deferred.await() }
                ?: throw IOException("Раздача не добавилась: сеть недоступна или ссылка битая")
        } finally {
            // Always cleared, so a late alert completes nothing.
            pendingAdd = null
            pendingHex = null
        }
        return session.find(hash) ?: error("Раздача пропала из сессии сразу после добавления")
    }

    @Synchronized
    fun startSession() {
        // @Synchronized together with this check lets only one thread start the session.
        if (session.isRunning) return

        val settings = SettingsPack().connectionsLimit(400)
            .activeDownloads(4).downloadRateLimit(0)
            .uploadRateLimit((AppPrefs.prefs.getInt("upload_limit_kbps", 0).coerceAtLeast(0)) * 1024)
            .setInteger(settings_pack.int_types.min_reconnect_time.swigValue(), 5)
            .setBoolean(settings_pack.bool_types.close_redundant_connections.swigValue(), false)

        val params = SessionParams(settings)
        session.start(params)
        session.addListener(alertListener)
        // The trim loop is launched at most once while it stays active.
        if (sessionJob?.isActive != true) {
            sessionJob = scope.launch {
                while (isActive) {
                    // The first trim runs one minute after start, not immediately.
                    delay(60_000L)
                    trimTorrentCache()
                }
            }
        }

        Log.i("TorrentEngine", "Торрент-сессия запущена, кэш: ${AppPrefs.getTorrentCacheDir()}")
    }
}
