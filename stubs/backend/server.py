#!/usr/bin/env python3
# Stand-in for the app's catalogue/account backend (the server behind AppPrefs' "base_url"), for local runs and
# tests only: Python 3.11 standard library, 127.0.0.1 only. `python3 server.py --port N [--data FILE]` (port 0 =
# any free port) prints "listening on http://127.0.0.1:<port>" first. Answers are computed from the data file
# (catalogue.json) and the request; state (logins, progress, comments, ...) lives in memory.
#
# Paths are appended to the app's base URL unchanged (ApiClient.resolveUrl). Login token: "Authorization: Bearer
# <token>" (the header name is not in the tree; AuthApi.logout calls it a bearer token). "X-Kimix-Cache: <ttl>" is
# answered with "Cache-Control: max-age=<ttl>". Errors are JSON {error, message}: 400 bad body/params, 401 no valid
# token (P), 402 paid content while the subscription is not active ($; the app swallows 402 on magnet links), 403
# not yours, 404 unknown id, 405 wrong method, 410 expired link. Image and stream URLs are absolute (from the Host
# header); AppRelease.url and Torrent.magnetUrl are paths, which the app joins to its base URL. Null members are
# left out. "*" marks an alias key where a model is missing from the tree and its callers use two names.
#
# ENDPOINTS, also the routing table: METHOD PATH [handler] (P: token needed, $: token + paid subscription)
#  POST /api/auth/device [auth_register] {deviceName, deviceId?} -> DeviceCode {code, deepLink, qrUrl, expiresAt, pollIntervalMs}
#  GET  /api/auth/device/{code} [auth_poll] -> DeviceCodeClaim {status pending|confirmed|rejected|expired, token,
#       user: SessionUser, reason, limit, cabinetUrl, devicesLink {url, qrUrl, expiresAt}}
#  GET  /api/auth/device/{code}/qr [auth_qr] -> PNG
#  GET  /api/auth/me [auth_me] (P) -> MeResponse {user {telegramId, username, firstName, deviceName},
#       subscription {active, trial, expiresAt, enforced, maxQuality}, cabinetUrl}
#  POST /api/auth/logout [auth_logout] (P) {} -> {}   (revokes the token, freeing the device slot)
#  GET  /api/cards/home [home] -> HomeResponse {updatedAt, sections [{key, title, cards}]}
#  GET  /api/cards/sections [sections] -> SectionsResponse {sections [{id, title, genres [Genre], items*, sorts}], sorts}
#  GET  /api/cards/countries [countries] -> CountriesResponse {countries [{code, name}]}
#  GET  /api/cards/search [search] ?q&page -> CardsPage {cards, items*, page, totalPages, total}
#  GET  /api/cards/card/{id} [card_details] -> CardResponse {card (with actors, crew, recommendations, seasons, ...)}
#  GET  /api/cards/tv/{id}/next [next_episode] ?season&episode -> NextEpisode {seasonNumber, episodeNumber, title, airDate}
#  GET  /api/cards/collection/{id} [collection] -> CollectionResponse {id, name, poster, backdrop, cards}
#  GET  /api/cards/kids/rows [kids_rows] -> KidsRowsResponse {rows [KidsRow {key, title, cards}]}
#  GET  /api/cards/kids/{key} [kids_page] ?page -> KidsPage {key, title, cards, page, totalPages, total}
#  GET  /api/cards/for-you/rows [for_you_rows] (P) -> PersonalRowsResponse {rows [{key, title, cards}]}
#  GET  /api/cards/for-you [for_you_page] (P) ?page -> CardsPage
#  PUT  /api/cards/for-you/hidden/{id} [for_you_hide] (P) {} -> {}
#  POST /api/cards/rows/impressions [impressions] {rows [...]} -> AckResponse {ok}
#  POST /api/cards/rows/{rowId}/open [row_open] {} -> AckResponse {ok}
#  GET  /api/cards/{kind} [catalogue] ?page&sort&genre&country&yearFrom&yearTo&ratingFrom -> CardsPage; kind: a data
#       file section (films, serials, anime, cartoons, kids) or all; genre: Genre id; country: name or code
#  GET  /api/persons/{id} [person] -> Person {tmdbId, name, biography, birthday, deathday, placeOfBirth, photo, knownFor
#       [PersonWork {tmdbId, mediaType, title, character, poster, year, tmdbRating}]}
#  GET  /api/progress [progress_list] (P) ?page -> ProgressListResponse {entries, items*, page, total, hasMore}; entry:
#       {card, cardType, cardId, positionMs, durationMs, updatedAt, magnet, fileIndex, fileName, filmix, online, episodeLabel}
#  PUT  /api/progress/hidden [progress_hide_all] (P) {} -> {}
#  GET  /api/progress/{type}/{id} [progress_get] (P) -> ProgressState; 404 when none
#  PUT  /api/progress/{type}/{id} [progress_put] (P) ProgressBody {positionMs, durationMs, magnet?, fileIndex?,
#       fileName?, filmix?, online?} -> {}
#  DELETE /api/progress/{type}/{id} [progress_delete] (P) -> {}
#  PUT|DELETE /api/progress/{type}/{id}/hidden [progress_hide] (P) {} -> {}
#  GET  /api/progress/{type}/{id}/episodes [episode_progress] (P) -> EpisodeProgressResponse {episodes [{key "s1e2",
#       positionMs, durationMs}]}
#  GET  /api/watchlist [watchlist_get] (P) ?folder -> WatchlistResponse {entries [{card, folder, addedAt, cardType, cardId}]}
#  PUT  /api/watchlist/{type}/{id} [watchlist_put] (P) WatchlistBody {folder} -> {}
#  DELETE /api/watchlist/{type}/{id} [watchlist_delete] (P) -> {}
#  GET  /api/reactions/{type}/{id} [reactions_get] -> CardReactions {counts {key: n}, selected, userReaction*}
#  PUT  /api/reactions/{type}/{id} [reactions_put] (P) ReactionBody {reaction} -> CardReactions ("" clears)
#  GET  /api/comments/{type}/{id} [comment_page] ?before -> CommentPage {items [CommentThread], hasMore, total}
#  POST /api/comments/{type}/{id} [comment_post] (P) {text, parentId?} -> CommentThread
#  GET  /api/comments/{type}/{id}/{parentId}/replies [replies] ?after -> CommentReplies {items}
#  DELETE /api/comments/{type}/{id}/{commentId} [comment_delete] (P) -> {}
#  POST /api/reviews/{type}/{id}/link [review_link] (P) {} -> ReviewLink {url, qrUrl, expiresAt}
#  GET  /api/torrents/search [torrent_search] ?q&top&year&alt -> TorrentSearchResponse {query, trackers, sources
#       [{tracker, ok, found, error}], totalFound, top, results [Torrent]}
#  GET  /api/torrents/magnet/{tracker}/{id} [magnet] ($) -> MagnetResponse {tracker, id, magnet}
#  GET  /api/source1/status [filmix_status] (P) -> FilmixStatus {linked, pro}
#  GET  /api/source1/match [filmix_match] (P) ?q (title or post id) -> FilmixMatch {candidates, bestId, remembered}
#  POST /api/source1/match/{postId}/rematch [filmix_rematch] (P) {} -> {}
#  PUT  /api/source1/choice [filmix_choice] (P) {title, postId} -> {}
#  GET  /api/source1/post/{id} [filmix_post] ($) -> FilmixSource {id, title, originalTitle, year, duration, playback
#       {movies, seasons, trailers, blocked, blockReason}}
#  GET  /api/online/search [online_search] (P) ?q -> OnlineSearchResponse {query, groups [{provider, title, items}]}
#  GET  /api/online/{id} [online_list] ($) -> OnlineProviders {providers [OnlineSummary]}
#  GET  /api/online/{id}/{provider} [online_playback] ($) ?voice -> OnlinePlayback {provider, movie, seasons}
#       (a season's episodes carry the provider's seasonVoices for that season where catalogue.json gives them)
#  GET  /api/billing/plans [plans] -> BillingPlansResponse {plans [{id, title, price, months}]}
#  POST /api/billing/pay-link [pay_link] (P) {planId} -> PayLink {url, qrUrl, expiresAt}
#  POST /api/crashes [crash] {any JSON object (SessionData)} -> {ok, id}
#  GET  /app/release [release] ?abis=a,b -> AppRelease {versionCode, versionName, changes, abi, size, sha256, url,
#       manifest?, signature?} or null; manifest + signature only while /stub/release asks for a signed release
#  GET  /app.apk [release_file] -> the universal build (AppRelease.url when no ABI matched)
#  GET  /app/{name} [release_file] ?variant -> a per-ABI build (variant=damaged: the bytes /stub/release damaged)
#  GET  /media/{kind:poster|backdrop|photo|qr}/{name}.png [image] -> PNG of one colour per name
#  GET  /media/subs/{lang}.vtt [subs] -> WebVTT
#  GET  /media/{rel:.+} [media_file] -> video.mp4, hls/index.m3u8 + seg*.ts, dash/manifest.mpd + *.m4s (Range, HEAD)
# The video site's part (trailers): Card.trailer.url is a watch link on the site, https://www.youtube.com/watch?v=<id>
# (id: "kx" + card id, 0-padded to 11); the NewPipe stand-in (stubs/newpipe) sends its player request here, through
# the app's downloader, to the server setting's host, never to the site:
#  POST /youtubei/v1/player [yt_player] {videoId, context {client {hl, gl}}} -> {playabilityStatus {status OK|ERROR,
#       reason}, videoDetails {videoId, title, lengthSeconds}, streamingData {formats [{itag, url, mimeType, width,
#       height, bitrate, qualityLabel}], adaptiveFormats [the same with initRange, indexRange, approxDurationMs,
#       audioTrack {id, displayName}], hlsManifestUrl}}; an id of no card with a trailer: ERROR
# The skip-segment lookup's part: its service and address are lost with the app's classes that asked it
# (NetworkSource); this path is the stand-in's, which NetworkSource.API_SOURCES lists (source: primary, secondary)
# and asks at the server setting's host; the answers are catalogue.json's skipSegments:
#  GET  /segments/{source}/{id} [skip_segments] ?season&episode (a serial's) -> MediaResponse {intro, recap, credits
#       [{start, end}] (ms)}; lists empty when the source has none for the title or episode
# Stand-in only, never called by the app:
#  POST /stub/device/confirm [stub_device_confirm] {code, telegramId?} -> DeviceCodeClaim (confirm as the phone would)
#  GET  /stub/device/{code} [stub_device_page] -> the code's state (DeviceCode.deepLink)
#  GET|POST /stub/review/{link} [stub_review] {text, parentId?} -> CommentThread (ReviewLink.url, posts as the phone)
#  GET|POST /stub/subscription [stub_subscription] {telegramId?, active, days?, trial?} -> statuses; the only way a
#       user becomes paid (no telegramId: every user)
#  GET  /stub/state [stub_state] ?telegramId -> users with subscription and devices
#  GET  /stub/cabinet [stub_state] -> the same (cabinetUrl, devicesLink)
#  GET  /stub/pay/{id} [stub_pay] -> a pay link's state (PayLink.url; no payment is ever taken)
#  GET  /stub/crashes [stub_crashes] -> {reports [{id, receivedAt, report}]}
#  GET  /stub/events [stub_events] -> {events} (row opens, impressions)
#  GET|POST /stub/release [stub_release] {signed?, key? publisher|foreign, damaged?} -> {mode, certificate, builds}:
#       what the next /app/release serves (default unsigned); certificate: the publisher's X.509 (DER, base64), the
#       one the installed app would be signed with
#  POST /stub/reset [stub_reset] {} -> {} (drops all state)
# The torrent swarm's side, called by the libtorrent4j session stand-in (stubs/libtorrent4j), not by the app:
#  GET  /swarm/{hash}.torrent [torrent_file] -> the metainfo (bencoded) of a torrent whose magnet link /api/torrents/
#       magnet gave (its xs): one file, the test video under the torrent's title, in 32 KiB pieces, with the video's
#       URL as its web seed (url-list; the magnet's ws); 404 for an unknown hash
import argparse, array, base64, colorsys, difflib, hashlib, json, os, re, secrets, shutil, struct, subprocess, sys, tempfile
import math, threading, time, zlib
from datetime import date, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, quote, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
PAGE, COMMENTS_PAGE, REPLIES_SHOWN, REPLIES_PAGE = 20, 10, 2, 20
CODE_TTL_MS, LINK_TTL_MS, DAY_MS = 10 * 60 * 1000, 15 * 60 * 1000, 86400000
CACHE = os.path.join(tempfile.gettempdir(), "kimix-backend-stand-in-v1")
CTYPES = {".mp4": "video/mp4", ".m3u8": "application/vnd.apple.mpegurl", ".ts": "video/mp2t",
          ".mpd": "application/dash+xml", ".m4s": "video/iso.segment", ".apk": "application/vnd.android.package-archive"}
IMAGE_SIZES = {"poster": (120, 180), "backdrop": (320, 180), "photo": (90, 120), "qr": (128, 128)}


def now_ms():
    return int(time.time() * 1000)


class ApiError(Exception):
    def __init__(self, status, code, message):
        super().__init__(message)
        self.status, self.code, self.message = status, code, message


def need(cond, message, status=400, code="bad_request"):
    if not cond:
        raise ApiError(status, code, message)


def found(value, what):
    need(value is not None, f"no such {what}", 404, "not_found")
    return value


def norm(s):
    return " ".join(re.sub(r"[^\w]+", " ", (s or "").lower().replace("ё", "е")).split())


def words_in(words, *texts):
    hay = norm(" ".join(t or "" for t in texts))
    return bool(words) and all(w in hay for w in words)


def strip_none(v):
    if isinstance(v, dict):
        return {k: strip_none(x) for k, x in v.items() if x is not None}
    return [strip_none(x) for x in v] if isinstance(v, list) else v


def int_param(q, name, default=None, lo=None, required=False):
    raw = q.get(name)
    if raw in (None, ""):
        need(not required, f"{name} is required")
        return default
    need(re.fullmatch(r"-?\d+", raw), f"{name} must be an integer")
    need(lo is None or int(raw) >= lo, f"{name} must be >= {lo}")
    return int(raw)


def today(offset_days=0):
    return (date.today() + timedelta(days=offset_days)).isoformat()


def png(w, h, rgb):
    """A w x h PNG of one solid colour, written with zlib + struct."""
    def chunk(tag, data):
        return struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data) & 0xFFFFFFFF)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress((b"\x00" + bytes(rgb) * w) * h, 9)) + chunk(b"IEND", b""))


def colour_for(kind, name):
    """Hue from the name (golden-ratio spread), lightness and saturation from the kind of image."""
    hue = (int(hashlib.sha1(name.encode()).hexdigest()[:8], 16) * 0.618033988749895) % 1.0
    light, sat = {"poster": (0.45, 0.75), "backdrop": (0.30, 0.55), "photo": (0.65, 0.45)}.get(kind, (0.20, 0.15))
    return [round(c * 255) for c in colorsys.hls_to_rgb(hue, light, sat)]


def bencode(v):
    """Bencoding (BEP 3) of ints, strings/bytes, lists and dicts (keys sorted as raw bytes)."""
    if isinstance(v, int):
        return b"i%de" % v
    if isinstance(v, str):
        v = v.encode()
    if isinstance(v, bytes):
        return b"%d:%s" % (len(v), v)
    if isinstance(v, list):
        return b"l" + b"".join(bencode(x) for x in v) + b"e"
    items = sorted((k.encode() if isinstance(k, str) else k, x) for k, x in v.items())
    return b"d" + b"".join(bencode(k) + bencode(x) for k, x in items) + b"e"


class Media:
    """A 30-second test video (long enough to seek in and to pause, resume and save progress) made by ffmpeg from lavfi testsrc + sine, as MP4, HLS and DASH, in a cache
    folder under the system temp dir that later runs reuse. Built in the background at start-up."""

    def __init__(self):
        self.dir, self.ready, self.error = os.path.join(CACHE, "media-30s-2"), threading.Event(), None

    def build(self):
        try:
            if not os.path.exists(os.path.join(self.dir, "done")):
                os.makedirs(CACHE, exist_ok=True)
                work = tempfile.mkdtemp(prefix="media-", dir=CACHE)
                ff = shutil.which("ffmpeg") or "/usr/bin/ffmpeg"

                def run(*args):
                    subprocess.run([ff, "-hide_banner", "-loglevel", "error", "-y", *args], check=True, cwd=work,
                                   stdin=subprocess.DEVNULL, timeout=180)
                run("-f", "lavfi", "-i", "testsrc=size=640x360:rate=25:duration=30", "-f", "lavfi", "-i",
                    "sine=frequency=440:sample_rate=44100:duration=30", "-c:v", "libx264", "-pix_fmt", "yuv420p",
                    "-g", "25", "-c:a", "aac", "-b:a", "96k", "-shortest", "-movflags", "+faststart", "video.mp4")
                for sub in ("hls", "dash"):
                    os.makedirs(os.path.join(work, sub))
                run("-i", "video.mp4", "-c", "copy", "-f", "hls", "-hls_time", "1", "-hls_playlist_type", "vod",
                    "-hls_segment_filename", "hls/seg%03d.ts", "hls/index.m3u8")
                run("-i", "video.mp4", "-c", "copy", "-f", "dash", "-seg_duration", "1", "-use_template", "1",
                    "-use_timeline", "1", "dash/manifest.mpd")
                # The video site's adaptive streams (trailers): video only and sound only, each one fragmented file
                # with its index (sidx) after its header, as the site serves them.
                run("-i", "video.mp4", "-an", "-c:v", "copy", "-f", "mp4", "-movflags", "+dash+global_sidx", "video-only.mp4")
                run("-i", "video.mp4", "-vn", "-c:a", "copy", "-f", "mp4", "-movflags", "+dash+global_sidx", "audio-only.mp4")
                open(os.path.join(work, "done"), "w").close()
                os.chmod(work, 0o755)
                try:
                    os.rename(work, self.dir)
                except OSError:  # another server instance finished first
                    shutil.rmtree(work, ignore_errors=True)
        except Exception as e:  # noqa: BLE001 - reported by every media request
            self.error = f"media generation failed: {e}"
        self.ready.set()

    def ranges(self, rel):
        """The header's and the index's byte ranges of a fragmented MP4 (what the site tells of its adaptive streams):
        the header runs up to the sidx box, the index is that box."""
        with open(self.path(rel), "rb") as f:
            data = f.read(1 << 16)
        at = 0
        while at + 8 <= len(data):
            size, kind = struct.unpack(">I4s", data[at:at + 8])
            if kind == b"sidx":
                return {"start": 0, "end": at - 1}, {"start": at, "end": at + size - 1}
            at += size
        raise ApiError(503, "media_unavailable", f"{rel} has no index")

    def path(self, rel):
        need(self.ready.wait(180) and not self.error, self.error or "media not ready", 503, "media_unavailable")
        full = os.path.normpath(os.path.join(self.dir, rel))
        return found(full if full.startswith(self.dir + os.sep) and os.path.isfile(full) else None, "media file")


class Releases:
    """The release /app/release offers, made at start-up from catalogue.json's "release": one real APK per build
    (universal and each ABI), built with Debian's aapt from a small manifest (the app's package, the release's
    versionCode and versionName) and assets made here (a chime as 16-bit PCM WAV, the change list, the ABI), and
    signed with apksigner by the publisher's key (RSA, made with openssl). kimix.json, the manifest the app checks
    (UpdateSignatureVerifier: versionCode and each build's file and sha256), is signed by the same key
    (SHA256withRSA); a second, foreign key signs it when a test asks for a signature the app must refuse. Built once
    into the cache folder and reused by later runs (a release of another versionCode builds anew)."""

    def __init__(self, release):
        self.r = release
        self.dir = os.path.join(CACHE, "release-apk", str(release["versionCode"]))

    def build(self):
        if os.path.exists(os.path.join(self.dir, "done")):
            return
        os.makedirs(CACHE, exist_ok=True)
        work = tempfile.mkdtemp(prefix="release-", dir=CACHE)

        def run(*args):
            try:
                subprocess.run(args, check=True, cwd=work, stdin=subprocess.DEVNULL, stdout=subprocess.DEVNULL,
                               stderr=subprocess.PIPE, timeout=180)
            except (OSError, subprocess.SubprocessError) as e:  # told on the first line (BackendStandIn shows it)
                raise RuntimeError(f"release build failed: {' '.join(args[:2])}: {getattr(e, 'stderr', None) or e}")
        for key in ("publisher", "foreign"):
            run("openssl", "genpkey", "-algorithm", "RSA", "-pkeyopt", "rsa_keygen_bits:2048", "-out", f"{key}.pem")
        run("openssl", "req", "-new", "-x509", "-key", "publisher.pem", "-out", "publisher.crt", "-days", "3650",
            "-subj", "/CN=Kimix stand-in publisher")
        run("openssl", "x509", "-in", "publisher.crt", "-outform", "DER", "-out", "publisher.der")
        run("openssl", "pkcs8", "-topk8", "-nocrypt", "-in", "publisher.pem", "-outform", "DER", "-out", "publisher.pk8")
        with open(os.path.join(work, "chime.wav"), "wb") as f:
            f.write(chime_wav(60))
        builds = {}
        for abi in ["universal"] + self.r["abis"]:
            name = f"kimix-{self.r['versionCode']}-{abi}.apk"
            src = os.path.join(work, abi)
            os.makedirs(os.path.join(src, "assets"))
            with open(os.path.join(src, "AndroidManifest.xml"), "w", encoding="utf-8") as f:
                f.write('<?xml version="1.0" encoding="utf-8"?>\n'
                        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="app.tv.kimix"'
                        f' android:versionCode="{self.r["versionCode"]}" android:versionName="{self.r["versionName"]}">\n'
                        '    <uses-sdk android:minSdkVersion="24" android:targetSdkVersion="34" />\n'
                        '    <application android:label="Kimix" android:hasCode="false" />\n</manifest>\n')
            shutil.copy(os.path.join(work, "chime.wav"), os.path.join(src, "assets", "chime.wav"))
            with open(os.path.join(src, "assets", "release.txt"), "w", encoding="utf-8") as f:
                f.write(f"{self.r['versionName']} ({self.r['versionCode']}), {abi}\n" + "".join(
                    f"- {c}\n" for c in self.r["changes"]))
            run("aapt", "package", "-f", "-M", f"{abi}/AndroidManifest.xml", "-A", f"{abi}/assets", "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", f"{abi}.unsigned.apk")
            run("apksigner", "sign", "--key", "publisher.pk8", "--cert", "publisher.crt", "--out", name,
                f"{abi}.unsigned.apk")
            with open(os.path.join(work, name), "rb") as f:
                builds[abi] = {"file": name, "sha256": hashlib.sha256(f.read()).hexdigest()}
            shutil.rmtree(src)
            os.remove(os.path.join(work, f"{abi}.unsigned.apk"))
        manifest = json.dumps({"versionCode": self.r["versionCode"], "builds": builds}, ensure_ascii=False)
        with open(os.path.join(work, "kimix.json"), "w", encoding="utf-8") as f:
            f.write(manifest)
        for key in ("publisher", "foreign"):
            run("openssl", "dgst", "-sha256", "-sign", f"{key}.pem", "-out", f"kimix.json.{key}.sig", "kimix.json")
        os.remove(os.path.join(work, "chime.wav"))
        open(os.path.join(work, "done"), "w").close()
        os.chmod(work, 0o755)
        os.makedirs(os.path.dirname(self.dir), exist_ok=True)
        try:
            os.rename(work, self.dir)
        except OSError:  # another server instance finished first
            shutil.rmtree(work, ignore_errors=True)

    def read(self, name, mode="rb"):
        with open(os.path.join(self.dir, name), mode) as f:
            return f.read()

    def manifest(self):
        return self.read("kimix.json", "r")

    def signature(self, key):
        return base64.b64encode(self.read(f"kimix.json.{key}.sig")).decode()

    def certificate(self):
        return base64.b64encode(self.read("publisher.der")).decode()

    def path(self, abi):
        return os.path.join(self.dir, json.loads(self.manifest())["builds"][abi]["file"])


def chime_wav(seconds, rate=22050):
    """A soft A-major chime (440, 554, 659 Hz) struck every 2 s, as mono 16-bit PCM WAV."""
    n = rate * seconds
    pcm = array.array("h", bytes(2 * n))
    step = [2 * math.pi * f / rate for f in (440.0, 554.37, 659.25)]
    for i in range(n):
        t = i % (2 * rate)
        env = math.exp(-t / (0.5 * rate))
        pcm[i] = int(9000 * env * (math.sin(step[0] * i) + 0.6 * math.sin(step[1] * i) + 0.4 * math.sin(step[2] * i)) / 2)
    if sys.byteorder != "little":
        pcm.byteswap()
    data = pcm.tobytes()
    return (b"RIFF" + struct.pack("<I", 36 + len(data)) + b"WAVEfmt " + struct.pack("<IHHIIHH", 16, 1, 1, rate, 2 * rate, 2, 16)
            + b"data" + struct.pack("<I", len(data)) + data)


class Catalogue:
    """The data file, with the values it leaves to computation filled in (ids, dates, years)."""

    def __init__(self, path):
        with open(path, encoding="utf-8") as f:
            self.d = d = json.load(f)
        self.cards, self.by_id = [], {}
        for c in d["cards"]:
            c = dict(c, id=str(c["tmdbId"]), addedAt=now_ms() - c.get("addedDaysAgo", 365) * DAY_MS)
            if "releaseDaysAgo" in c:
                c["releaseDate"] = today(-c["releaseDaysAgo"])
            c.setdefault("year", int(c["releaseDate"][:4]) if c.get("releaseDate") else None)
            self.cards.append(c)
            self.by_id[c["id"]] = c
        self.people = {p["tmdbId"]: p for p in d["people"]}
        self.genres = {g["id"]: g for g in d["genres"]}
        self.sections = {s["id"]: s for s in d["sections"]}
        self.posts = {p["id"]: p for p in d["filmixPosts"]}
        self.plans = {p["id"]: p for p in d["plans"]}
        self.users = {u["telegramId"]: u for u in d["users"]}

    def card(self, cid, ctype=None):
        m = re.fullmatch(r"found:\w+:(.+)", cid)  # cards made from online search results
        c = found(self.by_id.get(m.group(1) if m else cid), "card")
        need(ctype in (None, c["type"], c["mediaType"]), f"no such {ctype}", 404, "not_found")
        return c

    def in_section(self, c, sid):
        if sid == "all":
            return True
        s, g = found(self.sections.get(sid), "catalogue"), set(c["genres"])
        return ((not s.get("type") or c["type"] == s["type"]) and (not s.get("genres") or bool(g & set(s["genres"])))
                and not g & set(s.get("excludeGenres", [])))

    def sort(self, cards, slug):
        def age_days(c):
            return max(0, (date.today() - date.fromisoformat(c.get("releaseDate") or "1900-01-01")).days)
        keys = {"popular": lambda c: -c.get("popularity", 0), "rating": lambda c: -(c.get("tmdbRating") or 0),
                "year": lambda c: (-(c.get("year") or 0), c["title"]), "new": lambda c: -c["addedAt"],
                "title": lambda c: norm(c["title"]),
                "trending": lambda c: -c.get("popularity", 0) / (1 + age_days(c) / 90)}
        need(slug in keys, f"unknown sort {slug}")
        return sorted(cards, key=keys[slug])

    def episodes(self, c):
        """[(season, episode, airDate)]: a season airs at once, or weekly from firstAirDaysAgo."""
        out = []
        for s in c.get("seasons", []):
            first = date.today() - timedelta(days=s["firstAirDaysAgo"]) if "firstAirDaysAgo" in s \
                else date.fromisoformat(s["airDate"])
            out += [(s["n"], e, (first + timedelta(days=7 * (e - 1) if s.get("weekly") else 0)).isoformat())
                    for e in range(1, s["episodes"] + 1)]
        return out

    def similar(self, c, n=10):
        """Genre overlap (Jaccard), same type first, rating as tie-break."""
        g, scored = set(c["genres"]), []
        for o in self.cards:
            if o["id"] != c["id"]:
                og = set(o["genres"])
                scored.append((len(g & og) / len(g | og) + 0.2 * (o["type"] == c["type"]) + (o.get("tmdbRating") or 0) / 100, o))
        return [o for s, o in sorted(scored, key=lambda x: -x[0]) if s > 0.3][:n]


class Backend:
    def __init__(self, data_path, history=False):
        self.cat, self.media, self.started, self.lock = Catalogue(data_path), Media(), now_ms(), threading.RLock()
        self.swarm = {}  # (base, tracker, id) -> (info hash, metainfo): torrents made real for the session stand-in
        self.history = history  # --history: users start with the "history" catalogue.json gives them
        self.releases = Releases(self.cat.d["release"]) if self.cat.d.get("release") else None
        if self.releases:
            self.releases.build()
        self.reset()
        self.routes = []  # parsed from the ENDPOINTS comment above
        with open(os.path.abspath(__file__), encoding="utf-8") as f:
            for line in f:
                m = re.match(r"#  ([A-Z|]+) +(/\S+) \[(\w+)\]( \([P$]\))?", line)
                if m:
                    rx = "".join(f"(?P<{p[1]}>{p[2] or '[^/]+'})" if p[1] else re.escape(p[3])
                                 for p in re.finditer(r"\{(\w+)(?::([^}]+))?\}|([^{]+)", m[2]))
                    for method in m[1].split("|"):
                        self.routes.append((method, re.compile(rx + "$"), getattr(self, m[3]), bool(m[4])))

    def reset(self):
        self.codes, self.tokens, self.paid, self.progress, self.episodes, self.watchlist = {}, {}, {}, {}, {}, {}
        self.reactions, self.foryou_hidden, self.comments, self.review_links, self.pay_links = {}, {}, {}, {}, {}
        self.filmix_chosen, self.filmix_rejected, self.crashes, self.events, self.seq = {}, {}, [], [], 0
        self.release_mode = {"signed": False, "key": "publisher", "damaged": False}
        if self.history:
            self.seed_history()
        for c in self.cat.cards:  # seeded comments: top level with replies
            lst = self.comments.setdefault(c["id"], [])
            for i, cm in enumerate(c.get("comments", [])):
                for j, r in enumerate([cm] + cm.get("replies", [])):
                    lst.append({"id": self.next_id(), "parentId": lst[-j]["id"] if j else None, "authorTid": None,
                                "replyToName": cm["author"] if j else None, "authorName": r["author"], "text": r["text"],
                                "deleted": False, "createdAt": now_ms() - int(r.get("hoursAgo", 24 * (i + 1)) * 3600000)})

    def seed_history(self):
        """A user's "history" in catalogue.json: progress saved before this run (the history a person sees
        right after logging in)."""
        for u in self.cat.d["users"]:
            for e in u.get("history", []):
                c = self.cat.card(e["id"], e["type"])
                self.progress[(u["telegramId"], c["id"])] = {
                    "positionMs": e["positionMs"], "durationMs": e["durationMs"], "magnet": None, "fileIndex": None,
                    "fileName": None, "filmix": None, "online": None, "hidden": False,
                    "updatedAt": now_ms() - e.get("minutesAgo", 0) * 60_000}

    def next_id(self):
        self.seq += 1
        return f"c{self.seq}"

    # ---- helpers
    def base(self, h):
        return "http://" + (h.headers.get("Host") or "127.0.0.1:%d" % h.server.server_address[1])

    def img(self, h, kind, name):
        return f"{self.base(h)}/media/{kind}/{quote(str(name))}.png"

    def user_of(self, h):
        auth = h.headers.get("Authorization", "").strip()
        tok = auth[7:].strip() if auth.lower().startswith("bearer ") else auth
        t = self.tokens.get(tok)
        return (tok, t) if t else (None, None)

    def tid(self, user):
        return user[1]["telegramId"] if user[1] else None

    def subscription(self, tid):
        s = self.paid.get(tid) or {}
        active = bool(s.get("active")) and (s.get("expiresAt") or 0) > now_ms()
        return {"active": active, "trial": bool(s.get("trial")) and active, "expiresAt": s.get("expiresAt"),
                "enforced": True, "maxQuality": None}

    def require_paid(self, user):
        need(self.subscription(self.tid(user))["active"], "Нужна активная подписка", 402, "payment_required")

    def session_user(self, t):
        u = self.cat.users[t["telegramId"]]
        return {"telegramId": u["telegramId"], "username": u.get("username"), "firstName": u.get("firstName"),
                "deviceName": t.get("deviceName")}

    def card_json(self, h, c, full=False):
        out = {k: c.get(k) for k in ("id", "tmdbId", "mediaType", "type", "title", "nameOriginal", "year", "description",
                                     "genres", "countries", "filmLength", "tmdbRating", "ratingKinopoisk", "ratingImdb",
                                     "releaseDate", "ageRating")}
        out["poster"], out["backdrop"] = self.img(h, "poster", c["id"]), self.img(h, "backdrop", c["id"])
        out["posterAssets"] = {"original": out["poster"], **{f"x{i}": f"{out['poster']}?w={200 * i}" for i in (1, 2, 3)}}
        eps = self.cat.episodes(c)
        if c["type"] == "serial":
            out["seasonsCount"], out["episodesCount"] = len(c.get("seasons", [])), len(eps)
        if not full:
            return out
        out.update({k: c.get(k) for k in ("imdbId", "kpId", "budget", "revenue", "tagline", "status", "collection")})
        for key, role in (("actors", "character"), ("crew", "job")):
            out[key] = [{"tmdbId": a["person"], "name": self.cat.people[a["person"]]["name"], role: a.get(role),
                         "photo": self.img(h, "photo", a["person"])} for a in c.get(key, [])]
        out["recommendations"] = [{"tmdbId": o["tmdbId"], "mediaType": o["mediaType"], "title": o["title"], "year": o.get("year"),
                                   "poster": self.img(h, "poster", o["id"]), "tmdbRating": o.get("tmdbRating")}
                                  for o in self.cat.similar(c)]
        if c["type"] == "serial":
            out["seasons"] = [{"seasonNumber": s["n"], "title": f"Сезон {s['n']}", "episodeCount": s["episodes"],
                               "airDate": next(a for sn, e, a in eps if sn == s["n"]),
                               "poster": self.img(h, "poster", f"{c['id']}-s{s['n']}")} for s in c.get("seasons", [])]
            upcoming = [e for e in eps if e[2] > today()]
            if upcoming:
                sn, en, ad = upcoming[0]
                out["nextEpisode"] = {"seasonNumber": sn, "episodeNumber": en, "title": f"Серия {en}", "airDate": ad}
        if c.get("trailer"):
            out["trailer"] = {"url": f"https://www.youtube.com/watch?v={self.trailer_id(c)}", "preview": out["backdrop"]}
        return out

    def page_of(self, h, cards, page, size=None):
        size = size or getattr(self, "page_size", PAGE)
        items = [self.card_json(h, c) for c in cards[(page - 1) * size: page * size]]
        return {"cards": items, "items": items, "page": page, "totalPages": max(1, -(-len(cards) // size)), "total": len(cards)}

    def body_dict(self, body, *required):
        need(isinstance(body, dict), "a JSON object body is required")
        for k in required:
            need(isinstance(body.get(k), str) and body[k].strip(), f"{k} is required")
        return body

    # ---- account
    def auth_register(self, h, m, q, body, user):
        self.body_dict(body, "deviceName")
        need(body.get("deviceId") is None or isinstance(body["deviceId"], str), "deviceId must be a string")
        code = "".join(secrets.choice("ABCDEFGHJKLMNPQRSTUVWXYZ23456789") for _ in range(6))
        e = self.codes[code] = {"code": code, "deviceName": body["deviceName"].strip(), "deviceId": body.get("deviceId"),
                                "expiresAt": now_ms() + CODE_TTL_MS, "claim": {"status": "pending"}}
        return {"code": code, "deepLink": f"{self.base(h)}/stub/device/{code}", "qrUrl": f"{self.base(h)}/api/auth/device/{code}/qr",
                "expiresAt": e["expiresAt"], "pollIntervalMs": self.cat.d.get("pollIntervalMs", 1500)}

    def auth_poll(self, h, m, q, body, user):
        e = found(self.codes.get(m["code"]), "device code")
        return {"status": "expired"} if e["claim"]["status"] == "pending" and now_ms() > e["expiresAt"] else e["claim"]

    def auth_qr(self, h, m, q, body, user):
        found(self.codes.get(m["code"]), "device code")
        return "image/png", png(128, 128, colour_for("qr", m["code"]))

    def auth_me(self, h, m, q, body, user):
        return {"user": self.session_user(user[1]), "subscription": self.subscription(self.tid(user)),
                "cabinetUrl": f"{self.base(h)}/stub/cabinet"}

    def auth_logout(self, h, m, q, body, user):
        self.tokens.pop(user[0], None)
        return {}

    def stub_device_page(self, h, m, q, body, user):
        e = found(self.codes.get(m["code"]), "device code")
        return {"code": e["code"], "deviceName": e["deviceName"], "expiresAt": e["expiresAt"], "status": e["claim"]["status"]}

    def stub_device_confirm(self, h, m, q, body, user):
        e = found(self.codes.get(self.body_dict(body, "code")["code"]), "device code")
        tid = body.get("telegramId", self.cat.d["users"][0]["telegramId"])
        found(self.cat.users.get(tid), "user")
        need(now_ms() <= e["expiresAt"], "device code expired", 410, "expired")
        if e["claim"]["status"] != "pending":
            return e["claim"]
        mine = [tok for tok, t in self.tokens.items() if t["telegramId"] == tid]
        same = [tok for tok in mine if e["deviceId"] and self.tokens[tok]["deviceId"] == e["deviceId"]]
        limit = self.cat.d.get("deviceLimit", 2)
        if len(mine) - len(same) >= limit:  # a new device over the limit: rejected as the app models it
            e["claim"] = {"status": "rejected", "reason": "device_limit", "limit": limit,
                          "cabinetUrl": f"{self.base(h)}/stub/cabinet",
                          "devicesLink": {"url": f"{self.base(h)}/stub/cabinet?telegramId={tid}",
                                          "qrUrl": self.img(h, "qr", f"devices-{tid}"), "expiresAt": now_ms() + LINK_TTL_MS}}
            return e["claim"]
        for tok in same:  # the same device logging in again replaces its old token
            del self.tokens[tok]
        tok = secrets.token_hex(20)
        t = self.tokens[tok] = {"telegramId": tid, "deviceId": e["deviceId"], "deviceName": e["deviceName"], "since": now_ms()}
        e["claim"] = {"status": "confirmed", "token": tok, "user": self.session_user(t)}
        return e["claim"]

    def stub_subscription(self, h, m, q, body, user):
        if h.command == "POST":
            need(isinstance(body, dict) and isinstance(body.get("active"), bool), "active (true/false) is required")
            tids = [body["telegramId"]] if "telegramId" in body else list(self.cat.users)
            for t in tids:
                found(self.cat.users.get(t), "user")
            days = body.get("days", 30)
            need(type(days) is int and days >= 0, "days must be a non-negative integer")
            for t in tids:
                self.paid[t] = {"active": body["active"], "trial": bool(body.get("trial")),
                                "expiresAt": now_ms() + days * DAY_MS if body["active"] else None}
        return {"subscriptions": {str(t): self.subscription(t) for t in self.cat.users}}

    def stub_state(self, h, m, q, body, user):
        return {"deviceLimit": self.cat.d.get("deviceLimit", 2), "users": [
            {**u, "subscription": self.subscription(t), "devices": [
                {k: x[k] for k in ("deviceId", "deviceName", "since")} for x in self.tokens.values() if x["telegramId"] == t]}
            for t, u in self.cat.users.items() if q.get("telegramId") in (None, str(t))]}

    # ---- catalogue
    def home(self, h, m, q, body, user):
        secs = [{"key": s["key"], "title": s["title"], "cards": [self.card_json(h, c) for c in self.cat.sort(
            [c for c in self.cat.cards if self.cat.in_section(c, s["kind"])], s["sort"])[:s.get("limit", 20)]]}
            for s in self.cat.d["home"]]
        return {"updatedAt": self.started, "sections": [s for s in secs if s["cards"]]}

    def sections(self, h, m, q, body, user):
        out = []
        for s in self.cat.d["sections"]:
            present = {g for c in self.cat.cards if self.cat.in_section(c, s["id"]) for g in c["genres"]}
            genres = [g for g in self.cat.d["genres"] if g["title"] in present]
            out.append({"id": s["id"], "title": s["title"], "genres": genres, "items": genres, "sorts": self.cat.d["sorts"]})
        return {"sections": out, "sorts": self.cat.d["sorts"]}

    def countries(self, h, m, q, body, user):
        used = {n for c in self.cat.cards for n in c["countries"]}
        return {"countries": [x for x in self.cat.d["countries"] if x["name"] in used]}

    def catalogue(self, h, m, q, body, user):
        genre, y0, y1 = int_param(q, "genre"), int_param(q, "yearFrom"), int_param(q, "yearTo")
        need(genre is None or genre in self.cat.genres, f"unknown genre {genre}")
        need(re.fullmatch(r"\d+(\.\d+)?", q.get("ratingFrom") or "0"), "ratingFrom must be a number")
        rating, country = float(q.get("ratingFrom") or 0), (q.get("country") or "").lower()
        country = next((x["name"] for x in self.cat.d["countries"] if country in (x["name"].lower(), x["code"].lower())), country)
        cards = [c for c in self.cat.cards if self.cat.in_section(c, m["kind"])
                 and (genre is None or self.cat.genres[genre]["title"] in c["genres"]) and (not country or country in c["countries"])
                 and (c.get("year") or 0) >= (y0 or 0) and (c.get("year") or 0) <= (y1 or 9999) and (c.get("tmdbRating") or 0) >= rating]
        return self.page_of(h, self.cat.sort(cards, q.get("sort") or "popular"), int_param(q, "page", 1, 1))

    def search(self, h, m, q, body, user):
        words, page = norm(q.get("q")).split(), int_param(q, "page", 1, 1)
        need(words, "q is required")
        hits = [(norm(q["q"]) not in (norm(c["title"]), norm(c.get("nameOriginal"))), -c.get("popularity", 0), c)
                for c in self.cat.cards if words_in(words, c["title"], c.get("nameOriginal"))]
        return self.page_of(h, [c for *_, c in sorted(hits, key=lambda x: x[:2])], page)

    def card_details(self, h, m, q, body, user):
        return {"card": self.card_json(h, self.cat.card(m["id"]), full=True)}

    def next_episode(self, h, m, q, body, user):
        eps = self.cat.episodes(self.cat.card(m["id"]))
        s, e = int_param(q, "season", required=True), int_param(q, "episode", required=True)
        i = next((i for i, x in enumerate(eps) if x[:2] == (s, e)), len(eps))
        sn, en, ad = found(eps[i + 1] if i + 1 < len(eps) else None, "next episode")
        return {"seasonNumber": sn, "episodeNumber": en, "title": f"Серия {en}", "airDate": ad}

    def collection(self, h, m, q, body, user):
        cards = sorted([c for c in self.cat.cards if str((c.get("collection") or {}).get("id")) == m["id"]],
                       key=lambda c: c.get("releaseDate") or "")
        found(cards or None, "collection")
        return {"id": int(m["id"]), "name": cards[0]["collection"]["name"], "poster": self.img(h, "poster", "col" + m["id"]),
                "backdrop": self.img(h, "backdrop", "col" + m["id"]), "cards": [self.card_json(h, c) for c in cards]}

    def kids_cards(self, row):
        return self.cat.sort([c for c in self.cat.cards if self.cat.in_section(c, "kids")
                              and (not row.get("genres") or set(row["genres"]) & set(c["genres"]))
                              and (not row.get("type") or row["type"] == c["type"])], row.get("sort", "popular"))

    def kids_rows(self, h, m, q, body, user):
        rows = [{"key": r["key"], "title": r["title"], "cards": [self.card_json(h, c) for c in self.kids_cards(r)[:20]]}
                for r in self.cat.d["kidsRows"]]
        return {"rows": [r for r in rows if r["cards"]]}

    def kids_page(self, h, m, q, body, user):
        row = found(next((r for r in self.cat.d["kidsRows"] if r["key"] == m["key"]), None), "kids row")
        p = self.page_of(h, self.kids_cards(row), int_param(q, "page", 1, 1))
        return {"key": row["key"], "title": row["title"], **{k: p[k] for k in ("cards", "page", "totalPages", "total")}}

    def person(self, h, m, q, body, user):
        p = found(self.cat.people.get(int(m["id"]) if m["id"].isdigit() else None), "person")
        works = {}
        for c in self.cat.cards:
            for a in c.get("actors", []) + c.get("crew", []):
                if a["person"] == p["tmdbId"] and c["id"] not in works:
                    works[c["id"]] = {"tmdbId": c["tmdbId"], "mediaType": c["mediaType"], "title": c["title"],
                                      "character": a.get("character") or a.get("job"), "poster": self.img(h, "poster", c["id"]),
                                      "year": c.get("year"), "tmdbRating": c.get("tmdbRating")}
        return {**{k: p.get(k) for k in ("tmdbId", "name", "biography", "birthday", "deathday", "placeOfBirth")},
                "photo": self.img(h, "photo", p["tmdbId"]), "knownFor": sorted(works.values(), key=lambda w: -(w["year"] or 0))}

    # ---- personal rows: taste = genre weights from progress, watchlist and reactions
    def for_you_cards(self, tid):
        weights, seen = {}, set()
        picks = [(k[1], 2.0) for k, v in self.progress.items() if k[0] == tid and not v["hidden"]]
        picks += [(k[1], 1.5) for k in self.watchlist if k[0] == tid]
        picks += [(k[1], -2.0 if v == "dislike" else 2.0) for k, v in self.reactions.items() if k[0] == tid]
        for cid, w in picks:
            seen.add(cid)
            for g in self.cat.by_id[cid]["genres"]:
                weights[g] = weights.get(g, 0) + w
        pool = [c for c in self.cat.cards if c["id"] not in seen | self.foryou_hidden.get(tid, set())]
        return sorted(pool, key=lambda c: -(10 * sum(weights.get(g, 0) for g in c["genres"]) + (c.get("tmdbRating") or 0)
                                             + c.get("popularity", 0) / 100))

    def for_you_rows(self, h, m, q, body, user):
        tid = self.tid(user)
        rows = [{"key": "for-you", "title": "Для вас", "cards": [self.card_json(h, c) for c in self.for_you_cards(tid)[:20]]}]
        for _, cid in sorted([(v["updatedAt"], k[1]) for k, v in self.progress.items() if k[0] == tid], reverse=True)[:2]:
            sim = [c for c in self.cat.similar(self.cat.by_id[cid]) if c["id"] not in self.foryou_hidden.get(tid, set())]
            if sim:
                rows.append({"key": f"because-{cid}", "title": f"Похоже на «{self.cat.by_id[cid]['title']}»",
                             "cards": [self.card_json(h, c) for c in sim]})
        return {"rows": rows}

    def for_you_page(self, h, m, q, body, user):
        return self.page_of(h, self.for_you_cards(self.tid(user)), int_param(q, "page", 1, 1))

    def for_you_hide(self, h, m, q, body, user):
        self.foryou_hidden.setdefault(self.tid(user), set()).add(self.cat.card(m["id"])["id"])
        return {}

    def row_open(self, h, m, q, body, user):
        self.events.append({"type": "open", "rowId": m["rowId"], "at": now_ms()})
        return {"ok": True}

    def impressions(self, h, m, q, body, user):
        need(isinstance(body, dict) and isinstance(body.get("rows"), list), "rows list is required")
        self.events.append({"type": "impressions", "rows": body["rows"], "at": now_ms()})
        return {"ok": True}

    # ---- progress / watchlist / reactions (keyed by telegramId and card id)
    def progress_list(self, h, m, q, body, user):
        tid, page = self.tid(user), int_param(q, "page", 1, 1)
        recs = sorted([(k[1], v) for k, v in self.progress.items() if k[0] == tid and not v["hidden"]], key=lambda x: -x[1]["updatedAt"])
        entries = []
        for cid, v in recs[(page - 1) * PAGE: page * PAGE]:
            c, ep = self.cat.by_id[cid], v.get("filmix") or v.get("online") or {}
            label = f"S{ep['season']:02d}E{ep['episode']:02d}" if isinstance(ep.get("season"), int) and isinstance(ep.get("episode"), int) else None
            entries.append({"card": self.card_json(h, c), "cardType": c["type"], "cardId": cid, "episodeLabel": label,
                            **{k: v[k] for k in ("positionMs", "durationMs", "updatedAt", "magnet", "fileIndex", "fileName", "filmix", "online")}})
        return {"entries": entries, "items": entries, "page": page, "total": len(recs), "hasMore": page * PAGE < len(recs)}

    def progress_get(self, h, m, q, body, user):
        v = found(self.progress.get((self.tid(user), self.cat.card(m["id"], m["type"])["id"])), "progress")
        return {k: v[k] for k in ("positionMs", "durationMs", "magnet", "fileIndex", "fileName", "filmix", "online", "updatedAt")}

    def progress_put(self, h, m, q, body, user):
        c, kinds = self.cat.card(m["id"], m["type"]), {"magnet": str, "fileIndex": int, "fileName": str, "filmix": dict, "online": dict}
        need(isinstance(body, dict) and all(type(body.get(k)) is int and body[k] >= 0 for k in ("positionMs", "durationMs")),
             "positionMs and durationMs (non-negative integers) are required")
        need(all(body.get(k) is None or isinstance(body[k], t) for k, t in kinds.items()), "bad optional field type")
        key = (self.tid(user), c["id"])
        self.progress[key] = {**{k: body.get(k) for k in ("positionMs", "durationMs", *kinds)}, "updatedAt": now_ms(), "hidden": False}
        ep = body.get("filmix") or body.get("online") or {}
        se = (ep.get("season"), ep.get("episode"))
        mm = re.search(r"[Ss](\d{1,2})[ ._-]?[Ee](\d{1,3})", body.get("fileName") or "")
        se = (int(mm[1]), int(mm[2])) if None in se and mm else se
        if None not in se:
            self.episodes.setdefault(key, {})[f"s{se[0]}e{se[1]}"] = {"positionMs": body["positionMs"], "durationMs": body["durationMs"]}
        return {}

    def progress_delete(self, h, m, q, body, user):
        key = (self.tid(user), self.cat.card(m["id"], m["type"])["id"])
        self.progress.pop(key, None), self.episodes.pop(key, None)
        return {}

    def progress_hide(self, h, m, q, body, user):
        found(self.progress.get((self.tid(user), self.cat.card(m["id"], m["type"])["id"])), "progress")["hidden"] = h.command == "PUT"
        return {}

    def progress_hide_all(self, h, m, q, body, user):
        for k, v in self.progress.items():
            v["hidden"] = v["hidden"] or k[0] == self.tid(user)
        return {}

    def episode_progress(self, h, m, q, body, user):
        eps = self.episodes.get((self.tid(user), self.cat.card(m["id"], m["type"])["id"]), {})
        return {"episodes": [{"key": k, **v} for k, v in sorted(eps.items())]}

    def watchlist_get(self, h, m, q, body, user):
        rows = sorted([(k[1], v) for k, v in self.watchlist.items() if k[0] == self.tid(user)], key=lambda x: -x[1]["addedAt"])
        return {"entries": [{"card": self.card_json(h, self.cat.by_id[cid]), **v, "cardType": self.cat.by_id[cid]["type"], "cardId": cid}
                            for cid, v in rows if q.get("folder") in (None, v["folder"])]}

    def watchlist_put(self, h, m, q, body, user):
        c = self.cat.card(m["id"], m["type"])
        self.watchlist[(self.tid(user), c["id"])] = {"folder": self.body_dict(body, "folder")["folder"].strip(), "addedAt": now_ms()}
        return {}

    def watchlist_delete(self, h, m, q, body, user):
        self.watchlist.pop((self.tid(user), self.cat.card(m["id"], m["type"])["id"]), None)
        return {}

    def reactions_json(self, c, tid):
        counts = dict(c.get("reactions", {}))
        for (t, cid), r in self.reactions.items():
            counts[r] = counts.get(r, 0) + (cid == c["id"])
        mine = self.reactions.get((tid, c["id"]))
        return {"counts": {k: n for k, n in counts.items() if n}, "selected": mine, "userReaction": mine}

    def reactions_get(self, h, m, q, body, user):
        return self.reactions_json(self.cat.card(m["id"], m["type"]), self.tid(user))

    def reactions_put(self, h, m, q, body, user):
        c, r = self.cat.card(m["id"], m["type"]), body.get("reaction") if isinstance(body, dict) else None
        need(isinstance(r, str) and (r == "" or re.fullmatch(r"[a-z][a-z0-9_-]{0,31}", r)), "reaction is required")
        if r:
            self.reactions[(self.tid(user), c["id"])] = r
        else:
            self.reactions.pop((self.tid(user), c["id"]), None)
        return self.reactions_json(c, self.tid(user))

    # ---- comments: newest threads first, replies oldest first
    def thread_json(self, x, lst, tid, with_replies=True):
        kids = [r for r in lst if r["parentId"] == x["id"]]
        return {**{k: x[k] for k in ("id", "parentId", "authorName", "replyToName", "createdAt", "deleted")},
                "text": "" if x["deleted"] else x["text"], "mine": tid is not None and x["authorTid"] == tid,
                "repliesTotal": len(kids), "replies": [self.thread_json(r, lst, tid, False) for r in kids[:REPLIES_SHOWN]] if with_replies else []}

    def page_after(self, items, anchor, size):
        if not anchor:
            return items[:size], len(items) > size
        i = next((i for i, x in enumerate(items) if x["id"] == anchor), None)
        need(i is not None, "unknown paging anchor")
        return items[i + 1:i + 1 + size], i + 1 + size < len(items)

    def comment_page(self, h, m, q, body, user):
        lst, tid = self.comments.get(self.cat.card(m["id"], m["type"])["id"], []), self.tid(user)
        page, more = self.page_after(sorted([x for x in lst if not x["parentId"]], key=lambda x: -x["createdAt"]), q.get("before"), COMMENTS_PAGE)
        return {"items": [self.thread_json(x, lst, tid) for x in page], "hasMore": more, "total": sum(not x["deleted"] for x in lst)}

    def replies(self, h, m, q, body, user):
        lst, tid = self.comments.get(self.cat.card(m["id"], m["type"])["id"], []), self.tid(user)
        found(next((x for x in lst if x["id"] == m["parentId"] and not x["parentId"]), None), "comment")
        page, _ = self.page_after([x for x in lst if x["parentId"] == m["parentId"]], q.get("after"), REPLIES_PAGE)
        return {"items": [self.thread_json(x, lst, tid, False) for x in page]}

    def add_comment(self, cid, tid, body):
        need(len(self.body_dict(body, "text")["text"]) <= 2000, "text is longer than 2000 characters")
        lst, u, parent, reply_to = self.comments.setdefault(cid, []), self.cat.users[tid], None, None
        if body.get("parentId"):
            p = found(next((x for x in lst if x["id"] == body["parentId"]), None), "parent comment")
            parent, reply_to = p["parentId"] or p["id"], p["authorName"]  # replies stay one level deep
        x = {"id": self.next_id(), "parentId": parent, "replyToName": reply_to, "authorTid": tid, "deleted": False,
             "authorName": u.get("firstName") or "@" + u.get("username", str(tid)), "text": body["text"].strip(), "createdAt": now_ms()}
        lst.append(x)
        return self.thread_json(x, lst, tid)

    def comment_post(self, h, m, q, body, user):
        return self.add_comment(self.cat.card(m["id"], m["type"])["id"], self.tid(user), body)

    def comment_delete(self, h, m, q, body, user):
        lst = self.comments.get(self.cat.card(m["id"], m["type"])["id"], [])
        x = found(next((x for x in lst if x["id"] == m["commentId"] and not x["deleted"]), None), "comment")
        need(x["authorTid"] == self.tid(user), "not your comment", 403, "forbidden")
        if any(r["parentId"] == x["id"] for r in lst):
            x["deleted"] = True  # a thread with replies keeps its place
        else:
            lst.remove(x)
        return {}

    def review_link(self, h, m, q, body, user):
        link = secrets.token_urlsafe(8)
        r = self.review_links[link] = {"cardId": self.cat.card(m["id"], m["type"])["id"], "telegramId": self.tid(user),
                                       "expiresAt": now_ms() + LINK_TTL_MS}
        return {"url": f"{self.base(h)}/stub/review/{link}", "qrUrl": self.img(h, "qr", f"review-{link}"), "expiresAt": r["expiresAt"]}

    def stub_review(self, h, m, q, body, user):
        r = found(self.review_links.get(m["link"]), "review link")
        need(now_ms() <= r["expiresAt"], "review link expired", 410, "expired")
        if h.command == "GET":
            return {"cardId": r["cardId"], "title": self.cat.by_id[r["cardId"]]["title"], "expiresAt": r["expiresAt"]}
        return self.add_comment(r["cardId"], r["telegramId"], body)

    # ---- torrents
    def torrents(self, c):
        out = []
        for i, t in enumerate(c.get("torrents", [])):
            tags = " ".join(x for x in (t.get("quality"), t.get("source"), t.get("codec"), "HDR" if t.get("hdr") else None) if x)
            tid = f"{c['tmdbId']}{i:02d}"
            out.append({"tracker": t["tracker"], "id": tid, "title": f"{c['title']} / {c.get('nameOriginal') or c['title']} ({c.get('year')}) {tags}",
                        "sizeBytes": int(t["sizeGb"] * 1024 ** 3), "sizeText": f"{t['sizeGb']:.1f} ГБ", "seeders": t["seeders"],
                        "leechers": t["leechers"], "added": today(-t.get("addedDaysAgo", 30)),
                        "category": "Сериалы" if c["type"] == "serial" else "Фильмы",
                        "quality": {"resolution": t.get("quality"), "source": t.get("source"), "codec": t.get("codec"), "hdr": bool(t.get("hdr"))},
                        "magnetUrl": f"/api/torrents/magnet/{t['tracker']}/{tid}"})
        return out

    def torrent_search(self, h, m, q, body, user):
        query, top, year = (q.get("q") or "").strip(), int_param(q, "top", 50, 1), int_param(q, "year")
        need(norm(query), "q is required")
        down = {t["name"] for t in self.cat.d["trackers"] if t.get("down")}
        res = sorted([t for c in self.cat.cards
                      if any(words_in(norm(w).split(), c["title"], c.get("nameOriginal")) for w in (query, q.get("alt")) if norm(w))
                      and (year is None or abs((c.get("year") or 0) - year) <= 1)
                      for t in self.torrents(c) if t["tracker"] not in down], key=lambda t: -t["seeders"])
        return {"query": query, "trackers": [t["name"] for t in self.cat.d["trackers"]], "totalFound": len(res),
                "sources": [{"tracker": n, "ok": n not in down, "error": "timeout" if n in down else None,
                             "found": sum(r["tracker"] == n for r in res)} for n in (t["name"] for t in self.cat.d["trackers"])],
                "top": res[:min(top, 50)], "results": res}

    def magnet(self, h, m, q, body, user):
        t = found(next((t for c in self.cat.cards for t in self.torrents(c) if (t["tracker"], t["id"]) == (m["tracker"], m["id"])), None), "torrent")
        self.require_paid(user)
        xt, seed = self.metainfo(h, t)[0], f"{self.base(h)}/media/video.mp4"
        return {"tracker": t["tracker"], "id": t["id"], "magnet": f"magnet:?xt=urn:btih:{xt}&dn={quote(t['title'])}"
                f"&xs={quote(self.base(h) + '/swarm/' + xt + '.torrent', safe='')}&ws={quote(seed, safe='')}"}

    def metainfo(self, h, t):
        """The torrent t as a real one: (info hash, bencoded metainfo) of the test video under t's title, made once."""
        key = (self.base(h), t["tracker"], t["id"])
        if key not in self.swarm:
            with open(self.media.path("video.mp4"), "rb") as f:
                data = f.read()
            size = 32768
            info = {"length": len(data), "name": re.sub(r'[\\/:*?"<>|]+', "-", t["title"]) + ".mp4", "piece length": size,
                    "pieces": b"".join(hashlib.sha1(data[at:at + size]).digest() for at in range(0, len(data), size))}
            xt = hashlib.sha1(bencode(info)).hexdigest()
            self.swarm[key] = (xt, bencode({"info": info, "url-list": f"{self.base(h)}/media/video.mp4"}))
        return self.swarm[key]

    def torrent_file(self, h, m, q, body, user):
        meta = found(next((v[1] for k, v in self.swarm.items() if v[0] == m["hash"].lower()), None), "torrent")
        return "application/x-bittorrent", meta

    # ---- Filmix ("source1")
    def filmix_status(self, h, m, q, body, user):
        u = self.cat.users[self.tid(user)]
        return {"linked": bool(u.get("filmixLinked")), "pro": bool(u.get("filmixPro"))}

    def filmix_match(self, h, m, q, body, user):
        text = (q.get("q") or "").strip()
        need(text, "q is required")
        text = self.cat.posts[int(text)]["title"] if text.isdigit() and int(text) in self.cat.posts else text
        year = re.search(r"\b(19|20)\d\d\b", text)
        bare, key = norm(re.sub(r"\b(19|20)\d\d\b", "", text)), (self.tid(user), norm(text))
        rejected, chosen = self.filmix_rejected.get(key, set()), self.filmix_chosen.get(key)
        cands = []
        for p in self.cat.posts.values():
            score = max(difflib.SequenceMatcher(None, bare, norm(p[k])).ratio() for k in ("title", "originalTitle"))
            score = min(1.0, score + 0.1 * bool(year and int(year[0]) == p["year"]))
            if score >= 0.5 and p["id"] not in rejected:
                cands.append({**{k: p[k] for k in ("id", "title", "originalTitle", "year", "section")},
                              "poster": self.img(h, "poster", f"fx{p['id']}"), "score": round(score, 3)})
        cands.sort(key=lambda x: -x["score"])
        best = chosen or (cands[0]["id"] if cands and cands[0]["score"] >= 0.75 and not rejected else None)
        return {"candidates": cands, "bestId": best, "remembered": chosen is not None}

    def filmix_rematch(self, h, m, q, body, user):
        p = found(self.cat.posts.get(int(m["postId"]) if m["postId"].isdigit() else None), "post")
        key = (self.tid(user), norm(p["title"]))
        self.filmix_rejected.setdefault(key, set()).add(p["id"])
        if self.filmix_chosen.get(key) == p["id"]:
            del self.filmix_chosen[key]
        return {}

    def filmix_choice(self, h, m, q, body, user):
        title = self.body_dict(body, "title")["title"]
        need(body.get("postId") in self.cat.posts, "a known postId is required")
        self.filmix_chosen[(self.tid(user), norm(title))] = body["postId"]
        return {}

    def filmix_post(self, h, m, q, body, user):
        p = found(self.cat.posts.get(int(m["id"]) if m["id"].isdigit() else None), "post")
        self.require_paid(user)
        c, quals = self.cat.by_id.get(p.get("cardId")), p.get("qualities", [480, 720, 1080])

        def urls(tag):
            return {str(n): f"{self.base(h)}/media/video.mp4?fx={p['id']}&v={quote(str(tag))}&q={n}" for n in quals}
        pb = {"movies": [], "seasons": [], "trailers": [], "blocked": bool(p.get("blocked")), "blockReason": p.get("blockReason")}
        if not p.get("blocked"):
            if c and c["type"] == "serial":
                eps = [e for e in self.cat.episodes(c) if e[2] <= today()]
                pb["seasons"] = [{"season": s["n"], "voices": [{"name": v, "episodes": [
                    {"episode": e, "qualities": quals, "urls": urls(f"{v}-s{sn}e{e}")} for sn, e, ad in eps if sn == s["n"]]}
                    for v in p["voices"]]} for s in c.get("seasons", [])]
            else:
                pb["movies"] = [{"name": v, "qualities": quals, "urls": urls(v)} for v in p["voices"]]
            if c and c.get("trailer"):
                pb["trailers"] = [{"name": "Трейлер", "qualities": quals, "urls": urls("trailer")}]
        return {**{k: p[k] for k in ("id", "title", "originalTitle", "year")}, "duration": p.get("duration", 0), "playback": pb}

    # ---- online providers
    def online_search(self, h, m, q, body, user):
        words = norm(q.get("q")).split()
        need(words, "q is required")
        groups = [{"provider": pr["name"], "title": pr["title"], "items": [
            {"ref": c["id"], "title": c["title"], "originalTitle": c.get("nameOriginal"), "year": c.get("year") or 0,
             "serial": c["type"] == "serial", "poster": self.img(h, "poster", c["id"])}
            for c in self.cat.cards if pr["name"] in c.get("online", {}) and words_in(words, c["title"], c.get("nameOriginal"))]}
            for pr in self.cat.d["onlineProviders"]]
        return {"query": q["q"], "groups": [g for g in groups if g["items"]]}

    def online_list(self, h, m, q, body, user):
        c = self.cat.card(m["id"])
        self.require_paid(user)
        titles = {p["name"]: p["title"] for p in self.cat.d["onlineProviders"]}
        return {"providers": [{"name": n, "title": titles.get(n, n), "voices": o["voices"], "maxQuality": o.get("maxQuality", 1080),
                               "seasons": len(c.get("seasons", []))} for n, o in c.get("online", {}).items()]}

    def online_playback(self, h, m, q, body, user):
        c = self.cat.card(m["id"])
        self.require_paid(user)
        o = found(c.get("online", {}).get(m["provider"]), "provider for this title")
        voices = found([v for v in o["voices"] if q.get("voice") in (None, "", v)] or None, "voice")
        b, streams = self.base(h), [(480, "mp4", "video.mp4"), (720, "hls", "hls/index.m3u8"), (1080, "dash", "dash/manifest.mpd")]

        def voice(v, tag):
            return {"name": v, "subtitles": [{"label": "Русские", "lang": "ru", "url": f"{b}/media/subs/ru.vtt"}],
                    "streams": [{"quality": n, "format": f, "url": f"{b}/media/{path}?p={m['provider']}&c={c['id']}&t={quote(tag)}"}
                                for n, f, path in streams if n <= o.get("maxQuality", 1080)]}
        if c["type"] != "serial":
            return {"provider": m["provider"], "movie": [voice(v, v) for v in voices], "seasons": []}
        eps = [e for e in self.cat.episodes(c) if e[2] <= today()]
        return {"provider": m["provider"], "movie": [], "seasons": [{"season": s["n"], "episodes": [
            {"episode": e, "title": f"Серия {e}", "voices": [voice(v, f"{v}-s{sn}e{e}") for v in voices
                                                          if v in o.get("seasonVoices", {}).get(str(sn), voices)]}
            for sn, e, ad in eps if sn == s["n"]]} for s in c.get("seasons", [])]}

    # ---- billing, crashes, release
    def plans(self, h, m, q, body, user):
        return {"plans": [{k: p[k] for k in ("id", "title", "price", "months")} for p in self.cat.d["plans"]]}

    def pay_link(self, h, m, q, body, user):
        need(self.body_dict(body, "planId")["planId"] in self.cat.plans, "unknown planId")
        pid = secrets.token_urlsafe(8)
        p = self.pay_links[pid] = {"planId": body["planId"], "telegramId": self.tid(user), "expiresAt": now_ms() + LINK_TTL_MS}
        return {"url": f"{self.base(h)}/stub/pay/{pid}", "qrUrl": self.img(h, "qr", f"pay-{pid}"), "expiresAt": p["expiresAt"]}

    def stub_pay(self, h, m, q, body, user):
        p = found(self.pay_links.get(m["id"]), "payment")
        return {**p, "plan": self.cat.plans[p["planId"]], "status": "pending", "note": "no payment is taken; see /stub/subscription"}

    def crash(self, h, m, q, body, user):
        self.body_dict(body)
        self.crashes.append({"id": len(self.crashes) + 1, "receivedAt": now_ms(), "report": body})
        return {"ok": True, "id": len(self.crashes)}

    def stub_crashes(self, h, m, q, body, user):
        return {"reports": self.crashes}

    def stub_events(self, h, m, q, body, user):
        return {"events": self.events}

    def stub_reset(self, h, m, q, body, user):
        self.reset()
        return {}

    def release(self, h, m, q, body, user):
        r = self.cat.d.get("release")
        if not r:
            return None
        abi = next((a for a in (x.strip() for x in (q.get("abis") or "").split(",")) if a in r["abis"]), None)
        build = json.loads(self.releases.manifest())["builds"][abi or "universal"]
        mode = self.release_mode
        url = f"/app/{build['file']}" if abi else "/app.apk"
        return {"versionCode": r["versionCode"], "versionName": r["versionName"], "changes": r["changes"], "abi": abi,
                "size": os.path.getsize(self.releases.path(abi or "universal")), "sha256": build["sha256"],
                "url": url + ("?variant=damaged" if mode["damaged"] else ""),
                "manifest": self.releases.manifest() if mode["signed"] else None,
                "signature": self.releases.signature(mode["key"]) if mode["signed"] else None}

    def release_file(self, h, m, q, body, user):
        r = self.cat.d["release"]
        name = m.get("name", f"kimix-{r['versionCode']}-universal.apk")
        abi = next((a for a in ["universal"] + r["abis"] if name == f"kimix-{r['versionCode']}-{a}.apk"), None)
        data = self.releases.read(os.path.basename(self.releases.path(found(abi, "file"))))
        if q.get("variant") == "damaged":  # one byte of the chime flipped, as a broken download would
            data = data[:len(data) // 2] + bytes([data[len(data) // 2] ^ 0xFF]) + data[len(data) // 2 + 1:]
        return "paced", data

    def stub_release(self, h, m, q, body, user):
        if h.command == "POST":
            need(isinstance(body, dict), "body must be an object")
            need(body.get("key", "publisher") in ("publisher", "foreign"), "key must be publisher or foreign")
            self.release_mode = {"signed": bool(body.get("signed")), "key": body.get("key", "publisher"),
                                 "damaged": bool(body.get("damaged"))}
        return {"mode": self.release_mode, "certificate": self.releases.certificate(),
                "builds": json.loads(self.releases.manifest())["builds"]}

    # ---- media
    def image(self, h, m, q, body, user):
        return "image/png", png(*IMAGE_SIZES[m["kind"]], colour_for(m["kind"], m["name"]))

    def subs(self, h, m, q, body, user):
        lang = m["lang"]
        return "text/vtt; charset=utf-8", (f"WEBVTT\n\n00:00.000 --> 00:02.000\n[{lang}] Тестовые субтитры\n\n"
                                           f"00:02.000 --> 00:04.000\n[{lang}] Тон 440 Гц\n").encode()

    def media_file(self, h, m, q, body, user):
        return "file", self.media.path(m["rel"])

    # ---- the video site's part (trailers), asked by the NewPipe stand-in through the app's downloader
    def trailer_id(self, c):
        """The site's id of a card's trailer: "kx" + the card id, 0-padded to the site's 11 characters. A card whose
        data file says "trailer": "removed" links to a video the site no longer has."""
        return "kx" + c["id"].rjust(9, "0")

    def adaptive(self, base, vid, ru):
        """The adaptive streams: the video alone (H.264 360p) and its sound as two audio tracks, the original in Russian
        and an English dub (the same test tone), each with its header's and index's byte ranges."""
        vi, vx = self.media.ranges("video-only.mp4")
        ai, ax = self.media.ranges("audio-only.mp4")
        audio = lambda track, name, rate: {"itag": 140, "url": f"{base}/media/audio-only.mp4?v={vid}&track={track}",
                                           "mimeType": 'audio/mp4; codecs="mp4a.40.2"', "bitrate": rate, "averageBitrate": rate,
                                           "initRange": ai, "indexRange": ax, "approxDurationMs": "30000",
                                           "audioTrack": {"id": track, "displayName": name}}
        return [{"itag": 134, "url": f"{base}/media/video-only.mp4?v={vid}", "mimeType": 'video/mp4; codecs="avc1.64001e"',
                 "width": 640, "height": 360, "bitrate": 500000, "qualityLabel": "360p", "initRange": vi, "indexRange": vx,
                 "approxDurationMs": "30000"},
                audio("en.4", "English dubbed", 128000),
                audio("ru.4", "Russian original", 96000)]

    def skip_segments(self, h, m, q, body, user):
        by_title = found(self.cat.d["skipSegments"].get(m["source"]), "segment source").get(m["id"], {})
        s, e = int_param(q, "season"), int_param(q, "episode")
        got = by_title.get(f"s{s}e{e}" if s is not None and e is not None else "film", {})
        return {kind: [{"start": a, "end": b} for a, b in got.get(kind, [])] for kind in ("intro", "recap", "credits")}

    def yt_player(self, h, m, q, body, user):
        self.body_dict(body, "videoId")
        client = ((body.get("context") or {}).get("client") or {})
        ru = client.get("hl", "en").startswith("ru")
        card = next((c for c in self.cat.cards if c.get("trailer") is True and self.trailer_id(c) == body["videoId"]), None)
        if card is None:
            return {"playabilityStatus": {"status": "ERROR", "reason": "Видео недоступно" if ru else "Video unavailable"}}
        base, title = self.base(h), ("Трейлер: " if ru else "Trailer: ") + card["title"]
        return {"playabilityStatus": {"status": "OK"},
                "videoDetails": {"videoId": body["videoId"], "title": title, "lengthSeconds": "30"},
                "streamingData": {"formats": [{"itag": 18, "url": f"{base}/media/video.mp4?v={body['videoId']}",
                                               "mimeType": 'video/mp4; codecs="avc1.64001e, mp4a.40.2"',
                                               "width": 640, "height": 360, "bitrate": 600000, "qualityLabel": "360p"}],
                                  "adaptiveFormats": self.adaptive(base, body["videoId"], ru),
                                  "hlsManifestUrl": f"{base}/media/hls/index.m3u8?v={body['videoId']}"}}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "KimixStandIn/1"

    def log_message(self, fmt, *args):
        if os.environ.get("KIMIX_STUB_LOG"):
            sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))

    def do_GET(self):
        app, url = self.server.app, urlsplit(self.path.encode("latin-1").decode("utf-8", "replace"))
        q = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        try:
            n = int(self.headers.get("Content-Length") or 0)
            raw = self.rfile.read(n) if n > 0 else b""
            method, matched = "GET" if self.command == "HEAD" else self.command, False
            for rm, rx, fn, personal in app.routes:
                mm = rx.match(url.path)
                matched = matched or bool(mm)
                if not mm or rm != method:
                    continue
                try:
                    body = json.loads(raw) if raw.strip() else None
                except ValueError:
                    raise ApiError(400, "bad_body", "body is not valid JSON")
                if fn == app.media_file:  # may wait for ffmpeg: outside the lock
                    return self.reply(fn(self, mm.groupdict(), q, body, None))
                with app.lock:
                    user = app.user_of(self)
                    need(user[1] or not personal, "valid login token required", 401, "unauthorized")
                    res = fn(self, mm.groupdict(), q, body, user)
                    payload = res if isinstance(res, tuple) else json.dumps(strip_none(res), ensure_ascii=False).encode()
                return self.reply(payload)
            raise ApiError(405 if matched else 404, "method_not_allowed" if matched else "not_found", url.path)
        except ApiError as e:
            self.reply(json.dumps({"error": e.code, "message": e.message}, ensure_ascii=False).encode(), e.status)
        except (BrokenPipeError, ConnectionResetError):
            pass
        except Exception as e:  # noqa: BLE001
            self.reply(json.dumps({"error": "internal", "message": f"{type(e).__name__}: {e}"}).encode(), 500)

    do_POST = do_PUT = do_DELETE = do_HEAD = do_GET

    def reply(self, res, status=200):
        if isinstance(res, bytes):  # JSON
            ttl = self.headers.get("X-Kimix-Cache", "")
            cache = ("private, " if self.headers.get("Authorization") else "") + f"max-age={ttl}" \
                if status == 200 and ttl.isdigit() and int(ttl) > 0 else "no-store"
            return self.send(status, "application/json; charset=utf-8", res, {"Cache-Control": cache})
        ctype, payload = res
        if ctype == "paced":  # a release build: sent at about 1.5 MB/s, as over a home network, so progress shows
            return self.send(status, CTYPES[".apk"], payload, {"Cache-Control": "no-store"}, pace=1.5e6)
        if ctype == "file":
            with open(payload, "rb") as f:
                ctype, payload = CTYPES.get(os.path.splitext(payload)[1], "application/octet-stream"), f.read()
        size, extra = len(payload), {"Accept-Ranges": "bytes", "Cache-Control": "public, max-age=3600"}
        rng = self.headers.get("Range")
        if rng is not None:
            mm = re.fullmatch(r"bytes=(\d*)-(\d*)", rng.strip())
            a, b = (mm[1], mm[2]) if mm else ("", "")
            start, end = (int(a), min(int(b), size - 1) if b else size - 1) if a else (max(0, size - int(b or 0)), size - 1)
            if not (a or b) or start >= size or start > end:
                return self.send(416, ctype, b"", {**extra, "Content-Range": f"bytes */{size}"})
            return self.send(206, ctype, payload[start:end + 1], {**extra, "Content-Range": f"bytes {start}-{end}/{size}"})
        self.send(status, ctype, payload, extra)

    def send(self, status, ctype, data, headers, pace=None):
        self.send_response(status)
        for k, v in {"Content-Type": ctype, **headers, "Content-Length": str(len(data))}.items():
            self.send_header(k, v)
        self.end_headers()
        if self.command != "HEAD":
            if pace is None:
                self.wfile.write(data)
            for at in range(0, len(data), 65536) if pace else ():
                self.wfile.write(data[at:at + 65536])
                time.sleep(65536 / pace)


def main():
    ap = argparse.ArgumentParser(description="Stand-in for the app's catalogue/account backend (127.0.0.1 only)")
    ap.add_argument("--port", type=int, default=8080, help="0 picks a free port")
    ap.add_argument("--data", default=os.path.join(HERE, "catalogue.json"))
    ap.add_argument("--history", action="store_true", help="users start with their catalogue.json history (start command)")
    ap.add_argument("--page-size", type=int, default=PAGE,
                    help="cards in one page of the card lists (catalogues, search, kids rows): fewer to try paging on the few cards of the data file")
    args = ap.parse_args()
    srv = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    try:
        srv.daemon_threads, srv.app = True, Backend(args.data, args.history)
        srv.app.page_size = args.page_size
    except RuntimeError as e:
        print(f"not started: {e}", flush=True)
        sys.exit(1)
    threading.Thread(target=srv.app.media.build, daemon=True).start()
    print(f"listening on http://127.0.0.1:{srv.server_address[1]}", flush=True)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
