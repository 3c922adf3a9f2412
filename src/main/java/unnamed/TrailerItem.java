package unnamed;

/**
 * One source of a resolved trailer: a DASH stream with its manifest written inline ({@link DashTrailer}), a file
 * ({@link ProgressiveTrailer}) or an HLS playlist ({@link HlsTrailer}). The trailer extraction (LoaderCoroutine label
 * 6, ResourceHolder.toSource) makes them; TrailerMediaSourceBuilder plays them. Written from those callers.
 */
public abstract class TrailerItem {
    public abstract String getUrl();
}
