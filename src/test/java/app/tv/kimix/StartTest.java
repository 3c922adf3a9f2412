package app.tv.kimix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;
import java.nio.file.Files;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.tv.kimix.start.Screen;
import unnamed.BackendStandIn;

/** The program's start: KimixApp and MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * The rule fills server.url only in before(), so the tests read it when they run, never at
     * class load.
     */
    @ClassRule
    public static final BackendStandIn server = new BackendStandIn();

    @Test
    public void homeTabShowsTheServersRows() {
        Screen screen = Screen.Companion.launch(server.url, null);
        assertTrue(screen.texts().toString(), screen.texts().contains("Сейчас смотрят"));
    }

    @Test
    public void searchIntentOpensTheSearchTabWithTheQuery() {
        // "query" is the extra key SearchManager.QUERY names; the spaces around the title must be
        // gone from the field the assertion reads.
        Screen screen = Screen.Companion.launch(server.url, new Intent(Intent.ACTION_SEARCH).putExtra("query", "  Седьмая волна "));
        // The search tab, its field holding the trimmed query, and the card found.
        assertTrue(screen.texts().toString(), screen.texts().contains("<Седьмая волна>") && screen.texts().contains("Седьмая волна"));
    }

    @Test
    public void mainThreadCrashIsWrittenToTheCrashStore() throws Exception {
        // The handler is called directly on the test thread, not reached by letting a thread die,
        // so the report file exists before listFiles runs below.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("сбой для проверки"));
        } catch (IllegalStateException handedOn) {
            // The handler before it (the test runner's) may throw the crash on; the report is written first.
        }
        File[] reports = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crashes").listFiles();
        // Exactly one report, the one just written; a second file would fail the count.
        assertEquals(1, reports.length);
        assertTrue(Files.readString(reports[0].toPath()).contains("сбой для проверки"));
    }
}
