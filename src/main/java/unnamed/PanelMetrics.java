package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * Sizes (in dp) and the key-hint list of the player panels, written from the names their callers use
 * (ComposeUtilsKt.ControlsSection and SeekBar). The hints follow the player's key handling (PlayerActivity): each pair is
 * the key(s), then what they do.
 */
public final class PanelMetrics {
    /** Width of the key column in ControlsSection. */
    public static final float keyColumnWidth = 120.0f;
    /** Seek-bar knob diameter at rest (it grows by 4 while seeking). */
    public static final float knobSize = 12.0f;
    /** Seek-bar track height. */
    public static final float trackHeight = 4.0f;

    /** Key hints shown by ControlsSection: (keys, description). */
    public static final List<Pair<String, String>> shortcuts = List.of(
            new Pair<>("OK / Play", "\u041f\u0430\u0443\u0437\u0430 \u0438 \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0435\u043d\u0438\u0435"),
            new Pair<>("\u2190 / \u2192", "\u041f\u0435\u0440\u0435\u043c\u043e\u0442\u043a\u0430"),
            new Pair<>("\u2191 / \u2193", "\u041f\u0430\u043d\u0435\u043b\u044c \u0443\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0438\u044f"),
            new Pair<>("\u041d\u0430\u0437\u0430\u0434", "\u0421\u043a\u0440\u044b\u0442\u044c \u043f\u0430\u043d\u0435\u043b\u044c / \u0432\u044b\u0439\u0442\u0438"));

    private PanelMetrics() {
    }
}
