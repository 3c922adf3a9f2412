package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings screen's switches over a boolean state (SettingsScreensKt). Kind 24 closes the server-address dialog
 * and kind 28 opens it; the others flip their setting and save it where the code reads it back: 25 "auto_skip_intro",
 * 26 "adaptive_buffer" (TorrentPieceManager), 27 "keep_torrent_cache" (AppPrefs.isTorrentCacheKept), 29
 * "tunneling_enabled" (PlayerManager).
 */
public final class StateToggle implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 24:
                state.setValue(Boolean.FALSE);
                break;
            case 28:
                state.setValue(Boolean.TRUE);
                break;
            default: {
                boolean enabled = !(Boolean) state.getValue();
                state.setValue(enabled);
                AppPrefs.getPrefs().edit().putBoolean(prefKey(), enabled).apply();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    private String prefKey() {
        switch (kind) {
            case 25:
                return "auto_skip_intro";
            case 26:
                return "adaptive_buffer";
            case 27:
                return "keep_torrent_cache";
            default:
                return "tunneling_enabled";
        }
    }
}
