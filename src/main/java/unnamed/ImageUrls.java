package unnamed;

/**
 * Makes an image path the server gave relative ("/media/poster/x.png") absolute against the
 * server address setting; an absolute URL is returned as it is.
 */
public final class ImageUrls {
    public static final ImageUrls INSTANCE = new ImageUrls();

    public final String resolve(String url) {
        if (!url.startsWith("/")) {
            return url;
        }
        String base = AppPrefs.getBaseUrl();
        return (base.endsWith("/") ? base.substring(0, base.length() - 1) : base) + url;
    }
}
