package app.tv.kimix.start;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BackendStandIn;

/**
 * The program's start here: the real KimixApp and MainActivity in Robolectric on a TV screen, with the server
 * setting pointed at the backend stand-in (started on loopback). Presses the keys given as arguments and, at the
 * start and after each key, writes a screenshot to target/start/ and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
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
            screen.press(key);
            show(screen, ++step, key);
        }
    }

    private static void show(Screen screen, int step, String what) {
        File shot = new File("target/start", String.format("%02d-%s.png", step, what.toLowerCase()));
        screen.screenshot(shot);
        System.out.println("== " + what + " (" + shot + ")");
        for (String text : screen.texts()) {
            System.out.println("  " + text);
        }
    }

    public static void main(String[] args) throws Throwable {
        BackendStandIn server = new BackendStandIn();
        server.before();
        try {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
            System.setProperty("kimix.server", server.url);
            System.setProperty("kimix.keys", String.join(" ", args));
            Result result = JUnitCore.runClasses(KimixStart.class);
            result.getFailures().forEach(f -> System.out.println(f.getTrace()));
            System.exit(result.wasSuccessful() ? 0 : 1);
        } finally {
            server.after();
        }
    }
}
