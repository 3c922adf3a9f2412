/*
 * One handler class serves several media services, and the serviceId byte picks the branch each
 * overridden method takes, with unlisted ids falling to the superclass or a default. acceptUrl
 * decides whether a URL belongs to the service, getPageUrl extracts the id from it, and buildUrl
 * turns an id back into a URL. For several ids acceptUrl simply tries getPageUrl and accepts when
 * it succeeds, so the two methods must stay in agreement. For YOUTUBE_PLAYLIST, getStreamInfo goes
 * through resolveStream, which rewrites mix lists into watch URLs.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.regex.Pattern;

public final class PlaylistLinkHandler extends YoutubeUrlHandler
{
	public static final PlaylistLinkHandler BANDCAMP_BAND = new PlaylistLinkHandler((byte) 0);
	public static final PlaylistLinkHandler BANDCAMP_ALBUM = new PlaylistLinkHandler((byte) 1);
	public static final PlaylistLinkHandler MEDIA_CCC = new PlaylistLinkHandler((byte) 2);
	public static final PlaylistLinkHandler PEERTUBE_CHANNEL = new PlaylistLinkHandler((byte) 3);
	public static final PlaylistLinkHandler PEERTUBE_PLAYLIST = new PlaylistLinkHandler((byte) 4);
	public static final PlaylistLinkHandler SOUNDCLOUD_USER = new PlaylistLinkHandler((byte) 5);
	public static final PlaylistLinkHandler SOUNDCLOUD_PLAYLIST = new PlaylistLinkHandler((byte) 6);
	public static final PlaylistLinkHandler YOUTUBE_PLAYLIST = new PlaylistLinkHandler((byte) 7);

	/**
	 * Values 0 to 7 match the constants above; any other value reaches the default branches.
	 */
	public final byte serviceId;

	public PlaylistLinkHandler(byte serviceId)
	{
		this.serviceId = serviceId;
	}

	@Override
	public final boolean acceptUrl(String url)
	{
		switch (this.serviceId)
		{
			case 0:
				url = url.toLowerCase();

				final String[] splitted = url.split("/");

				// Allows a bare host, or a host followed by one of four listed segments, and
				// rejects the daily.bandcamp.com host.
				return (splitted.length == 3 || splitted.length == 4)
					&& (splitted.length != 4 || splitted[3].equals("releases")
					|| splitted[3].equals("music") || splitted[3].equals("album")
					|| splitted[3].equals("track"))
					&& !splitted[2].equals("daily.bandcamp.com") && BandcampHelper.isBandcampUrl(url);
			case 1:
				return url.toLowerCase().matches("https?://.+\\..+/album/.+") && BandcampHelper.isBandcampUrl(url);
			case 2:
				try
				{
					// A URL is accepted when getPageUrl extracts a non-null conference slug; a
					// failed match arrives as ChainedException and is rejected.
					return getPageUrl(url) != null;
				}
				catch (final ChainedException e)
				{
					return false;
				}
			case 3:
				try
				{
					// Building the URL only checks that it is well formed, and the object is then
					// discarded.
					new URL(url);
					if (url.contains("/accounts/")
						|| url.contains("/a/")
						|| url.contains("/video-channels/"))
					{
						return true;
					}
					if (url.contains("/c/"))
					{
						return true;
					}
				}
				catch (final MalformedURLException e)
				{
				}
				return false;
			case 4:
				try
				{
					new URL(url);
					// Accepted when getPageUrl finds either playlist path form; the returned id is
					// ignored.
					getPageUrl(url);
				}
				catch (final ChainedException | MalformedURLException e)
				{
					return false;
				}
				return true;
			case 5:
				// Matching runs on the lowercased URL, so mixed case passes; profile tabs and a
				// trailing query or fragment are allowed.
				return TextUtilsCompat.isMatch(Pattern.compile("^https?://(www\\.|m\\.)?soundcloud.com/[0-9a-z_-]+(/((tracks|albums|sets|reposts|followers|following)/?)?)?([#?].*)?$"), url.toLowerCase());
			case 6:
				// Requires a /sets/ segment after the user name.
				return TextUtilsCompat.isMatch(Pattern.compile("^https?://(www\\.|m\\.)?soundcloud.com/[0-9a-z_-]+/sets/[0-9a-z_-]+/?([#?].*)?$"), url.toLowerCase());
			default:
				try
				{
					// Reached by YOUTUBE_PLAYLIST and any unlisted id, so acceptance means that
					// getPageUrl completed without throwing.
					getPageUrl(url);
					return true;
				}
				catch (final ChainedException e)
				{
					return false;
				}
		}
	}

	@Override
	public final String buildUrl(final String id, final ArrayList<String> tabs) throws ChainedException {
		switch (this.serviceId)
		{
			case 0: {
        // Posts {"band_id": id} and reads bandcamp_url from the reply; throws if the
        // download fails or the reply has an error field.
        final JsonObject bandDetails;
		    try {
          final JsonStringWriter writer = new JsonStringWriter();
          writer.beginObject();
          writer.value("band_id", id);
          writer.end();
          // Reject an unbalanced or empty JSON document
          if (writer.depth > 0) {
            throw new JsonWriterException("Unclosed JSON objects and/or arrays when closing writer", 0);
          }
          if (writer.empty) {
            throw new JsonWriterException("Nothing was written to the JSON writer", 0);
          }
          writer.flush();
          final String downloadedJson = writer.output.toString();
          // The shared layout store is used when set, otherwise TextLayoutStore.DEFAULT.
          bandDetails =
              (JsonObject) AwaitConfig.newParser().fromJson(
              TextUtilsCompat.fontCache.post("https://bandcamp.com/api/mobile/22/band_details", Collections.emptyMap(),
                  downloadedJson.getBytes(StandardCharsets.UTF_8),
                  TextUtilsCompat.textLayoutCache == null ? TextLayoutStore.DEFAULT : TextUtilsCompat.textLayoutCache).body);
        } catch(final IOException|MessageException|WrappedException ioe) {
		      Require.reportError("Could not download band details", ioe);
          throw new ChainedException("Could not download band details", ioe);
        }

        if (bandDetails.has("error")) {
          Dispatcher.logMessage("JSON does not contain a channel URL (invalid id?) or is otherwise "
              + "invalid");
          throw new ChainedException("JSON does not contain a channel URL (invalid id?) or is otherwise "
              + "invalid");
        }
        // bandcamp_url is read with a null default, so a reply that lacks it but has no error
        // field passes null on to normalizeUrl.
        return UrlUtils.normalizeUrl(bandDetails.getString("bandcamp_url", null));
      }
			case 1:
        // The album id is treated as a URL and only normalized.
        return UrlUtils.normalizeUrl(id);
			case 2:
        return "https://media.ccc.de/c/" + id;
			case 3:
        // Both PeerTube ids use a fixed backend host, and buildUrlWithParams builds the path.
        return buildUrlWithParams(id, tabs, "https://framatube.org");
			case 4:
		        return buildUrlWithParams(id, tabs, "https://framatube.org");
			case 5:
		        try {
              // Any failure, checked or not, is rewrapped as ChainedException keeping its message.
              return SoundcloudHelper.resolveUrl("https://api.soundcloud.com/users/" + id);
		        } catch(final Exception e) {
              throw new ChainedException(e.getMessage(), e);
		        }
			case 6:
			    try {
              return SoundcloudHelper.resolveUrl("https://api.soundcloud.com/playlists/" + id);
          } catch(final Exception e) {
              throw new ChainedException(e.getMessage(), e);
          }
			default:
				// Covers YOUTUBE_PLAYLIST and any other id.
				return "https://www.youtube.com/playlist?list=" + id;
		}
	}

	@Override
	public String buildUrlWithParams(final String id, final ArrayList<String> tabs, final String backendUrl) throws ChainedException
	{
		switch (this.serviceId)
		{
			case 3:
				return id.matches("((accounts|a)|(video-channels|c))/([^/?&#]*)")
					? backendUrl + "/" + toCanonicalPath(id)
					: backendUrl + "/accounts/" + id;
			case 4:
				return backendUrl + "/api/v1/video-playlists/" + id;
			default:
				return super.buildUrlWithParams(id, tabs, backendUrl);
		}
	}

	@Override
	public DecoratedEntry resolveStream(final String url) throws ChainedException
	{
		switch (this.serviceId)
		{
			case 7:
				try
				{
					final URL u = UrlUtils.toUrl(url);
					final String listId = UrlUtils.getQueryParameter(u, "list");

					// Only lists whose id starts with RD are rewritten; any other list, including
					// a missing one, falls through to the default branch because this case has no
					// return for it.
					if (listId != null && listId.startsWith("RD"))
					{
						final String videoParam = UrlUtils.getQueryParameter(u, "v");
						// Without a v parameter, the video id is derived from the mix id itself.
						final String vidId =
							videoParam == null
								? YoutubeHelper.videoIdFromMixId(listId)
								: videoParam;
						final String newUrl =
							"https://www.youtube.com/watch?v=" + vidId
								+ "&list=" + listId;

						return new DecoratedEntry(new BaseEntry(url, newUrl, listId));
					}
				}
				catch (final MalformedURLException e)
				{
					// Only a malformed URL is converted here; other exceptions propagate
					// unchanged.
					throw new ChainedException("Error could not parse URL: " + e.getMessage(), e);
				}
			default:
				return super.resolveStream(url);
		}
	}

	@Override
	public String getPageUrl(final String url) throws ChainedException
	{
		switch (this.serviceId)
		{
			case 0: {
        final String downloaded;
		    try {
          downloaded = TextUtilsCompat.fontCache.get(UrlUtils.normalizeUrl(url)).body;
		      // The band id comes from the data-band attribute; a missing id yields "0", and a
		      // failed download throws.
		      return String.valueOf(ComposeUtilsKt.parseFilteredJson(
		          downloaded, "data-band").getLong("id", 0L));
        } catch(final IOException|MessageException|ArrayIndexOutOfBoundsException|WrappedException ioe) {
		        Require.reportError("Download failed", ioe);
		        throw new ChainedException("Download failed", ioe);
        }
      }
			case 2:
        // Group 1 is the slug after public/conferences/, /b/ or /c/, so media.ccc.de/c/xyz gives
        // xyz.
        return TextUtilsCompat.matchGroup(
            "(?:(?:(?:api\\.)?media\\.ccc\\.de/public/conferences/)|(?:media\\.ccc\\.de/[bc]/))([^/?&#]*)",
            1, url);
			case 3:
				return toCanonicalPath(TextUtilsCompat.matchGroup("/((accounts|a)|(video-channels|c))/([^/?&#]*)", 0, url));
			case 4:
	           	 try
	        	{
	        		// Tries the watch-page forms first and then the API form; if the second match
	        		// also fails, its exception propagates.
	        		return TextUtilsCompat.matchGroup("(/videos/watch/playlist/|/w/p/)([^/?&#]*)", 2, url);
	        	}
	        	catch (final ChainedException e)
	        	{
	        		return TextUtilsCompat.matchGroup("/video-playlists/([^/?&#]*)", 1, url);
	        	}
			case 5:
			    // The pattern is applied to the URL exactly as given, unlike acceptUrl, which
			    // lowercases the URL first.
			    UrlUtils.checkMatch(Pattern.compile("^https?://(www\\.|m\\.)?soundcloud.com/[0-9a-z_-]+(/((tracks|albums|sets|reposts|followers|following)/?)?)?([#?].*)?$"), url);

          try {
            return SoundcloudHelper.resolveId(url);
          } catch(final Exception e) {
            throw new ChainedException(e.getMessage(), e);
          }
			case 6:
			    UrlUtils.checkMatch(Pattern.compile("^https?://(www\\.|m\\.)?soundcloud.com/[0-9a-z_-]+/sets/[0-9a-z_-]+/?([#?].*)?$"), url);

          try {
            return SoundcloudHelper.resolveId(url);
          } catch(final Exception e) {
            throw new ChainedException("Could not get id of url: " + url + " " + e.getMessage(), e);
          }
			case 7:
	         	 try
	        	{
	        		URL u = UrlUtils.toUrl(url);
	        		// Rejects non-HTTP URLs, and hosts that are neither YouTube nor in
	        		// alternativeHosts, where the host is compared lowercased.
	        		if (!UrlUtils.isHttp(u) || (!YoutubeHelper.isYoutubeUrl(u) && !YoutubeHelper.alternativeHosts.contains(u.getHost().toLowerCase(Locale.ROOT)))) {
	        			throw new ChainedException("the url given is not a YouTube-URL");
	        		} else if (!u.getPath().equals("/watch") && !u.getPath().equals("/playlist")) {
	        			throw new ChainedException("the url given is neither a video nor a playlist URL");
	        		}
	        		final String listId = UrlUtils.getQueryParameter(u, "list");
	        		if (listId == null) {
	        			throw new ChainedException("the URL given does not include a playlist");
	        		} else if (!(listId.matches("[a-zA-Z0-9_-]{10,}"))) {
	        			throw new ChainedException("the list-ID given in the URL does not match the list pattern");
	        		}
	        		return listId;
	        	}
	        	catch (final Exception e)
	        	{
	        		// The ChainedExceptions thrown above are also caught here and rewrapped, so
	        		// their messages gain the parse-error prefix.
	        		throw new ChainedException("Error could not parse URL: " + e.getMessage(), e);
	        	}
			default:
				return super.getPageUrl(url);
		}

	}

	@Override
	public BaseEntry getStreamInfo(final String url) throws ChainedException {
	    switch (this.serviceId) {
	    	case 7:
	    		// Routing through resolveStream lets RD mix lists get their rebuilt watch URL.
	    		return resolveStream(url);
	    	default:
	    		return super.getStreamInfo(url);
	    	}
	}

	/**
	 * Strips one leading slash and expands the short prefixes: "/a/joe" becomes "a/joe" and then
	 * "accounts/joe", "c/x" becomes "video-channels/x", and any other path is returned unchanged.
	 */
	public static String toCanonicalPath(String path) {
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		if (path.startsWith("a/")) {
            return "accounts" + path.substring(1);
		}
		if (path.startsWith("c/")) {
            return "video-channels" + path.substring(1);
		}
		return path;
	}
}
