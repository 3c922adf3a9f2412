package unnamed;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.ProgressEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A History menu item that plays the card: kind 0 resumes from the entry's position, kind 1 plays from the start (null entry). */
public final class PlayAction implements Function0 {
    public final Function2 onPlay;
    public final Card card;
    public final ProgressEntry entry;
    public final byte kind;

    public PlayAction(Function2 onPlay, Card card, ProgressEntry entry, byte kind) {
        this.onPlay = onPlay;
        this.card = card;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onPlay.invoke(card, kind == 0 ? entry : null);
        return Unit.INSTANCE;
    }
}
