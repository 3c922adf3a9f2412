/*
 * Saved-state continuation for the suspending findRelatedCards; its fields carry that method's
 * locals and result across suspension.
 */
package unnamed;

import app.tv.kimix.data.model.Card;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Продолжение приостанавливаемого вызова findRelatedCards.
public final class CardResultContinuation extends ContinuationImpl {
    public final CardSearchViewModel loader;
    public Object result;
    public Card card;
    public int resultFlags;
    public String sourceUrl;
    public CardResultContinuation(CardSearchViewModel loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of the label field marks a resumption, as in Kotlin's state
        // machines. findRelatedCards, re-entered with null arguments and this continuation, then
        // restores its state from these fields.
        this.resultFlags |= Integer.MIN_VALUE;
        return loader.findRelatedCards(null, null, this);
    }
}
