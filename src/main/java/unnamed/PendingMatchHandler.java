/*
 * Focus hook for a lazy list. In mode 0 it installs, on the given focus properties, an onEnter
 * handler: another instance in mode 1 that shares the same list state and holder. When focus
 * enters, mode 1 looks through the visible items and moves focus to the holder's scope if the
 * selected index is among them.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.focus.FocusEnterExitScope;
import androidx.compose.ui.focus.FocusProperties;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PendingMatchHandler implements Function1 {

    /**
     * 0 selects the installing branch; any other value selects the focus-enter branch.
     */
    public final byte switching_field;
    public final LazyListState owner;
    public final ComposeStateHolder holder;

    @Override
    public final Object invoke(Object arg) {
        byte b = this.switching_field;
        Unit unit = Unit.INSTANCE;
        ComposeStateHolder componentContainer = this.holder;
        LazyListState owningModule = this.owner;
        switch (b) {
            case 0:
                FocusProperties expectInfo = (FocusProperties) arg;
                expectInfo.getClass();
                expectInfo.setOnEnter(new PendingMatchHandler(owningModule, componentContainer, (byte) 1));
                return unit;
            default:
                FocusEnterExitScope handledContentInterval = (FocusEnterExitScope) arg;
                handledContentInterval.getClass();
                List items = owningModule.getLayoutInfo().getVisibleItemsInfo();
                if (items.isEmpty()) {
                    return unit;
                }
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    int streamId = ((LazyListItemInfo) it.next()).getIndex();
                    // A null selected index never matches, so nothing is focused. With visible
                    // indices 4 to 9 and selection 6, focus is requested at the third item; with
                    // selection 12, all items are scanned and no request is made.
                    Integer codeOffset = componentContainer.getSelectedIndex();
                    boolean matches = codeOffset != null && streamId == codeOffset.intValue();
                    if (!matches) {
                        continue;
                    } else {
                        try {
                            // Any throwable from the focus request is caught, and the handler
                            // still returns Unit to its caller.
                            ComposeInterop.requestFocus(componentContainer.scope);
                            return unit;
                        } catch (Throwable th) {
                            return unit;
                        }
                    }
                }
                break;
        }
        return unit;
    }

    public PendingMatchHandler(LazyListState owner, ComposeStateHolder holder, byte mode) {
        this.switching_field = mode;
        this.owner = owner;
        this.holder = holder;
    }
}
