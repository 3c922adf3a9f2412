package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource
import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// The sidecar subtitle pieces SubtitleManager uses: reading a subtitle file's text, shifting its cue times by the
// subtitle offset, loading a torrent's subtitle file and merging the chosen one into the playing source. Written from
// SubtitleManager's calls.

object SubtitleUtil {
    /** A subtitle file's text: UTF-8 (its byte-order mark dropped) when it decodes as such, else Windows-1251. */
    @JvmStatic
    fun decodeText(bytes: ByteArray): String {
        val decoder = Charsets.UTF_8.newDecoder()
            .onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT)
        val text = try {
            decoder.decode(ByteBuffer.wrap(bytes)).toString()
        } catch (e: CharacterCodingException) {
            String(bytes, Charset.forName("windows-1251"))
        }
        return text.removePrefix("\uFEFF")
    }
}

/**
 * One line of a subtitle file with its cue times moved later by offsetMs (earlier when negative, never below 0):
 * "00:01:02,500" (SubRip), "00:01:02.500" or "01:02.500" (WebVTT), "0:01:02.50" (SSA/ASS Dialogue lines).
 */
class TrackFormat(private val format: TrackType, private val offsetMs: Long) : (Any?) -> CharSequence {
    override fun invoke(line: Any?): CharSequence {
        val text = line as String
        return when (format) {
            TrackType.SRT, TrackType.VTT -> if (!text.contains("-->")) text else CUE.replace(text) { shift(it.value) }
            TrackType.ASS -> if (!text.startsWith("Dialogue:")) text else ASS.replace(text) { shiftAss(it.value) }
            TrackType.OTHER -> text
        }
    }

    private fun shift(stamp: String): String {
        val sep = if (stamp.contains(',')) ',' else '.'
        val parts = stamp.replace(',', '.').split(':')
        val hours = if (parts.size == 3) parts[0].toLong() else 0L
        val minutes = parts[parts.size - 2].toLong()
        val (sec, ms) = parts.last().split('.').let { it[0].toLong() to it[1].toLong() }
        val total = ((hours * 60 + minutes) * 60 + sec) * 1000 + ms + offsetMs
        val t = maxOf(0L, total)
        return "%02d:%02d:%02d%c%03d".format(t / 3600000, t / 60000 % 60, t / 1000 % 60, sep, t % 1000)
    }

    private fun shiftAss(stamp: String): String {
        val (h, m, rest) = stamp.split(':')
        val (sec, cs) = rest.split('.')
        val t = maxOf(0L, ((h.toLong() * 60 + m.toLong()) * 60 + sec.toLong()) * 1000 + cs.toLong() * 10 + offsetMs)
        return "%d:%02d:%02d.%02d".format(t / 3600000, t / 60000 % 60, t / 1000 % 60, t % 1000 / 10)
    }

    private companion object {
        val CUE = Regex("""(\d{1,2}:)?\d{2}:\d{2}[,.]\d{3}""")
        val ASS = Regex("""\d:\d{2}:\d{2}\.\d{2}""")
    }
}

/**
 * SubtitleManager.loadSubtitle's job: the torrent's subtitle file at index (in the subtitle list) is downloaded
 * first (up to 30 s), then chosen and merged into the playing source.
 */
class LoadSubtitleBlock(
    private val manager: SubtitleManager, private val track: TextTrack, private val index: Int,
    private val pieces: TorrentPieceManager, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pieces.prefetchFile(track.fileIndex)
        withTimeoutOrNull(30_000L) {
            while (!pieces.getFilePieceRange(track.fileIndex).all { pieces.hasPiece(it) }) delay(200L)
        }
        manager.setSelectedIndex(index)
        manager.loadSubtitleSource()
    }
}

/**
 * SubtitleManager.loadSubtitleSource's job: the chosen subtitle file (re-timed by offsetMs) merged with the playing
 * item's source, off the main thread, then set on the player where it plays now, unless another track was chosen
 * meanwhile (generation). Without a subtitle file the plain source is set back.
 */
class LoadSourceBlock(
    private val track: TextTrack?, private val source: MediaSource, private val generation: Int,
    private val manager: SubtitleManager, private val offsetMs: Long, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val merged = if (track == null) null else withContext(Dispatchers.IO) { manager.mergeSubtitleSource(source, track, offsetMs) }
        if (generation != manager.generation) return
        val player = manager.playerHolder.player
        player.setMediaSource(merged ?: source, player.currentPosition)
        player.prepare()
        if (merged != null) manager.setSubtitlesEnabled(true)
    }
}
