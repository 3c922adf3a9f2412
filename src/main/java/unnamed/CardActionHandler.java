package unnamed;

import android.view.KeyEvent;

import app.tv.kimix.data.model.Card;

import java.util.List;
import java.util.Set;

/**
 * kind selects the behaviour: 0 cancels the target, 1 opens the card payload, 2 indexes into the
 * list, 3 creates a nested snapshot, and any other kind handles a key event.
 */
public final class CardActionHandler implements Callback {
    public final byte kind;
    public final Object target;

    public CardActionHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Cancellable) this.target).cancel();
                return Unit.INSTANCE;
            case 1: {
                Card card = (Card) obj;
                card.getClass();
                CardOpener.open((CardOpener) this.target, card.payload);
                return Unit.INSTANCE;
            }
            case 2: {
                int index = ((Number) obj).intValue();
                ((List) this.target).get(index);
                return null;
            }
            case 3: {
                SnapshotRecord record = (SnapshotRecord) obj;
                long id;
                // The id is taken and incremented under the shared lock, so concurrent callers
                // never get the same id.
                synchronized (SnapshotIds.lock) {
                    id = SnapshotIds.nextId++;
                }
                Callback observer = (Callback) this.target;
                return new NestedSnapshot(id, record, observer);
            }
            default: {
                KeyEvent event = ((KeyInput) obj).nativeEvent;
                event.getClass();
                KeyCode[] keys = new KeyCode[4];
                keys[0] = new KeyCode(KeyCode.DirectionCenter);
                keys[1] = new KeyCode(KeyCode.Enter);
                keys[2] = new KeyCode(KeyCode.NumPadEnter);
                keys[3] = new KeyCode(KeyCode.Spacebar);
                // The set of activation keys is rebuilt on every call.
                Set set = ArraySets.toSet(keys);
                long code = KeyCodeMapper.fromAndroid(event.getKeyCode());
                // The state is set to true only for one of the four activation keys with event
                // type 2. The handler returns FALSE in every case.
                if (set.contains(new KeyCode(code)) && ComposeUtils.eventType(event) == 2) {
                    MutableState mutableState = (MutableState) this.target;
                    mutableState.setValue(Boolean.TRUE);
                }
                return Boolean.FALSE;
            }
        }
    }
}
