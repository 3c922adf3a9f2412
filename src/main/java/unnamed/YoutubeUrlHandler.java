package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public abstract class YoutubeUrlHandler extends StreamExtractor {
    @Override // unnamed.StreamExtractor
    public final String getUrl(String path) throws ChainedException {
        // Passes an empty parameter list. The buildUrl below ignores it and just joins the path
        // onto the YouTube base URL.
        return buildUrl(path, new ArrayList(0));
    }

    @Override // unnamed.StreamExtractor
    public final String getUrlWithSuffix(String path, String suffix) throws ChainedException {
        // The suffix goes to buildUrlWithParams, which here drops it. Only an override can make
        // the suffix matter.
        return buildUrlWithParams(path, new ArrayList(0), suffix);
    }

    public final DecoratedEntry getStreamFromSuffix(String newPipeInfoUrl, String suffix) throws ChainedException {
        String url = getUrlWithSuffix(newPipeInfoUrl, suffix);
        // The same URL is used for both of the first two fields, and the caller's original input
        // goes in the third.
        BaseEntry streamInfo = new BaseEntry(url, url, newPipeInfoUrl);
        return new DecoratedEntry(streamInfo);
    }

    public DecoratedEntry resolveStream(String input) throws ChainedException {
        String url = StringUtils.toUrl(input);
        String id = StringUtils.toId(url);
        Objects.requireNonNull(url, "URL may not be null");
        return new DecoratedEntry(super.getStreamInfoWithUrl(url, id));
    }

    public String buildUrl(String path, ArrayList params) throws ChainedException {
        return HashUtils.join("https://www.youtube.com/", path);
    }

    public String buildUrlWithParams(String path, ArrayList params, String suffix) throws ChainedException {
        return buildUrl(path, params);
    }

    @Override
    public BaseEntry getStreamInfo(String url) throws ChainedException {
        // Goes through resolveStream so the input is first normalised with StringUtils.toUrl.
        return resolveStream(url);
    }

    @Override
    public final BaseEntry getStreamInfoWithUrl(String url, String id) throws ChainedException {
        Objects.requireNonNull(url, "URL may not be null");
        // Wraps the parent's result so callers always get a DecoratedEntry.
        return new DecoratedEntry(super.getStreamInfoWithUrl(url, id));
    }

    @Override
    public String getPageUrl(String id) throws ChainedException {
        return getUrl(id);
    }
}
