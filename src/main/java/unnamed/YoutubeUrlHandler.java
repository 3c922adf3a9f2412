package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.linkhandler.LinkHandlerFactory;
import org.schabi.newpipe.extractor.utils.Utils;

public abstract class YoutubeUrlHandler extends LinkHandlerFactory {
    @Override // LinkHandlerFactory
    public final String getUrl(String path) throws ChainedException {
        // Passes an empty parameter list. The getUrl(path, params) below ignores it and just joins the path
        // onto the YouTube base URL.
        return getUrl(path, new ArrayList(0));
    }

    @Override // LinkHandlerFactory
    public final String getUrl(String path, String suffix) throws ChainedException {
        // The suffix goes to getUrl(path, params, suffix), which here drops it. Only an override can make
        // the suffix matter.
        return getUrl(path, new ArrayList(0), suffix);
    }

    public final DecoratedEntry fromId(String newPipeInfoUrl, String suffix) throws ChainedException {
        String url = getUrl(newPipeInfoUrl, suffix);
        // The same URL is used for both of the first two fields, and the caller's original input
        // goes in the third.
        LinkHandler streamInfo = new LinkHandler(url, url, newPipeInfoUrl);
        return new DecoratedEntry(streamInfo);
    }

    @Override
    public DecoratedEntry fromUrl(String input) throws ChainedException {
        String url = Utils.followGoogleRedirectIfNeeded(input);
        String id = Utils.getBaseUrl(url);
        Objects.requireNonNull(url, "URL may not be null");
        return new DecoratedEntry(super.fromUrl(url, id));
    }

    public String getUrl(String path, ArrayList params) throws ChainedException {
        return "https://www.youtube.com/" + path;
    }

    public String getUrl(String path, ArrayList params, String suffix) throws ChainedException {
        return getUrl(path, params);
    }

    // The compiler's bridge for fromUrl's narrower return type, as the shrunk build keeps it under another name.
    public LinkHandler getStreamInfo(String url) throws ChainedException {
        // Goes through fromUrl so the input is first normalised with Utils.followGoogleRedirectIfNeeded.
        return fromUrl(url);
    }

    @Override
    public final DecoratedEntry fromUrl(String url, String id) throws ChainedException {
        Objects.requireNonNull(url, "URL may not be null");
        // Wraps the parent's result so callers always get a DecoratedEntry.
        return new DecoratedEntry(super.fromUrl(url, id));
    }

    public String getPageUrl(String id) throws ChainedException {
        return getUrl(id);
    }
}
