/*
 * Pairs two independent StepBuffer instances, created anew with each object.
 */
package unnamed;

public final class LoadingStates extends ProgressUtils {
    public final StepBuffer primaryState = new StepBuffer();
    public final StepBuffer secondaryState = new StepBuffer();
}
