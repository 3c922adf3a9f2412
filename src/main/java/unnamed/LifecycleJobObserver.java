/*
 * Lifecycle listener that launches a job in the scope on the start event and stores it in the
 * shared holder. It cancels and clears that job on the stop event, and offers Unit to the channel
 * on ON_DESTROY.
 */
package unnamed;

public final class LifecycleJobObserver implements LifecycleEventListener {
    public final LifecycleEvent $startEvent;
    public final ValueRef $jobHolder;
    public final TaskScope $scope;
    public final LifecycleEvent $stopEvent;
    public final EventChannel $destroyChannel;
    public final FlowSource $fetchAction;
    public final Lambda2 $block;

    public LifecycleJobObserver(LifecycleEvent startEvent, ValueRef jobHolder, TaskScope scope, LifecycleEvent stopEvent, EventChannel destroyChannel, FlowSource fetchAction, Lambda2 block) {
        this.$startEvent = startEvent;
        this.$jobHolder = jobHolder;
        this.$scope = scope;
        this.$stopEvent = stopEvent;
        this.$destroyChannel = destroyChannel;
        this.$fetchAction = fetchAction;
        this.$block = block;
    }

    @Override // unnamed.LifecycleEventListener
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        // The early return means a start event never reaches the stop or destroy checks.
        if (event == this.$startEvent) {
            LaunchBlock launchBlock = new LaunchBlock(this.$fetchAction, this.$block, null, (byte) 3);
            this.$jobHolder.value = Coroutines.launch(this.$scope, null, launchBlock, 3);
            return;
        }
        // There is no return here, so a stop event equal to ON_DESTROY both cancels the job and
        // signals the channel; a null holder only skips the cancel.
        if (event == this.$stopEvent) {
            TaskJob job = (TaskJob) this.$jobHolder.value;
            if (job != null) {
                job.cancel(null);
            }
            this.$jobHolder.value = null;
        }
        if (event == LifecycleEvent.ON_DESTROY) {
            this.$destroyChannel.offer(UnitValue.INSTANCE);
        }
    }
}
