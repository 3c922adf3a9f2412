package app.tv.kimix.start;

import android.content.ContentValues;
import android.content.Intent;
import android.service.dreams.DreamService;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import unnamed.BackendStandIn;
import unnamed.WatchNextProgram;

/**
 * The program's start here: the real KimixApp and MainActivity in Robolectric on a TV screen, with the server
 * setting pointed at the backend stand-in (started on loopback). Presses the keys given as arguments and, at the
 * start and after each key, writes a screenshot to target/start/ and prints the texts on screen; at the end, the TV's
 * Watch Next row. Started with an intent (-Dintent, an intent: URI), MainActivity gets it as a launcher, a search or
 * a Watch Next program would give it, or, when it names the screensaver, the system starts that instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = PlatformInstallerSession.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KimixStart {
    /**
     * The app's settings as the last run left them (the "kimix_tv" prefs, without the login: the stand-in starts
     * anew each run, so its tokens are gone), so that a setting changed in one run is there in the next, as on a TV
     * that is switched off and on. Deleting the file (or mvn clean) starts from the defaults.
     */
    private static final File KEPT_SETTINGS = new File("target/start/settings.txt");

    @Test
    public void start() throws Exception {
        SettingsFile.restore(KEPT_SETTINGS, RuntimeEnvironment.getApplication().getSharedPreferences("kimix_tv", 0));
        String server = System.getProperty("kimix.server");
        String uri = System.getProperty("kimix.intent", "").trim();
        Intent intent = uri.isEmpty() ? null : Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
        Screen screen = intent != null && DreamService.SERVICE_INTERFACE.equals(intent.getAction())
                ? Screen.Companion.dream(server, intent)
                : Screen.Companion.launch(server, intent);
        List<String> keys = Arrays.asList(System.getProperty("kimix.keys", "").trim().split("\\s+"));
        show(screen, 0, "start");
        int step = 0;
        // The app's own screens that the app opened (a card's trailer, the player), over the ones below; Back that finishes one
        // returns to the one below, as on the TV.
        Deque<Screen> below = new ArrayDeque<>();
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
            if (screen.getActivity().isFinishing() && !below.isEmpty()) {
                screen.getController().pause().stop().destroy();
                screen = below.pop();
                screen.settle(1500);
            }
            for (Intent opened : show(screen, ++step, key)) {
                if (opened.getComponent() != null && opened.getComponent().getPackageName().equals(screen.getActivity().getPackageName())) {
                    below.push(screen);
                    screen = Screen.Companion.open(server, opened);
                    show(screen, ++step, "opened");
                }
            }
        }
        SettingsFile.save(KEPT_SETTINGS, RuntimeEnvironment.getApplication().getSharedPreferences("kimix_tv", 0));
        System.out.println("== Watch Next row");
        for (WatchNextProgram program : TvProviderHost.Companion.row(RuntimeEnvironment.getApplication())) {
            ContentValues values = program.toContentValues();
            System.out.println("  " + values.getAsString("title") + "  " + values.getAsString("intent_uri"));
        }
    }

    /** The log tags whose lines are printed too: what the update and its receivers report beside the screen. */
    private static final List<String> LOG_TAGS = List.of("KimixUpdate", "UpdateRelauncher");
    private static final Map<String, Integer> logsShown = new HashMap<>();

    private static List<Intent> show(Screen screen, int step, String what) {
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
        return opened;
    }

    public static void main(String[] args) throws Throwable {
        // The start command's users come with the history catalogue.json gives them.
        BackendStandIn server = new BackendStandIn("--history");
        server.before();
        boolean passed = false;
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
            passed = result.wasSuccessful();
        } finally {
            server.after();
        }
        // Exits only after the stand-in is stopped: System.exit inside the try skipped the finally block.
        System.exit(passed ? 0 : 1);
    }
}
