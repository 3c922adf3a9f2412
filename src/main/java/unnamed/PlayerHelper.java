/*
 * Static helpers map key codes to RemoteButton values and subtitle extensions to TrackType. An
 * instance method fills a Rect with the display size. All three constructors ignore their
 * arguments.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Locale;

public class PlayerHelper {

    public PlayerHelper() {}

    public PlayerHelper(Object source) {}

    public PlayerHelper(int id) {}

    /**
     * Five codes are checked one by one, then a switch covers 19 to 23. Both 82 and 19 give UP,
     * both 66 and 23 give OK, and any other code gives OTHER.
     */
    public static RemoteButton keyCodeToButton(int i) {
        if (i == 66) {
            return RemoteButton.OK;
        }
        if (i == 82) {
            return RemoteButton.UP;
        }
        if (i == 85) {
            return RemoteButton.PLAY_PAUSE;
        }
        if (i == 89) {
            return RemoteButton.SEEK_BACK;
        }
        if (i == 90) {
            return RemoteButton.SEEK_FORWARD;
        }
        switch (i) {
            case 19:
                return RemoteButton.UP;
            case 20:
                return RemoteButton.DOWN;
            case 21:
                return RemoteButton.LEFT;
            case 22:
                return RemoteButton.RIGHT;
            case 23:
                return RemoteButton.OK;
            default:
                return RemoteButton.OTHER;
        }
    }

    public static TrackType subtitleFormatOf(String str) {
        // Lower-casing with Locale.ROOT makes the match case-insensitive whatever the device
        // locale is, e.g. "SRT" gives SRT and "Ssa" gives ASS. str must be non-null, and anything
        // unlisted gives OTHER.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return switch (lowerCase) {
            case "srt" -> TrackType.SRT;
            case "vtt" -> TrackType.VTT;
            case "ass", "ssa" -> TrackType.ASS;
            default -> TrackType.OTHER;
        };
    }

    public void fillDisplayBounds(View view, Rect rect) {
        // Uses the pixel size of the whole display from the view's resources, not the view's own
        // bounds, with the origin at 0,0.
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
}
