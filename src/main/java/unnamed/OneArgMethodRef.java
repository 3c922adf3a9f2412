/*
 * Adapts a bound receiver into a one-argument Kotlin function: invoke casts the receiver to
 * CardOpener and the argument to Card, then calls open.
 */
package unnamed;

import app.tv.kimix.data.model.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound one-argument method reference; kind 8 is CardOpener.open(Card). */
public final class OneArgMethodRef extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public OneArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        ((CardOpener) getBoundReceiver()).open((Card) argument);
        // Function1 must return an object, so the Unit singleton stands in for Kotlin's no-value
        // result.
        return Unit.INSTANCE;
    }
}
