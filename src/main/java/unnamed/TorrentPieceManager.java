/*
 * Streams files out of one libtorrent4j torrent by keeping piece priorities and deadlines in step
 * with a read window around the reader's position. The constructor needs the torrent's metadata
 * and builds the file lists. seekToPiece sizes the window with getBufferPieces, rewrites every
 * piece's priority through updatePriorities, sets staggered deadlines and may call reannounce to
 * wake the swarm. prioritizeFile, prefetchFile and maybePrefetchNext add pieces beyond the window,
 * and getStats reports buffer and playback progress. The window bounds, requestedFiles,
 * playbackWindow and prefetchPieces are state shared with updatePriorities, and most methods that
 * change it are synchronized on the instance.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.libtorrent4j.FileStorage;
import org.libtorrent4j.PartialPieceInfo;
import org.libtorrent4j.Priority;
import org.libtorrent4j.TorrentHandle;
import org.libtorrent4j.TorrentInfo;
import org.libtorrent4j.TorrentStatus;

/**
 * Координатор потоковой раздачи поверх одной торрент-сессии.
 *
 * <h3>Приоритеты кусков (сверху вниз)</h3>
 * <ol>
 *   <li>{@link unnamed.TorrentPieceManager#windowStart}..{@link unnamed.TorrentPieceManager#windowEnd} —
 *       окно чтения, TOP;</li>
 *   <li>{@link unnamed.TorrentPieceManager#requestedFiles} — куски целиком запрошенных файлов, TOP;</li>
 *   <li>{@link unnamed.TorrentPieceManager#playbackWindow} — окно плеера, TOP;</li>
 *   <li>{@link unnamed.TorrentPieceManager#prefetchPieces} — начало (до 64 МиБ) и хвост следующего
 *       файла, SIX, только при {@link unnamed.TorrentPieceManager#streaming};</li>
 *   <li>упреждающая докачка за окном чтения — столько кусков, сколько влезает на диск
 *       с запасом 1 ГиБ: SIX, затем DEFAULT до конца текущего файла, дальше LOW.</li>
 * </ol>
 * Остальные куски — IGNORE.
 */
public final class TorrentPieceManager {
    public final TorrentHandle handle;
    public final TorrentInfo torrentInfo;
    /**
     * One TextTrack per file, in storage order, so a list position equals the libtorrent file
     * index used by every other method.
     */
    public final ArrayList files;
    /**
     * Files with a video extension, leaving out any whose name contains "sample" in any letter
     * case.
     */
    public final ArrayList videoFiles;
    public final ArrayList subtitleFiles;
    /**
     * -1 means no current file; updatePriorities then skips look-ahead downloading and the DEFAULT
     * tier.
     */
    public volatile int currentFileIndex;
    /**
     * Indices of files passed to prioritizeFile, in insertion order; updatePriorities keeps all
     * their pieces at TOP on every rebuild.
     */
    public final LinkedHashSet requestedFiles;
    /**
     * Piece range the player needs, kept at TOP and given deadline 0 when it lies outside the read
     * window; empty until assigned.
     */
    public volatile IntRange playbackWindow;
    /**
     * First and last piece of the read window; -1 means no window has been set yet. Only
     * seekToPiece writes them, after updatePriorities has used the old values.
     */
    public int windowStart;
    public int windowEnd;
    /**
     * Missing head and tail pieces of the next file, chosen by prefetchFile; they only count while
     * streaming is true.
     */
    public volatile Set prefetchPieces;
    /**
     * Number of window extensions made by maybePrefetchNext since the last onFileSeek; one is
     * allowed.
     */
    public int prefetchCount;
    /**
     * Memo of pieces already confirmed downloaded, so hasPiece can answer without asking the
     * handle.
     */
    public final BitSet cachedPieces;
    public volatile boolean streaming;
    /**
     * Only read here, by getStats.
     */
    public final AtomicLong bytesRead;
    /**
     * Reference download rate in bytes per second that getBufferPieces compares the live rate
     * against; 0 turns adaptive sizing off.
     */
    public volatile long baselineRate;
    /**
     * SystemClock.elapsedRealtime of the last wake-up attempt, used by reannounce to throttle
     * itself.
     */
    public long lastReannounceTime;

    public TorrentPieceManager(TorrentHandle handle) {
        // Throws NullPointerException at once for a null handle.
        handle.getClass();
        this.handle = handle;
        TorrentInfo torrentInfoNow = this.handle.torrentFile();
        // Without metadata there are no files or pieces to map, so construction fails instead of
        // leaving the object half built.
        if (torrentInfoNow == null) {
            throw new IllegalStateException("Поток создан до получения метаданных раздачи");
        }
        this.torrentInfo = torrentInfoNow;
        FileStorage strg = this.torrentInfo.files();
        // Walks file indices 0 until numFiles and records name, path and size of each.
        IntProgression numFiles = RangesKt.until(0, strg.numFiles());
        ArrayList posList = new ArrayList(CollectionsKt.collectionSizeOrDefault(numFiles, 10));
        Iterator providerGunzip = numFiles.iterator();
        while (((IntProgressionIterator) providerGunzip).hasNext()) {
            int field = ((IntIterator) providerGunzip).nextInt();
            posList.add(new TextTrack(field, Objects.requireNonNull(strg.fileName(field)), Objects.requireNonNull(strg.filePath(field)), strg.fileSize(field)));
        }
        this.files = posList;
        ArrayList files = this.files;
        ArrayList publicList = new ArrayList();
        for (Object obj : files) {
            Object mapOuter = obj;
            TextTrack torrentFileDescriptor = (TextTrack) mapOuter;
            // The "sample" match ignores case, so "Sample.mkv" is also left out.
            if (TextTrack.VIDEO_EXTENSIONS.contains(torrentFileDescriptor.extension()) && !StringsKt.contains(torrentFileDescriptor.name, "sample", true)) {
                publicList.add(mapOuter);
            }
        }
        this.videoFiles = publicList;
        ArrayList files2 = this.files;
        ArrayList duplexList = new ArrayList();
        for (Object obj2 : files2) {
            Object mapOuter2 = obj2;
            TextTrack torrentFileDescriptor2 = (TextTrack) mapOuter2;
            if (TextTrack.SUBTITLE_EXTENSIONS.contains(torrentFileDescriptor2.extension())) {
                duplexList.add(mapOuter2);
            }
        }
        this.subtitleFiles = duplexList;
        // No file is current and there is no read window or playback window until a caller sets
        // them.
        this.currentFileIndex = -1;
        this.requestedFiles = new LinkedHashSet<>();
        this.playbackWindow = IntRange.Companion.getEMPTY();
        this.windowStart = -1;
        this.windowEnd = -1;
        this.prefetchPieces = SetsKt.emptySet();
        this.cachedPieces = new BitSet();
        this.bytesRead = new AtomicLong();
    }

    /**
     * Пересобирает приоритеты всех кусков и снимает дедлайны с кусков прежнего окна,
     * которые не попали ни в новое окно, ни в {@link unnamed.TorrentPieceManager#playbackWindow}.
     * Сам раздачу не возобновляет.
     *
     * @param i  первый кусок окна чтения
     * @param i2 последний кусок окна чтения
     */
    public final void updatePriorities(int i, int i2) {
        // Union of pieces of all requested files; toSet removes pieces shared by neighbouring
        // files.
        Iterable<Integer> iterable = this.requestedFiles;
        ArrayList arrayList = new ArrayList();
        Iterator<Integer> it = iterable.iterator();
        while (it.hasNext()) {
            CollectionsKt.addAll(arrayList, getFilePieceRange(it.next().intValue()));
        }
        Set set = CollectionsKt.toSet(arrayList);
        IntRange p = null;
        // Look-ahead is computed only while streaming, with a current file and a valid window end;
        // otherwise p stays null and nothing past the read window gets SIX, DEFAULT or LOW.
        if (this.streaming && this.currentFileIndex >= 0 && i2 >= 0) {
            // упреждающая докачка: столько кусков за окном, сколько влезает на диск с запасом 1 ГиБ
            Object usableSpace;
            // If the cache directory or its free space cannot be read, the space counts as 0 and
            // no look-ahead is planned.
            try {
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                File cacheDir = AppPrefs.getTorrentCacheDir();
                usableSpace = cacheDir.getUsableSpace();
            } catch (Throwable th) {
                usableSpace = new Result.Failure(th);
            }
            Long noSpace = 0L;
            // Keeps 1 GiB free: with 3 GiB usable and 4 MiB pieces, freeBytes is 2 GiB and j2 is
            // 512 pieces.
            long freeBytes = ((Number) (usableSpace instanceof Result.Failure ? noSpace : usableSpace)).longValue() - 1073741824L;
            if (freeBytes < 0L) {
                freeBytes = 0L;
            }
            int pieceLength = torrentInfo.pieceLength();
            // Guards the division below against a zero piece length.
            if (pieceLength < 1) {
                pieceLength = 1;
            }
            long j2 = freeBytes / pieceLength;
            int lastPiece = torrentInfo.numPieces() - 1;
            if (i2 >= 0 && j2 > 0L) {
                int aheadStart = i2 + 1;
                // Clamped to the last piece: with i2 = 100, j2 = 512 and 300 pieces, the
                // look-ahead range is 101..299.
                int aheadEnd = (int) Math.min(lastPiece, i2 + j2);
                if (aheadEnd >= aheadStart) {
                    p = new IntRange(aheadStart, aheadEnd);
                }
            }
        }
        int fileLastPiece = -1;
        // The SIX tier spans one more window length after the read window: window 90..100 (11
        // pieces) gives aheadSixEnd = min(p.last, 111).
        int aheadSixEnd = (p == null ? -1 : Math.min(p.getLast(), (i2 - i) + 1 + i2));
        // Finds the last piece of the current file; if mapping fails it stays -1, so every
        // look-ahead piece past the SIX tier becomes LOW.
        int fileIndex = this.currentFileIndex;
        Integer currentFile = (fileIndex >= 0) ? Integer.valueOf(fileIndex) : null;
        if (currentFile != null) {
            int intValue = currentFile.intValue();
            Integer lastOfFile;
            try {
                IntRange pieceRange = getFilePieceRange(intValue);
                int nextInt = pieceRange.getLast();
                lastOfFile = Integer.valueOf(nextInt);
            } catch (Throwable th2) {
                lastOfFile = null;
            }
            if (lastOfFile != null) {
                fileLastPiece = lastOfFile;
            }
        }
        TorrentHandle torrentHandle = this.handle;
        int numPieces = torrentInfo.numPieces();
        Priority[] priorityArr = new Priority[numPieces];
        int i5 = 0;
        // The first matching rule wins: read window, requested files, playback window, prefetch
        // set, then the look-ahead tiers; anything else is IGNORE.
        while (i5 < numPieces) {
            Priority priority;
            if (i <= i5 && i5 <= i2) {
                priority = Priority.TOP_PRIORITY;
            } else if (set.contains(i5)) {
                priority = Priority.TOP_PRIORITY;
            } else {
                IntRange window = this.playbackWindow;
                priority = (i5 <= window.getLast() && window.getFirst() <= i5) ? Priority.TOP_PRIORITY
                        : (this.streaming && this.prefetchPieces.contains(Integer.valueOf(i5))) ? Priority.SIX
                        : p != null && p.getFirst() <= i5 && i5 <= p.getLast()
                        ? (i5 <= aheadSixEnd ? Priority.SIX : i5 <= fileLastPiece ? Priority.DEFAULT : Priority.LOW) : Priority.IGNORE;
            }
            priorityArr[i5] = priority;
            i5++;
        }
        // One call replaces the priority of every piece, so each tier must be rebuilt here on
        // every update.
        torrentHandle.prioritizePieces(priorityArr);
        // Uses the old window bounds, which is why seekToPiece stores the new ones only after this
        // call; a piece of the old window keeps its deadline if it is in the new window or the
        // playback window.
        int piece = this.windowStart;
        if (piece >= 0) {
            int oldEnd = this.windowEnd;
            if (piece <= oldEnd) {
                while (true) {
                    if (i > piece || piece > i2) {
                        IntRange window = this.playbackWindow;
                        if (piece > window.getLast() || window.getFirst() > piece) {
                            this.handle.resetPieceDeadline(piece);
                        }
                    }
                    if (piece == oldEnd) {
                        return;
                    }
                    piece++;
                }
            }
        }
    }

    /**
     * Marks the file as requested so later rebuilds keep it at TOP, then raises its missing pieces
     * at once with deadline 0 and resumes the torrent.
     */
    public final synchronized void prioritizeFile(int i) {
        requestedFiles.add(i);
        // A failure to set the file priority is ignored, since the piece priorities below are
        // still applied.
        try {
            this.handle.filePriority(i, Priority.TOP_PRIORITY);
        } catch (Throwable th) {
            // ошибку смены приоритета файла игнорируем
        }
        IntRange pieceRange = getFilePieceRange(i);
        int i2 = pieceRange.getFirst();
        int i3 = pieceRange.getLast();
        if (i2 <= i3) {
            int i4 = i2;
            while (true) {
                // Only missing pieces get TOP and the most urgent deadline; pieces on disk are
                // left as they are.
                if (!this.handle.havePiece(i4)) {
                    this.handle.piecePriority(i4, Priority.TOP_PRIORITY);
                    this.handle.setPieceDeadline(i4, 0);
                }
                if (i4 == i3) {
                    break;
                } else {
                    i4++;
                }
            }
        }
        this.handle.resume();
    }

    /**
     * Path of the file inside the torrent cache directory, using the file's path within the
     * torrent.
     */
    public final File getFile(int fileIndex) {
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        File filesDir = AppPrefs.getTorrentCacheDir();
        return new File(filesDir, torrentInfo.files().filePath(fileIndex));
    }

    public final TorrentHandle getHandle() {
        return this.handle;
    }

    public final String getName() {
        String explodeCcgt = this.torrentInfo.name();
        // Throws NullPointerException if the torrent has no name.
        explodeCcgt.getClass();
        return explodeCcgt;
    }

    /**
     * Read window size in pieces: a byte budget from the "torrent_buffer_mb" setting (default 256
     * MiB), optionally adapted to the download rate, then turned into pieces, at least 8 and at
     * most the torrent's piece count.
     */
    public final int getBufferPieces() {
        AppPrefs loggerInternal1a = AppPrefs.INSTANCE;
        SharedPreferences prefs = AppPrefs.prefs;
        long safeMb = prefs.getInt("torrent_buffer_mb", 256) * 1048576L;
        SharedPreferences asyncInterface = AppPrefs.prefs;
        if (asyncInterface.getBoolean("adaptive_buffer", true)) {
            // If the live rate cannot be read it counts as 0, which gives the largest adaptive
            // budget.
            long rawRate = this.baselineRate;
            Object rate;
            try {
                rate = (long) this.handle.status().downloadRate();
            } catch (Throwable th) {
                rate = new Result.Failure(th);
            }
            Long noRate = 0L;
            long actual = ((Number) (rate instanceof Result.Failure ? noRate : rate)).longValue();
            if (rawRate > 0L && safeMb > 0L) {
                // Seconds of baseline rate to buffer, from 240 down to 40 as the live rate nears
                // 1.6 times the baseline. Example: baseline 1,000,000 B/s and live 800,000 give
                // ratio 0.5, so 140 s and 140,000,000 bytes.
                long timeoutProgress = rawRate * (int) (240.0d - 200.0d * RangesKt.coerceIn(actual / (rawRate * 1.6d), 0.0d, 1.0d));
                long logicalCap = rawRate * 40L;
                // Kept between 40 s of baseline rate and the configured cap; if 40 s exceeds the
                // cap, the cap is used. In the example, 140,000,000 lies within
                // 40,000,000..268,435,456 and is kept.
                safeMb = RangesKt.coerceIn(timeoutProgress, logicalCap > safeMb ? safeMb : logicalCap, safeMb);
            } else if (safeMb < 0L) {
                safeMb = 0L;
            }
        }
        // With 4 MiB pieces, 140,000,000 bytes gives 33 pieces.
        int bufLen = (int) (safeMb / this.torrentInfo.pieceLength());
        int defaultPrivacyUrl = 8;
        if (bufLen < defaultPrivacyUrl) {
            bufLen = defaultPrivacyUrl;
        }
        int remainingNumPieces = this.torrentInfo.numPieces();
        return bufLen > remainingNumPieces ? remainingNumPieces : bufLen;
    }

    public final boolean hasPiece(int piece) {
        // Fast path from the memo; out-of-range indices skip it and go to the handle.
        if (piece >= 0 && piece < this.torrentInfo.numPieces() && cachedPieces.get(piece)) {
            return true;
        }
        boolean hasPiece = this.handle.havePiece(piece);
        // Only confirmed pieces enter the memo, so a negative answer is always asked again.
        if (hasPiece && piece >= 0) {
            synchronized (cachedPieces) {
                cachedPieces.set(piece);
            }
        }
        return hasPiece;
    }

    public final boolean isValid() {
        return this.handle.isValid();
    }

    /**
     * Перемещает окно чтения к куску. Приоритеты пересчитываются только при реальном
     * сдвиге окна; недостающим кускам окна и {@link unnamed.TorrentPieceManager#playbackWindow}
     * ставятся дедлайны.
     */
    public final synchronized void seekToPiece(int piece) {
        int i = 0;
        // A repeated seek to the current start does nothing while a window exists; negative pieces
        // are treated as 0.
        if ((piece < 0 ? 0 : piece) == this.windowStart && this.windowEnd >= 0) {
            return;
        }
        int bufferPieces = getBufferPieces();
        int numPieces = this.torrentInfo.numPieces();
        IntRange readWindow = null;
        // The window runs from piece to min(piece + bufferPieces, numPieces) - 1: piece 50, buffer
        // 33 and 60 pieces give 50..59. A piece past the end leaves readWindow null and nothing
        // changes.
        if (numPieces > 0 && bufferPieces > 0) {
            if (piece < 0) {
                piece = 0;
            }
            if (piece < numPieces && (i = Math.min(piece + bufferPieces, numPieces) - 1) >= piece) {
                readWindow = new IntRange(piece, i);
            }
        }
        if (readWindow == null) {
            return;
        }
        int first = readWindow.getFirst();
        int last = readWindow.getLast();
        // Priorities are rebuilt only when a bound moved; the end can move alone when the buffer
        // size changed.
        if (first != this.windowStart || last != this.windowEnd) {
            updatePriorities(first, last);
            int i2 = first;
            boolean requested = false;
            if (first <= last) {
                while (true) {
                    if (!this.handle.havePiece(i2)) {
                        // Deadlines grow 100 ms per piece from the window start, so piece first +
                        // 3 is asked for within 300 ms.
                        this.handle.setPieceDeadline(i2, (i2 - first) * 100);
                        requested = true;
                    }
                    if (i2 == last) {
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            IntRange window = this.playbackWindow;
            int playbackPiece = window.getFirst();
            int playbackLast = window.getLast();
            if (playbackPiece <= playbackLast) {
                while (true) {
                    // Playback pieces outside the read window get deadline 0, the most urgent, if
                    // still missing.
                    if ((first > playbackPiece || playbackPiece > last) && !this.handle.havePiece(playbackPiece)) {
                        this.handle.setPieceDeadline(playbackPiece, 0);
                        requested = true;
                    }
                    if (playbackPiece == playbackLast) {
                        break;
                    } else {
                        playbackPiece++;
                    }
                }
            }
            // Stored only after updatePriorities, which needs the old bounds to clear stale
            // deadlines.
            this.windowStart = first;
            this.windowEnd = last;
            // Wakes the swarm only when at least one piece still had to be requested.
            if (requested) {
                reannounce();
            }
        }
    }

    /**
     * Share of a piece's blocks that are finished or being written, from the download queue.
     * Example: 16 blocks with 6 finished and 2 writing give 0.5. A piece not in the queue returns
     * 0, including a piece already downloaded, so callers check havePiece first.
     */
    public final float getPieceProgress(int piece) {
        Object collection;
        try {
            collection = this.handle.getDownloadQueue();
        } catch (Throwable th) {
            collection = new Result.Failure(th);
        }
        // If the download queue cannot be read, progress is 0.
        Object service = collection instanceof Result.Failure ? null : collection;
        ArrayList arrayList = (ArrayList) service;
        if (arrayList == null) {
            return 0.0f;
        }
        Object found;
        Iterator it = ((Iterable) arrayList).iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            Object account = it.next();
            PartialPieceInfo partialPeerInfo = (PartialPieceInfo) account;
            if (partialPeerInfo.pieceIndex() == piece) {
                found = account;
                break;
            }
        }
        PartialPieceInfo cacheValue = (PartialPieceInfo) found;
        if (cacheValue == null) {
            return 0.0f;
        }
        int cookieEnabled = cacheValue.blocksInPiece();
        if (cookieEnabled <= 0) {
            return 0.0f;
        }
        int apiRoute = cacheValue.finished();
        int sniName = cookieEnabled;
        int blocksWriting = cacheValue.writing();
        float f = (float) (apiRoute + blocksWriting) / sniName;
        return RangesKt.coerceIn(f, 0.0f, 1.0f);
    }

    /**
     * Maps a byte offset within a file to its piece index; size 1 asks only for the piece holding
     * that byte.
     */
    public final int pieceAt(int fileIndex, long j) {
        return this.torrentInfo.mapFile(fileIndex, j, 1).piece();
    }

    /**
     * Pieces from the file's first byte to its last; for a zero-length file both ends map offset
     * 0, giving a single piece.
     */
    public final IntRange getFilePieceRange(int fileIndex) {
        long size = getFileSize(fileIndex);
        int first = pieceAt(fileIndex, 0L);
        return new IntRange(first, pieceAt(fileIndex, Math.max(size - 1, 0L)));
    }

    /**
     * Moves the window once past its end when every piece in it is on disk; prefetchCount limits
     * this to one extension until onFileSeek resets it.
     */
    public final synchronized void maybePrefetchNext() {
        if (this.windowStart < 0 || this.prefetchCount >= 1) {
            return;
        }
        IntProgression intRange = new IntRange(this.windowStart, this.windowEnd);
        if (!(intRange instanceof Collection) || !((Collection) intRange).isEmpty()) {
            Iterator it = intRange.iterator();
            while (((IntProgressionIterator) it).hasNext()) {
                // Any missing piece in the current window cancels the extension.
                if (!this.handle.havePiece(((IntIterator) it).nextInt())) {
                    return;
                }
            }
        }
        // At the torrent's last piece nothing happens and the counter is not increased.
        int i = this.windowEnd + 1;
        if (i >= this.torrentInfo.numPieces()) {
            return;
        }
        this.prefetchCount++;
        // The window restarts at the piece after the old end, so its length follows the current
        // buffer size.
        seekToPiece(i);
    }

    /**
     * Готовит к чтению следующий файл: начало (до 64 МиБ) и хвост (не меньше 2 МиБ),
     * которых ещё нет на диске.
     */
    public final synchronized void prefetchFile(int fileIndex) {
        // The current file is served by the read window and is not prefetched.
        if (fileIndex == this.currentFileIndex) {
            return;
        }
        if (fileIndex >= 0 && fileIndex < this.torrentInfo.numFiles()) {
            IntRange pieceRange = getFilePieceRange(fileIndex);
            // The head covers at most the first 64 MiB; a 10 MiB file's head ends at the piece
            // holding byte 10 MiB - 1.
            long longValue = Math.min(getFileSize(fileIndex), 67108864L) - 1;
            int headEnd = pieceAt(fileIndex, Math.max(longValue, 0L));
            IntRange intRange = new IntRange(pieceRange.getFirst(), headEnd);
            int pieceLength = this.torrentInfo.pieceLength();
            int endPiece = pieceRange.getLast();
            IntRange upperBound;
            if (!pieceRange.isEmpty() && pieceLength > 0) {
                long pieceBytes = pieceLength;
                // Tail length is 2 MiB rounded up to whole pieces: 512 KiB pieces give 4, 4 MiB
                // pieces give 1.
                int tailPieces = (int) ((2097151L + pieceBytes) / pieceBytes);
                if (tailPieces < 1) {
                    tailPieces = 1;
                }
                // The tail never starts before the file's first piece, so a short file's tail and
                // head can overlap.
                int tailStart = Math.max(pieceRange.getFirst(), (endPiece - tailPieces) + 1);
                upperBound = new IntRange(tailStart, endPiece);
            } else {
                upperBound = IntRange.Companion.getEMPTY();
            }
            Collection candidates;
            // Overlapping head and tail pieces are merged by the toSet call below.
            if ((Object) intRange instanceof Collection) {
                candidates = CollectionsKt.plus((Collection) (Object) intRange, (Iterable) upperBound);
            } else {
                ArrayList merged = new ArrayList();
                CollectionsKt.addAll(merged, intRange);
                CollectionsKt.addAll(merged, upperBound);
                candidates = merged;
            }
            ArrayList peersQuery = new ArrayList();
            Iterator it = candidates.iterator();
            while (it.hasNext()) {
                Object api1 = it.next();
                int activeSession = ((Number) api1).intValue();
                // Only missing pieces are kept, and the result replaces the previous prefetch set
                // entirely.
                if (!this.handle.havePiece(activeSession)) {
                    peersQuery.add(api1);
                }
            }
            this.prefetchPieces = CollectionsKt.toSet(peersQuery);
            // With nothing missing the set is now empty and the file priority is left as it was.
            if (this.prefetchPieces.isEmpty()) {
                return;
            }
            try {
                // Lifts an IGNORE file priority to LOW; any other priority is left as it is, and
                // failures are ignored.
                Priority priority = this.handle.filePriority(fileIndex);
                if (priority == Priority.IGNORE) {
                    this.handle.filePriority(fileIndex, Priority.LOW);
                }
            } catch (Throwable th) {
                // ошибку смены приоритета файла игнорируем
            }
            // The new set takes effect only if a read window exists; otherwise it waits for the
            // next updatePriorities call.
            int start = this.windowStart;
            if (start >= 0) {
                updatePriorities(start, this.windowEnd);
            }
            Log.i("TorrentStream", "Предзагрузка следующего файла " + fileIndex + ": " + this.prefetchPieces.size() + " кусков");
            this.handle.resume();
        }
    }

    /**
     * Resets prefetchCount so maybePrefetchNext may extend again, and keeps the current window
     * when both the target piece and the current window start lie in the playback window;
     * otherwise it seeks.
     */
    public final synchronized void onFileSeek(int i) {
        this.prefetchCount = 0;
        IntRange window = this.playbackWindow;
        if (i <= window.getLast() && window.getFirst() <= i && this.windowStart >= 0) {
            IntRange current = this.playbackWindow;
            int start = this.windowStart;
            if (current.getFirst() <= start && start <= current.getLast()) {
                return;
            }
        }
        seekToPiece(i);
    }

    public final long getFileSize(int fileIndex) {
        return this.torrentInfo.files().fileSize(fileIndex);
    }

    /**
     * @param aheadLimit сколько байт от начала окна чтения учитывать как буфер; 0 — не считать
     */
    public final TorrentStats getStats(long aheadLimit) {
        // Returns a TorrentStats snapshot; the playback part stays 0/0 unless aheadLimit is
        // positive, the playback window is set and the read window starts outside it.
        TorrentStatus status = this.handle.status();
        long bufferedAhead = 0L;
        Long zero = 0L;
        Pair playbackBytes = new Pair(zero, zero);
        if (aheadLimit > 0L) {
            IntRange window = this.playbackWindow;
            if (!window.isEmpty()) {
                int piece = window.getFirst();
                int last = window.getLast();
                int start = this.windowStart;
                // окно плеера вне окна чтения: сколько из него уже скачано
                if (piece > start || start > last) {
                    // Counts every playback piece's full size in total; missing pieces add only
                    // their downloaded share to done, and a piece whose size cannot be read adds 0
                    // to both.
                    long total = 0L;
                    long done = 0L;
                    if (piece <= last) {
                        while (true) {
                            Object size;
                            try {
                                size = (long) this.torrentInfo.pieceSize(piece);
                            } catch (Throwable th) {
                                size = new Result.Failure(th);
                            }
                            if (size instanceof Result.Failure) {
                                size = zero;
                            }
                            long count = ((Number) size).longValue();
                            total += count;
                            if (!this.handle.havePiece(piece)) {
                                count = (long) (getPieceProgress(piece) * count);
                            }
                            done += count;
                            if (piece == last) {
                                break;
                            }
                            piece++;
                        }
                    }
                    playbackBytes = new Pair(total, done);
                }
            }
        }
        long playbackTotal = ((Number) playbackBytes.getFirst()).longValue();
        long playbackDone = ((Number) playbackBytes.getSecond()).longValue();
        int downloadRate = status.downloadRate();
        int numSeeds = status.numSeeds();
        int numPeers = status.numPeers();
        float progress = status.progress();
        String state = status.state().name().toLowerCase(Locale.ROOT);
        long totalDone = status.totalDone();
        if (aheadLimit > 0L) {
            // Holds the instance lock so windowStart cannot change during the walk.
            synchronized (this) {
                int i = this.windowStart;
                if (i >= 0) {
                    long pieceSize;
                    // Adds whole pieces from windowStart until it meets a missing piece, then adds
                    // that piece's partial share and stops. Example: limit 10 MiB, 4 MiB pieces,
                    // two present and the third at 25% give 9 MiB.
                    for (; bufferedAhead < aheadLimit && i < this.torrentInfo.numPieces(); bufferedAhead += pieceSize, i++) {
                        pieceSize = this.torrentInfo.pieceSize(i);
                        if (!this.handle.havePiece(i)) {
                            bufferedAhead += (long) (pieceSize * getPieceProgress(i));
                            break;
                        }
                    }
                    // The last whole piece can overshoot: limit 6 MiB with two present 4 MiB
                    // pieces reaches 8 MiB and is capped to 6 MiB.
                    if (bufferedAhead > aheadLimit) {
                        bufferedAhead = aheadLimit;
                    }
                }
            }
        }
        int pieceLength = this.torrentInfo.pieceLength();
        long read = this.bytesRead.get();
        return new TorrentStats(downloadRate, numSeeds, numPeers, progress, state, totalDone, bufferedAhead, pieceLength, read, playbackTotal, playbackDone);
    }

    /**
     * Возобновляет раздачу и переобъявляет её на трекерах и в DHT. Не чаще раза в 10 с
     * и только если раздача завершена, сидируется или у неё нет пиров.
     */
    public final void reannounce() {
        TorrentHandle torrentHandle = this.handle;
        long now = SystemClock.elapsedRealtime();
        // Throttled to once per 10 s on the monotonic clock, so wall-clock changes do not affect
        // it.
        if (now - this.lastReannounceTime < 10000L) {
            return;
        }
        Object statusResult;
        try {
            statusResult = torrentHandle.status();
        } catch (Throwable th) {
            statusResult = new Result.Failure(th);
        }
        // If status cannot be read, the attempt is skipped without updating the timestamp.
        TorrentStatus torrentStatus = (TorrentStatus) (statusResult instanceof Result.Failure ? null : statusResult);
        if (torrentStatus == null) {
            return;
        }
        TorrentStatus.State state = torrentStatus.state();
        if (state == TorrentStatus.State.FINISHED || state == TorrentStatus.State.SEEDING || torrentStatus.numPeers() <= 0) {
            // The timestamp is set before trying, so a failed attempt also waits 10 s before the
            // next one.
            this.lastReannounceTime = now;
            Object outcome;
            try {
                torrentHandle.resume();
                // Announces at once to all trackers (index -1), ignoring the trackers' minimum
                // interval, then to the DHT.
                torrentHandle.forceReannounce(0, -1, TorrentHandle.IGNORE_MIN_INTERVAL);
                torrentHandle.forceDHTAnnounce();
                outcome = Unit.INSTANCE;
            } catch (Throwable th2) {
                outcome = new Result.Failure(th2);
            }
            // Failures are only logged and never reach the caller.
            Throwable onTextMessage = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
            if (onTextMessage == null) {
                return;
            }
            Log.w("TorrentStream", "Раздачу не удалось разбудить", onTextMessage);
        }
    }
}
