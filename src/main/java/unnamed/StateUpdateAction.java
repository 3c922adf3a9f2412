package unnamed;

import android.content.Intent;

import app.tv.kimix.data.model.Card;

import java.util.ArrayList;

/**
 * One Callback class covering many state updates. kind picks the branch, and obj must match that
 * branch's cast.
 */
public final class StateUpdateAction implements Callback {
    public final byte kind;
    public final MutableState state;

    public StateUpdateAction(MutableState mutableState, byte kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // In most branches getClass() or booleanValue() throws NullPointerException on null input
        // before the state changes. Kinds 0, 1, 17 and 27 have no such check.
        switch (this.kind) {
            case 0:
                this.state.setValue((TextLayoutLine) obj);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue((TextLayoutLine) obj);
                return Unit.INSTANCE;
            case 2:
                RangeSelection range = (RangeSelection) obj;
                range.getClass();
                // Only the start of the range is stored, boxed as a Float; kinds 5, 7, 12, 15, 25
                // and the default do the same.
                this.state.setValue(Float.valueOf(range.start()));
                return Unit.INSTANCE;
            case 3:
                RangeSelection range2 = (RangeSelection) obj;
                range2.getClass();
                // Stores the end of the range instead of the start, as kind 18 also does.
                this.state.setValue(Float.valueOf(range2.end()));
                return Unit.INSTANCE;
            case 4:
                ((ClickEvent) obj).getClass();
                // The event's content is ignored; any click sets the flag to true.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                RangeSelection range3 = (RangeSelection) obj;
                range3.getClass();
                this.state.setValue(Float.valueOf(range3.start()));
                return Unit.INSTANCE;
            case 6:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.state.setValue(bool);
                return Unit.INSTANCE;
            case 7:
                RangeSelection range4 = (RangeSelection) obj;
                range4.getClass();
                this.state.setValue(Float.valueOf(range4.start()));
                return Unit.INSTANCE;
            case 8:
                TextLayoutLine textLayoutLine = (TextLayoutLine) obj;
                textLayoutLine.getClass();
                // Stores the line's origin, offset 0, converted by toRootPosition.
                long position = textLayoutLine.toRootPosition(0L);
                this.state.setValue(new FloatUtils2(position));
                return Unit.INSTANCE;
            case 9:
                String str = (String) obj;
                str.getClass();
                this.state.setValue(str);
                return Unit.INSTANCE;
            case 10:
                Card card = (Card) obj;
                card.getClass();
                this.state.setValue(card);
                return Unit.INSTANCE;
            case 11:
                Card card2 = (Card) obj;
                card2.getClass();
                this.state.setValue(card2);
                return Unit.INSTANCE;
            case 12:
                RangeSelection range5 = (RangeSelection) obj;
                range5.getClass();
                this.state.setValue(Float.valueOf(range5.start()));
                return Unit.INSTANCE;
            case 13:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                this.state.setValue(bool2);
                return Unit.INSTANCE;
            case 14:
                Boolean bool3 = (Boolean) obj;
                bool3.booleanValue();
                this.state.setValue(bool3);
                return Unit.INSTANCE;
            case 15:
                RangeSelection range6 = (RangeSelection) obj;
                range6.getClass();
                this.state.setValue(Float.valueOf(range6.start()));
                return Unit.INSTANCE;
            case 16:
                String str2 = (String) obj;
                str2.getClass();
                this.state.setValue(str2);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue((TextLayoutLine) obj);
                return Unit.INSTANCE;
            case 18:
                RangeSelection range7 = (RangeSelection) obj;
                range7.getClass();
                this.state.setValue(Float.valueOf(range7.end()));
                return Unit.INSTANCE;
            case 19:
                Card card3 = (Card) obj;
                card3.getClass();
                this.state.setValue(card3);
                return Unit.INSTANCE;
            case 20:
                Card card4 = (Card) obj;
                card4.getClass();
                this.state.setValue(card4);
                return Unit.INSTANCE;
            case 21:
                Float f = (Float) obj;
                f.getClass();
                // The state must hold a Callback that returns a Number. This branch returns a
                // boxed float, not Unit.
                return ((Number) ((Callback) this.state.getValue()).invoke(f)).floatValue();
            case 22:
                Card card5 = (Card) obj;
                card5.getClass();
                this.state.setValue(card5);
                return Unit.INSTANCE;
            case 23:
                ActivityResultData result = (ActivityResultData) obj;
                result.getClass();
                // config is read but not used by this branch.
                SpeechConfig config = SpeechInput.config;
                Intent data = result.data;
                ArrayList<String> results;
                String str3;
                // Takes the first recognized phrase, if any.
                if (data != null
                        && (results = data.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
                    str3 = (String) CollectionUtils.firstOrNull(results);
                } else {
                    str3 = null;
                }
                // With no recognized phrase the state keeps its previous value.
                if (str3 != null) {
                    this.state.setValue(str3);
                }
                return Unit.INSTANCE;
            case 24:
                String str4 = (String) obj;
                str4.getClass();
                this.state.setValue(str4);
                return Unit.INSTANCE;
            case 25:
                RangeSelection range8 = (RangeSelection) obj;
                range8.getClass();
                this.state.setValue(Float.valueOf(range8.start()));
                return Unit.INSTANCE;
            case 26:
                EffectScope scope = (EffectScope) obj;
                // scope is unused; the returned StateCallback wraps the same state with kind 5.
                return new StateCallback(this.state, (byte) 5);
            case 27:
                // The state must hold a Callback; the argument is forwarded to it and nothing is
                // stored.
                FloatUtils2 floatUtils2 = (FloatUtils2) obj;
                ((Callback) this.state.getValue()).invoke(floatUtils2);
                return Unit.INSTANCE;
            case 28:
                String str5 = (String) obj;
                str5.getClass();
                this.state.setValue(str5);
                return Unit.INSTANCE;
            default:
                // Any kind above 28 comes here and stores the range start.
                RangeSelection range9 = (RangeSelection) obj;
                range9.getClass();
                this.state.setValue(Float.valueOf(range9.start()));
                return Unit.INSTANCE;
        }
    }
}
