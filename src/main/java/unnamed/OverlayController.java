package unnamed;

/**
 * The player screen's overlays as the remote keys and Back reach them (PlaybackController.overlayController): the
 * dismissable element, the controller's holder, the controls, the pending seek, the up-next card, the settings list,
 * skip intro and the sleep timer. Written from its callers (PlayerActivity, PlayerBackPressCallback).
 */
public final class OverlayController {
    public final InputSwitch dispatcher;
    public final LibraryRepository navigator;
    public final PlayerControlsState storage;
    public final SeekState userRepository;
    public final UpNextState cardRepository;
    public final SettingsListBuilder logger;
    public final IntroController apiService;
    public final PrefsState preferences;

    public OverlayController(InputSwitch dispatcher, LibraryRepository navigator, PlayerControlsState storage,
            SeekState userRepository, UpNextState cardRepository, SettingsListBuilder logger, IntroController apiService,
            PrefsState preferences) {
        this.dispatcher = dispatcher;
        this.navigator = navigator;
        this.storage = storage;
        this.userRepository = userRepository;
        this.cardRepository = cardRepository;
        this.logger = logger;
        this.apiService = apiService;
        this.preferences = preferences;
    }

    /** Nothing to drive yet: the item is still loading, or there is nothing to play. */
    public final boolean isLoadingOrEmpty() {
        PlaybackController controller = navigator.playerState;
        return (Boolean) controller.pendingResume.loading.getValue() || controller.playlist.itemCount() == 0;
    }
}
