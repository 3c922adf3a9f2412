package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings screen's stepping buttons (SettingsScreensKt): each press moves the value to the next step, wrapping
 * at the end, and saves it where the torrent code reads it. Kind 1 is the buffer in MB ("torrent_buffer_mb",
 * TorrentPieceManager; 256 by default), kind 2 the upload limit in KB/s ("upload_limit_kbps", TorrentEngine; 0 means
 * no limit). The step lists themselves are lost with the class: these follow the defaults and units of the labels.
 */
public final class IntStepAction implements Function0 {
    private static final int[] BUFFER_MB = {64, 128, 256, 512, 1024};
    private static final int[] UPLOAD_KBPS = {0, 256, 512, 1024, 2048};

    public final MutableIntState state;
    public final byte kind;

    public IntStepAction(MutableIntState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int[] steps = kind == 1 ? BUFFER_MB : UPLOAD_KBPS;
        int current = state.getIntValue();
        // The next step above the current value; past the last one it starts over.
        int next = steps[0];
        for (int step : steps) {
            if (step > current) {
                next = step;
                break;
            }
        }
        state.setIntValue(next);
        AppPrefs.getPrefs().edit().putInt(kind == 1 ? "torrent_buffer_mb" : "upload_limit_kbps", next).apply();
        return Unit.INSTANCE;
    }
}
