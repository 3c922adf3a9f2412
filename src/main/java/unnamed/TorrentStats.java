package unnamed;

/**
 * One reading of a torrent's state for the player (TorrentPieceManager.getStats): download rate
 * (bytes/s), seeds and peers, progress, state name in lower case, bytes done, bytes present from
 * the read window start (up to the asked limit), piece length, bytes served to the player, and the
 * bytes of the player's window outside the read window (total and done).
 */
public final class TorrentStats {
    public final int speed;
    public final int seeds;
    public final int peers;
    public final float progress;
    public final String state;
    public final long downloaded;
    public final long ahead;
    public final int pieceLength;
    public final long served;
    public final long tailTotal;
    public final long tailDone;

    public TorrentStats(int downloadRate, int numSeeds, int numPeers, float progress, String state, long totalDone, long bufferedAhead, int pieceLength, long read, long playbackTotal, long playbackDone) {
        this.speed = downloadRate;
        this.seeds = numSeeds;
        this.peers = numPeers;
        this.progress = progress;
        this.state = state;
        this.downloaded = totalDone;
        this.ahead = bufferedAhead;
        this.pieceLength = pieceLength;
        this.served = read;
        this.tailTotal = playbackTotal;
        this.tailDone = playbackDone;
    }

    /** The download rate under the name the player panel reads. */
    public final int getDownloadSpeed() {
        return this.speed;
    }
}
