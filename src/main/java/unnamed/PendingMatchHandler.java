package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Mode 0 registers a mode 1 handler that shares the same owner and holder. Any nonzero mode
 * activates the holder's scope when an item's index equals the selected index.
 */
public final class PendingMatchHandler implements Callback {

    public final byte switching_field;
    public final ItemProvider owner;
    public final ComposeStateHolder holder;

    @Override
    public final Object invoke(Object arg) {
        byte b = this.switching_field;
        UnitResult unit = UnitResult.INSTANCE;
        ComposeStateHolder componentContainer = this.holder;
        ItemProvider owningModule = this.owner;
        switch (b) {
            case 0:
                CallbackRegistry expectInfo = (CallbackRegistry) arg;
                // getClass serves as a null check and throws NullPointerException on a null
                // argument.
                expectInfo.getClass();
                expectInfo.register(new PendingMatchHandler(owningModule, componentContainer, (byte) 1));
                return unit;
            default:
                Trigger handledContentInterval = (Trigger) arg;
                handledContentInterval.getClass();
                List items = owningModule.state().items;
                if (items.isEmpty()) {
                    return unit;
                }
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    int streamId = ((ItemInfo) it.next()).index;
                    Integer codeOffset = componentContainer.getSelectedIndex();
                    // A null selected index never matches.
                    boolean matches = codeOffset != null && streamId == codeOffset.intValue();
                    if (!matches) {
                        continue;
                    } else {
                        // Only the first match activates the scope. Any throwable from activate is
                        // swallowed, and the call still returns unit.
                        try {
                            ControllerHolder.activate(componentContainer.scope);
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

    public PendingMatchHandler(ItemProvider owner, ComposeStateHolder holder, byte mode) {
        this.switching_field = mode;
        this.owner = owner;
        this.holder = holder;
    }
}
