package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The start-up effect of Strings.drawFilterableList (LaunchedEffect(Unit), rebuilt when moreThanThreshold
 * changes). What it did with moreThanThreshold and the composition scope was not kept; it completes at once.
 */
public final class SyncLambda implements Function2 {
    public final boolean moreThanThreshold;
    public final CoroutineScope scope;

    public SyncLambda(boolean moreThanThreshold, CoroutineScope scope, Continuation completion) {
        this.moreThanThreshold = moreThanThreshold;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object effectScope, Object continuation) {
        return Unit.INSTANCE;
    }
}
