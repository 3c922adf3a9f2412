package app.tv.kimix.start;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import unnamed.BackendStandIn;

/**
 * The program's start here: the real KimixApp and MainActivity in Robolectric on a TV screen, with the server
 * setting pointed at the backend stand-in (started on loopback). Presses the keys given as arguments and, at the
 * start and after each key, writes a screenshot to target/start/ and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = PlatformInstallerSession.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KimixStart {
    @Test
    public void start() {
        Screen screen = Screen.Companion.launch(System.getProperty("kimix.server"), null);
        List<String> keys = Arrays.asList(System.getProperty("kimix.keys", "").trim().split("\\s+"));
        show(screen, 0, "start");
        int step = 0;
        for (String key : keys) {
            if (key.isEmpty()) {
                continue;
            }
            if (key.startsWith("PLAY:")) {
                // The card's watch button (its online source); the player screen takes the next keys.
                Screen player = Screen.Companion.playFromCard(System.getProperty("kimix.server"), key.substring(5));
                if (player != null) {
                    screen = player;
                }
                show(screen, ++step, "play");
                continue;
            }
            screen.press(key);
            show(screen, ++step, key);
        }
    }

    /** The log tags whose lines are printed too: what the update and its receivers report beside the screen. */
    private static final List<String> LOG_TAGS = List.of("KimixUpdate", "UpdateRelauncher");
    private static final Map<String, Integer> logsShown = new HashMap<>();

    private static void show(Screen screen, int step, String what) {
        List<Intent> opened = screen.opened();
        File shot = new File("target/start", String.format("%02d-%s.png", step, what.toLowerCase()));
        screen.screenshot(shot);
        System.out.println("== " + what + " (" + shot + ")");
        for (String text : screen.texts()) {
            System.out.println("  " + text);
        }
        for (String text : screen.passed()) {
            System.out.println("  (shown in between: " + text + ")");
        }
        for (Intent intent : opened) {
            System.out.println("  -> opens " + intent.toUri(0));
        }
        for (String tag : LOG_TAGS) {
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
            for (ShadowLog.LogItem item : logs.subList(logsShown.getOrDefault(tag, 0), logs.size())) {
                System.out.println("  log " + tag + ": " + item.msg);
            }
            logsShown.put(tag, logs.size());
        }
    }

    public static void main(String[] args) throws Throwable {
        BackendStandIn server = new BackendStandIn();
        server.before();
        try {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
            System.setProperty("kimix.server", server.url);
            System.setProperty("kimix.keys", String.join(" ", args));
            // -Drelease=signed|foreign|damaged: the release the stand-in offers (README); unsigned when not given.
            String release = System.getProperty("release", "").trim();
            if (!release.isEmpty()) {
                server.post("/stub/release", release.equals("damaged") ? "{\"damaged\": true}"
                        : "{\"signed\": true, \"key\": \"" + (release.equals("foreign") ? "foreign" : "publisher") + "\"}");
            }
            Result result = JUnitCore.runClasses(KimixStart.class);
            result.getFailures().forEach(f -> System.out.println(f.getTrace()));
            System.exit(result.wasSuccessful() ? 0 : 1);
        } finally {
            server.after();
        }
    }
}
