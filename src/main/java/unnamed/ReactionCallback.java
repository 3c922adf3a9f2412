package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A reaction button's click (ScreenBlock's default kind): the row's callback gets the reaction's key. */
public final class ReactionCallback implements Function0 {
    public final Function1 callback;
    public final ReactionType type;
    public final byte kind;

    public ReactionCallback(Function1 callback, ReactionType type, byte kind) {
        this.callback = callback;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return callback.invoke(type.key);
    }
}
