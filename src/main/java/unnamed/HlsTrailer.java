package unnamed;

/** A trailer played from its HLS playlist. Written from its callers. */
public final class HlsTrailer extends TrailerItem {
    public final String url;

    public HlsTrailer(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
