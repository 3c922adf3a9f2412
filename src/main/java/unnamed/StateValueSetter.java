/*
 * Forwards every value a flow emits into a ProduceStateScope by setting its value, so the produced
 * Compose state follows the flow.
 */
package unnamed;

import androidx.compose.runtime.ProduceStateScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateValueSetter implements FlowCollector {

    public final byte kind;
    public final ProduceStateScope target;

    public StateValueSetter(ProduceStateScope target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object updatedData, Continuation mediaInfo) {
        byte kind = this.kind;
        Unit unitResult = Unit.INSTANCE;
        ProduceStateScope targetGroup = this.target;
        switch (kind) {
            case 0:
                // Always returns Unit, so the emitter never suspends.
                targetGroup.setValue(updatedData);
                return unitResult;
            default:
                // Kinds other than 0 take this branch, which does the same as kind 0.
                targetGroup.setValue(updatedData);
                return unitResult;
        }
    }
}
