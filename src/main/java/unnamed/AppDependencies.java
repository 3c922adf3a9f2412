/*
 * Bundles nine app-wide objects, all fixed by the constructor, and loads of2 early through the
 * static read of of2.j. isLoadingOrEmpty is the only logic: it checks two values held by
 * cardRepository, then asks the dispatcher.
 */
package unnamed;

import java.util.Set;

public final class AppDependencies {
    public final o33 apiService;
    public final hr0 cardRepository;
    public final la3 dispatcher;
    public final jw logger;
    public final mx3 navigator;
    public final og2 preferences;
    public final r93 storage;
    public final pm2 uiState;
    public final of2 userRepository;

    static {
        // Reading of2.j makes sure of2 is initialized along with this class.
        Set ignored = of2.j;
    }

    public AppDependencies(of2 userRepository, o33 apiService, r93 storage, mx3 navigator, la3 dispatcher, jw logger, og2 preferences, hr0 cardRepository, pm2 uiState) {
        this.userRepository = userRepository;
        this.apiService = apiService;
        this.storage = storage;
        this.navigator = navigator;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.preferences = preferences;
        this.cardRepository = cardRepository;
        this.uiState = uiState;
    }

    public final boolean isLoadingOrEmpty() {
        hr0 cardRepository = this.cardRepository;
        // Short-circuit order matters here: a non-null value from cardRepository.b returns true at
        // once, e is read only when that value is null, and dispatcher.b() runs only if both
        // checks fail.
        return ((zl2) cardRepository.b.getValue()) != null || ((Boolean) cardRepository.e.getValue()).booleanValue() || this.dispatcher.b();
    }
}
