package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.media3.common.Player;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.tv.kimix.data.model.OnlinePlayback;
import app.tv.kimix.data.model.StreamFormat;
import app.tv.kimix.start.HostDecoders;

/**
 * The player's direct-stream path (PlayerSourceController.startPlayback / playDirectStream): an online playlist of
 * the stand-in's test video, in each of its formats, plays and its position advances. The controller's pieces are
 * set here as the player screen sets them, since PlayerActivity is not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
public class DirectStreamPlaybackTest {
    @ClassRule
    public static final BackendStandIn server = new BackendStandIn();

    private static PlayerSourceController play(String path, StreamFormat format, long startMs) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PlaybackController controller = new PlaybackController();
        controller.player = new ExoPlayer.Builder(context).build();
        controller.mediaCache = new SimpleCache(new File(context.getCacheDir(), "media-" + format),
                new NoOpCacheEvictor(), new StandaloneDatabaseProvider(context));
        controller.controls = new PlayerControlsState();
        controller.pendingResume = new PlaybackStateHolder();
        controller.cacheManager = new SubtitleSwitcher() {
            @Override public int findTrackIndex(TextTrack track, int episodeCount) { return -1; }
            @Override public void loadSubtitle(int index) { }
            @Override public void loadSubtitleSource() { }
        };
        LibraryRepository library = new LibraryRepository();
        library.playerState = controller;
        StreamOption film = new StreamOption("Фильм", server.url + path, format, null, null, Collections.emptyList());
        OnlinePlaylist source = new OnlinePlaylist("stand-in", "Стенд", null, "Оригинал", 720,
                Collections.singletonList(film), 0, new OnlinePlayback(0, null, null, null), (String) null);
        MediaState state = new MediaState(source, "Седьмая волна", "film", "101", startMs);
        PlayerSourceController playlist = new PlayerSourceController(state, controller,
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), library, library);
        controller.playlist = playlist;
        playlist.startPlayback();
        return playlist;
    }

    /** Runs the main looper in real time until the position passes atLeastMs (or 20 s pass). */
    private static long advance(ExoPlayer player, long atLeastMs) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end && player.getPlayerError() == null
                && player.getCurrentPosition() < atLeastMs) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertNull(player.getPlayerError());
        return player.getCurrentPosition();
    }

    @Test
    public void hlsMp4AndDashPlayAndAdvance() throws Exception {
        HostDecoders.install();
        String[][] cases = {{"/media/hls/index.m3u8", "HLS"}, {"/media/video.mp4", "MP4"}, {"/media/dash/manifest.mpd", "DASH"}};
        for (String[] c : cases) {
            PlayerSourceController playlist = play(c[0], StreamFormat.valueOf(c[1]), 0L);
            ExoPlayer player = playlist.playerHolder.player;
            long first = advance(player, 300);
            long second = advance(player, first + 500);
            assertTrue(c[1] + ": " + first + " -> " + second, second > first);
            assertEquals(Player.STATE_READY, player.getPlaybackState());
            assertEquals("Фильм", playlist.titleAt(0));
            player.release();
        }
    }

    @Test
    public void aSavedPositionPastThreeSecondsIsWhereItStarts() throws Exception {
        HostDecoders.install();
        PlayerSourceController playlist = play("/media/video.mp4", StreamFormat.MP4, 3200L);
        ExoPlayer player = playlist.playerHolder.player;
        assertTrue(String.valueOf(advance(player, 3300)), player.getCurrentPosition() >= 3200);
        assertEquals(0L, playlist.seekPositionMs);
        player.release();
    }
}
