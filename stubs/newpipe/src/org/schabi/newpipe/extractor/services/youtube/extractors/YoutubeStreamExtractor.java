// Stands in for NewPipe Extractor's YoutubeStreamExtractor (not served). The video site cannot be reached here: its
// part is played by the backend stand-in (stubs/backend/server.py, POST /youtubei/v1/player). onFetchPage sends the
// player request through the app's own downloader (NewPipe.getDownloader(), the one the program set up) to the host
// of the app's server setting (AppPrefs.getBaseUrl()), never to the site, with the preferred localization; the rest
// reads the answer: the title, the length, the playability status's reason, the muxed streams ("formats"), the
// video-only and audio streams ("adaptiveFormats") and the HLS manifest URL.
package org.schabi.newpipe.extractor.services.youtube.extractors;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.MediaFormat;
import org.schabi.newpipe.extractor.NewPipe;
import org.schabi.newpipe.extractor.StreamingService;
import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;
import org.schabi.newpipe.extractor.exceptions.ExtractionException;
import org.schabi.newpipe.extractor.linkhandler.LinkHandler;
import org.schabi.newpipe.extractor.localization.Localization;
import org.schabi.newpipe.extractor.services.youtube.ItagItem;
import org.schabi.newpipe.extractor.stream.AudioStream;
import org.schabi.newpipe.extractor.stream.AudioTrackType;
import org.schabi.newpipe.extractor.stream.DeliveryMethod;
import org.schabi.newpipe.extractor.stream.StreamExtractor;
import org.schabi.newpipe.extractor.stream.VideoStream;

import unnamed.AppPrefs;
import unnamed.ChainedException;

public final class YoutubeStreamExtractor extends StreamExtractor {
    private JSONObject playerResponse;

    public YoutubeStreamExtractor(StreamingService service, LinkHandler linkHandler) {
        super(service, linkHandler);
    }

    @Override
    public void onFetchPage(Downloader downloader) throws IOException, ExtractionException {
        Localization localization = NewPipe.getPreferredLocalization();
        JSONObject body = new JSONObject();
        try {
            JSONObject client = new JSONObject().put("hl", localization.languageCode)
                    .put("gl", localization.countryCode == null ? "" : localization.countryCode);
            body.put("videoId", getId()).put("context", new JSONObject().put("client", client));
        } catch (JSONException e) {
            throw new ChainedException("Could not build the player request", e);
        }
        Request.Builder builder = new Request.Builder();
        builder.method = "POST";
        builder.url = AppPrefs.getBaseUrl() + "/youtubei/v1/player?prettyPrint=false";
        builder.headers.put("Content-Type", Collections.singletonList("application/json"));
        builder.body = body.toString().getBytes(StandardCharsets.UTF_8);
        builder.profile = localization;
        Response response = downloader.execute(new Request(builder));
        if (response.code != 200) {
            throw new ExtractionException("Could not get the player response: HTTP " + response.code);
        }
        try {
            playerResponse = new JSONObject(response.bodyText());
        } catch (JSONException e) {
            throw new ChainedException("Could not parse the player response", e);
        }
    }

    private boolean playable() {
        JSONObject status = playerResponse.optJSONObject("playabilityStatus");
        return status != null && "OK".equals(status.optString("status"));
    }

    private JSONObject details() throws ChainedException {
        JSONObject details = playable() ? playerResponse.optJSONObject("videoDetails") : null;
        if (details == null) {
            throw new ChainedException("Could not get the video details");
        }
        return details;
    }

    private JSONArray formats(String key) {
        JSONObject data = playable() ? playerResponse.optJSONObject("streamingData") : null;
        JSONArray array = data == null ? null : data.optJSONArray(key);
        return array == null ? new JSONArray() : array;
    }

    @Override
    public String getName() throws ChainedException {
        String title = details().optString("title", null);
        if (title == null) {
            throw new ChainedException("Could not get the name");
        }
        return title;
    }

    @Override
    public long getLength() throws ChainedException {
        try {
            return Long.parseLong(details().optString("lengthSeconds", "0"));
        } catch (NumberFormatException e) {
            throw new ChainedException("Could not get the duration", e);
        }
    }

    @Override
    public String getErrorMessage() {
        JSONObject status = playerResponse == null ? null : playerResponse.optJSONObject("playabilityStatus");
        if (status == null || "OK".equals(status.optString("status"))) {
            return null;
        }
        return status.optString("reason", null);
    }

    @Override
    public String getHlsUrl() {
        JSONObject data = playable() ? playerResponse.optJSONObject("streamingData") : null;
        return data == null ? "" : data.optString("hlsManifestUrl", "");
    }

    @Override
    public List<VideoStream> getVideoStreams() {
        return videoStreams(formats("formats"), false);
    }

    @Override
    public List<VideoStream> getVideoOnlyStreams() {
        return videoStreams(formats("adaptiveFormats"), true);
    }

    @Override
    public List<AudioStream> getAudioStreams() {
        List<AudioStream> streams = new ArrayList<>();
        JSONArray array = formats("adaptiveFormats");
        for (int i = 0; i < array.length(); i++) {
            JSONObject format = array.optJSONObject(i);
            if (format == null || !format.optString("mimeType").startsWith("audio/")) {
                continue;
            }
            ItagItem item = itagItem(format);
            JSONObject track = format.optJSONObject("audioTrack");
            Locale locale = null;
            int type = 0;
            if (track != null) {
                String trackId = track.optString("id", "");
                if (trackId.contains(".")) {
                    locale = Locale.forLanguageTag(trackId.substring(0, trackId.indexOf('.')));
                }
                type = AudioTrackType.fromName(track.optString("displayName", ""));
            }
            // Only a format's plain "url" is read here, so a format that carries a
            // "signatureCipher" instead of a URL gets an empty URL in this stub, whereas NewPipe
            // Extractor deciphers the signature into a playable URL.
            streams.add(new AudioStream(format.optString("url"), true, item.mediaFormat, delivery(format),
                    format.optInt("averageBitrate", format.optInt("bitrate")) / 1000, type, locale, item));
        }
        return streams;
    }

    private List<VideoStream> videoStreams(JSONArray array, boolean videoOnly) {
        List<VideoStream> streams = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject format = array.optJSONObject(i);
            if (format == null || !format.optString("mimeType").startsWith("video/")) {
                continue;
            }
            ItagItem item = itagItem(format);
            streams.add(new VideoStream(format.optString("url"), true, item.mediaFormat, delivery(format), videoOnly,
                    format.optString("qualityLabel", item.height + "p"), item.height, item.codec, item.bitrate, item));
        }
        return streams;
    }

    /** OTF formats are segmented and played through DASH; the others are files. */
    private static int delivery(JSONObject format) {
        return "FORMAT_STREAM_TYPE_OTF".equals(format.optString("type")) ? DeliveryMethod.DASH : DeliveryMethod.PROGRESSIVE_HTTP;
    }

    /** The format's MIME type ("video/mp4; codecs=\"avc1.64001e, mp4a.40.2\"") gives the container and codec. */
    private static ItagItem itagItem(JSONObject format) {
        // This stub builds an item for every format from that format's own MIME type and numbers,
        // whereas NewPipe Extractor looks the itag up in its fixed table of known itags and skips
        // formats whose itag it does not support.
        String mime = format.optString("mimeType");
        int semicolon = mime.indexOf(';');
        String container = (semicolon < 0 ? mime : mime.substring(0, semicolon)).trim();
        String codec = "";
        int codecs = mime.indexOf("codecs=\"");
        if (codecs >= 0) {
            codec = mime.substring(codecs + 8, mime.indexOf('"', codecs + 8)).split(",")[0].trim();
        }
        JSONObject init = format.optJSONObject("initRange");
        JSONObject index = format.optJSONObject("indexRange");
        return new ItagItem(format.optInt("itag"), MediaFormat.getFromMimeType(container), codec, format.optInt("bitrate"),
                format.optInt("width"), format.optInt("height"),
                init == null ? -1 : init.optInt("start"), init == null ? -1 : init.optInt("end"),
                index == null ? -1 : index.optInt("start"), index == null ? -1 : index.optInt("end"),
                format.optLong("approxDurationMs"), format.optInt("targetDurationSec", 5));
    }
}
