package unnamed;

/** A DASH stream whose manifest came with it; url is the manifest's base URI. Written from its callers. */
public final class DashTrailer extends TrailerItem {
    public final String url;
    public final String manifest;

    public DashTrailer(String url, String manifest) {
        this.url = url;
        this.manifest = manifest;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
