/*
 * Renders one row of a lazy torrent list as a Compose item lambda. It reads the current
 * TorrentsState, takes the torrent at the given index, and marks it selected when its id equals
 * the state's selected key. It then passes a remembered Function0 action to
 * TorrentViews.torrentItem. That action is a StateTask rebuilt only when the view model, torrent
 * or handler changes, and only the first row carries the focus requester.
 */
package unnamed;

import app.tv.kimix.data.model.Torrent;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ContentFunction implements Function4 {
    /**
     * Only a default branch exists, so every variant value renders a torrent row.
     */
    public final byte variant;
    /**
     * items must be a TorrentViewModel, key a Function2 and source a State holding TorrentsState,
     * or the casts in invoke fail.
     */
    public final Object items;
    public final Object key;
    public final FocusRequester scope;
    public final Object source;

    public ContentFunction(Object items, Object key, FocusRequester scope, Object source, byte variant) {
        this.variant = variant;
        this.items = items;
        this.key = key;
        this.scope = scope;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scopeObject, Object indexObject, Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Modifier modifier = Modifier.Companion;
        FocusRequester controllerHolder = this.scope;
        switch (this.variant) {
            default: {
                TorrentViewModel viewModel = (TorrentViewModel) this.items;
                Function2 handler = (Function2) this.key;
                State state = (State) this.source;
                LazyItemScope itemScope = (LazyItemScope) scopeObject;
                int index = ((Number) indexObject).intValue();
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                itemScope.getClass();
                // When neither bit in 48 is set, the composer is asked whether the index changed,
                // setting 32 if it did and 16 if not.
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // The first argument is false only when the masked bits equal exactly 144; for
                // example, changed 16 gives 16 & 145 = 16, so it is true.
                if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
                    // The index must lie within the current torrents list, since get throws
                    // otherwise.
                    Torrent torrent = (Torrent) ((TorrentsState) state.getValue()).torrents.get(index);
                    boolean selected = Intrinsics.areEqual(((TorrentsState) state.getValue()).selectedKey, torrent.torrentId);
                    boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(torrent) | composer.changed(handler);
                    Object action = composer.rememberedValue();
                    // A remembered value equal to the composer's empty marker means nothing was
                    // stored yet, so the action is built on first composition too.
                    if (invalid || action == empty) {
                        action = new StateTask(viewModel, torrent, handler, (byte) 10);
                        composer.updateRememberedValue(action);
                    }
                    TorrentViews.torrentItem(torrent, selected, (Function0) action,
                            index == 0 ? FocusRequesterModifierKt.focusRequester(modifier, controllerHolder) : modifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
