package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * App composables in compiled form for Java callers. MainScreen is the program's main screen
 * (MainActivity.Content), the navigation host (CardScreens.kt); render is the home tab (CatalogTabContent, tab 0). Both are written in
 * Kotlin (MainScreens.kt) and called here in the Compose compiler's form.
 */
public final class PlayerScreens {
    private PlayerScreens() {
    }

    /**
     * The main screen: the navigation host of the app's routes (SwitchCallback kind 14); its "main"
     * route is the tab bar and the selected tab's screen.
     */
    public static void MainScreen(int changed, Composer composer) {
        CardScreens.AppNavHost(composer, changed);
    }

    /**
     * The home tab: the backend's rows of cards (HomeViewModel). A null viewModel takes the
     * screen's own.
     */
    public static void render(Function1 onOpenCard, Function2 onPlay, Function3 onPickSource, HomeViewModel viewModel, Composer composer, int changed) {
        MainScreens.HomeScreen(onOpenCard, onPlay, onPickSource, viewModel, composer, changed);
    }

    /**
     * The "torrents/{id}" route (ScreenBlock kind 1): the card's torrents (TorrentViews.kt); a
     * chosen torrent's magnet link goes to onPick with the card and the torrent.
     */
    public static void showResume(String id, Function3 onPick, Composer composer, int changed) {
        TorrentViews.TorrentsScreen(id, onPick, composer, changed);
    }
}
