package unnamed

import android.os.SystemClock
import android.util.Log
import androidx.media3.common.Player
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max

/**
 * Логика буферизации: оценка требуемого окна, статус раздачи, полоска загрузки и обнаружение зависания.
 */
internal class BufferProgressTracker(
    private val player: ExoPlayer,
    private val sessionSource: CoroutineScope,
    @JvmField val torrentProvider: Repository<TorrentPieceManager?>,
    private val fileProvider: Repository<TextTrack?>,
    private val isPausedProvider: Repository<Boolean>,
    private val onStalled: Repository<Unit>,
) {
    private val stallTracker = StallTracker()

    /** Текст статуса буферизации. */
    @JvmField val statusText = mutableStateOf("Подключаемся к раздаче…")

    /** Доля заполнения буфера; null, когда её нет. */
    val bufferingFraction = mutableStateOf<Float?>(null)

    /** Последнее состояние раздачи. */
    val torrentStatus = mutableStateOf<TorrentStats?>(null)

    /** Счётчик тиков: во время воспроизведения лог пишется раз в 10 тиков. */
    var tickCount = 0

    /** Быстрый режим старта: окно буфера длиннее по времени, хвост файла не учитывается. */
    @JvmField var isFastMode = false
    /** Отданные байты на момент отсчёта; от них считается отданное с тех пор. */
    @JvmField var bytesBaseline = 0L
    /** Время (elapsedRealtime) последнего перехода; сразу после него пустой статус не обновляется. */
    @JvmField var lastSeekMillis = 0L

    /** Оценка битрейта файла (Б/с) по его размеру и длительности; иначе 1 000 000 Б/с. */
    fun getBitrateEstimate(): Long {
        // Without a torrent or a file there is nothing to measure, so the same 1 000 000 B/s
        // fallback as an unknown size or duration is used.
        val torrentService = torrentProvider.get() ?: return 1_000_000L
        val file = fileProvider.get() ?: return 1_000_000L
        val fileSize = runCatching { torrentService.getFileSize(file.fileIndex) }.getOrDefault(0L)
        val durationMs = player.duration.takeIf { it > 0L } ?: 0L
        return if (fileSize > 0L && durationMs > 0L) {
            (fileSize * 1000L / durationMs).coerceAtLeast(1L)
        } else 1_000_000L
    }

    /**
     * Тик статуса/буфера: вычисляет необходимый буфер и обновляет torrentStatus/statusText/bufferingFraction.
     */
    suspend fun updateStatus() {
        // Окно буфера: 5 с в быстром режиме, 2,5 с иначе; не меньше 512 КБ, с округлением до целых кусков
        // (вне быстрого режима — ещё один кусок сверху).
        val aheadMillis = if (isFastMode) 5000L else 2500L
        val bitrate = getBitrateEstimate()
        val pl = runCatching { torrentProvider.get()?.torrentInfo?.pieceLength() }.getOrNull() ?: 0
        val wholePiecesNeeded = if (isFastMode) 0 else 1
        var bufferSize = aheadMillis * bitrate / 1000L
        if (bufferSize < 512 * 1024) bufferSize = 512 * 1024L
        if (pl > 0) {
            // For example, at 1 000 000 B/s outside fast mode: 2 500 000 bytes, with 1 048
            // 576-byte pieces, rounds up to 3 pieces, plus 1 makes 4 pieces, or 4 194 304 bytes.
            bufferSize = ((bufferSize + pl - 1) / pl + wholePiecesNeeded) * pl
        }

        val ts = withContext(Dispatchers.IO) { runCatching { torrentProvider.get()?.getStats(bufferSize) }.getOrNull() }

        torrentStatus.value = ts

        // Обнаружение зависания раздачи: сигналом считается только отсутствие пиров и сидов, а не скорость.
        if (ts != null && !isPausedProvider.get()) {
            val noPeers = ts.peers <= 0 && ts.seeds <= 0
            val starved = player.playbackState == Player.STATE_BUFFERING &&
                !ts.state.contains("checking") && noPeers
            val nowTicks = SystemClock.elapsedRealtime()
            val st = stallTracker
            if (starved) {
                // The first starved tick records when starving began; later ticks measure from it.
                val s = st.since ?: nowTicks.also { st.since = it }
                // The callback fires only after 40 s of unbroken starving, and nothing in this
                // class clears triggered, so it fires at most once.
                if (!st.triggered && nowTicks - s >= 25 * 1000L + 15 * 1000L) {
                    st.triggered = true
                    onStalled.get()
                }
            } else {
                // Any tick that is not starved restarts the 40 s count.
                st.since = null
            }
        }

        tickCount += 1
        // Logs every tick while not playing, and only every tenth tick during playback.
        if (ts != null && (!player.isPlaying || tickCount % 10 == 0)) {
            Log.i(
                "KimixPlayer",
                "Раздача: ${ts.state}, скачано ${ts.downloaded / 1048576L} МБ, скорость ${ts.speed.formatMegabytes()}" +
                    ", сиды ${ts.peers}; плеер: буфер ${player.totalBufferedDuration} мс, загрузка ${player.isLoading}" +
                    "; отдано ${(ts.served - bytesBaseline) / 1024L} КБ, впереди ${ts.ahead / 1024L} КБ" +
                    " из ${bufferSize / 1024L} КБ, конец ${ts.tailDone / 1024L} из ${ts.tailTotal / 1024L} КБ" +
                    ", битрейт ${getBitrateEstimate() / 1024L} КБ/с, полоска ${bufferingFraction.value}"
            )
        }
        // Плеер готов к воспроизведению — статус скрываем.
        if (player.playbackState == Player.STATE_READY) {
            statusText.value = ""
            setBufferingFraction(null)
            return
        }

        if (ts == null) return
        val peers = ts.peers
        val speed = ts.speed
        val state = ts.state

        // На паузе статус не обновляем.
        if (isPausedProvider.get()) return
        // Сразу после перехода (до 800 мс) пустой статус не обновляем.
        val inFastQuietPeriod = statusText.value.isBlank() && SystemClock.elapsedRealtime() - lastSeekMillis < 800L
        if (inFastQuietPeriod) return

        val ready: BufferEstimate? = if (state.contains("checking") || state.contains("metadata")) {
            null
        } else {
            // В быстром режиме хвост файла не учитывается.
            val tailTotal = if (isFastMode) 0L else ts.tailTotal
            val tailDone = if (isFastMode) 0L else ts.tailDone
            // Served bytes below the baseline count as zero rather than as a negative amount.
            val headDone = (ts.served - bytesBaseline).coerceAtLeast(0L)
            val aheadAndTail = (ts.ahead + tailDone).coerceAtLeast(0L)
            val available = headDone + aheadAndTail
            val required = bufferSize + tailTotal
            val speedLong = speed.toLong()
            if (required <= 0L) {
                BufferEstimate(0f, null)
            } else {
                // The cap of 0.99 keeps the estimate from showing 100% before the player reports
                // ready.
                val fraction = (available.toFloat() / required).coerceIn(0f, 0.99f)
                val secondsLeft = if (speedLong > 0 && required - available > 0) {
                    val s = Math.ceil((required - available).toDouble() / speedLong).toInt()
                    // Estimates over an hour are dropped rather than shown.
                    if (s > 60L * 60L) null else s
                } else null
                BufferEstimate(fraction, secondsLeft)
            }
        }.let {
            // Ничего не скачано и пиров нет — вместо 0% показываем поиск раздающих.
            if (it != null && peers == 0 && ts.seeds == 0 && it.fraction == 0f) null else it
        }

        statusText.value = when {
            ready == null && state.contains("checking") -> "Проверяем скачанное…"
            ready == null && state.contains("metadata") -> "Получаем список файлов…"
            ready == null -> "Ищем раздающих…"
            else -> {
                // Taking the larger of the new and previous fraction keeps the shown percentage
                // from going backwards between ticks.
                val pctNum = (max(ready.fraction, bufferingFraction.value ?: 0f) * 100).toInt()
                buildString {
                    append("Буферизация ").append(pctNum).append("%")
                    append(" · ").append(speed.formatMegabytes())
                    ready.secondsLeft?.let { s ->
                        append(" · ещё ≈ ").append(
                            if (s < 60) "$s с" else "${s / 60} мин ${s % 60} с"
                        )
                    }
                    append(" · сиды ").append(peers)
                }
            }
        }
        // The bar is only reset to null when the player is ready or no estimate can be made.
        setBufferingFraction(ready?.let { max(it.fraction, bufferingFraction.value ?: 0f) })
    }

    /** Задаёт долю заполнения буфера (0..1 или null). */
    fun setBufferingFraction(fraction: Float?) {
        bufferingFraction.value = fraction
    }

    /** Since when (elapsedRealtime) the torrent has had no peers while buffering, and whether onStalled ran. */
    private class StallTracker(var since: Long? = null, var triggered: Boolean = false)

    /** Buffer filled (0..0.99) and the estimated seconds left, or null when unknown. */
    private class BufferEstimate(val fraction: Float, val secondsLeft: Int?)
}

private fun Int.formatMegabytes(): String = FormatUtils.formatMegabytes(this)
