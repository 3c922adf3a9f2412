package unnamed;

/** A trailer played as one file. Written from its callers. */
public final class ProgressiveTrailer extends TrailerItem {
    public final String url;

    public ProgressiveTrailer(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
