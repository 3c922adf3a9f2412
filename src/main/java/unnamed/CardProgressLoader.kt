package unnamed

import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.ProgressState

/**
 * Starts the progress load and the second request together, then writes both results into one copy
 * of the details state.
 */
class CardProgressLoader(
    @JvmField val viewModel: CardSearchViewModel,
    @JvmField val card: Card,
    completion: Continuation?,
) : SuspendLambda(2, completion), TwoArgFunction {

    @JvmField
    var job: AsyncResult? = null

    lateinit var stateStore: StateStore

    lateinit var details: DetailsState

    lateinit var progress: ProgressState

    @JvmField
    var count: Int = 0

    @JvmField
    var label: Byte = 0

    @JvmField
    var receiver: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p2 as Continuation?, p1) as CardProgressLoader).invokeSuspend(Unit)

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val loader = CardProgressLoader(viewModel, card, completion)
        loader.receiver = value
        return loader
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val scope = receiver as CoroutineScope?
        val label = this.label.toInt()
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val details: DetailsState
        val stateStore: StateStore
        val progress: ProgressState
        val deferred: AsyncResult
        val count: Int
        val awaited: Any?
        if (label != 0) {
            if (label != 1) {
                // Label 2 resumes after the second await; the saved progress and details are
                // restored from fields.
                if (label == 2) {
                    progress = this.progress
                    details = this.details
                    stateStore = this.stateStore
                    result.throwOnFailure()
                    val updated = details.copy(
                        progress = progress,
                        episodeProgress = result as Map<String, Any?>
                    )
                    stateStore.updateState(null, updated)
                    return Unit
                }
                // Any other label means the coroutine was resumed before it was invoked.
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            count = this.count
            details = this.details
            stateStore = this.stateStore
            deferred = this.job!!
            result.throwOnFailure()
            awaited = result
        } else {
            result.throwOnFailure()
            val card = this.card
            // Both jobs are started before either is awaited, so they run at the same time.
            val progressJob: AsyncJob = Coroutines.async(scope!!, null, CardVariant(card, null, 1), 3)
            val viewModel = this.viewModel
            deferred = Coroutines.async(scope, null, ReviewLinkContinuation(viewModel, card, null, 3), 3)
            stateStore = viewModel.state
            // This snapshot is what gets copied, so the write replaces the state as it was read
            // here, not as it is when both results arrive.
            details = stateStore.value as DetailsState
            this.receiver = null
            this.job = deferred
            this.stateStore = stateStore
            this.details = details
            count = 0
            this.count = 0
            // Label 1 means waiting on `progressJob`; the second job and the snapshot are kept in
            // fields for the resume.
            this.label = 1
            awaited = progressJob.await(this)
            if (awaited === suspended) {
                return awaited
            }
        }
        progress = awaited as ProgressState
        this.receiver = null
        // The second job now lives only in the local `deferred`, so the field is cleared before
        // suspending again.
        this.job = null
        this.stateStore = stateStore
        this.details = details
        this.progress = progress
        this.count = count
        this.label = 2
        // The second result is stored as `episodeProgress` and must be a map.
        val reviews = deferred.await(this)
        if (reviews === suspended) {
            return reviews
        }
        val updated = details.copy(
            progress = progress,
            episodeProgress = reviews as Map<String, Any?>
        )
        stateStore.updateState(null, updated)
        return Unit
    }
}
