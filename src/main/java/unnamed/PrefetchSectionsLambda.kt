package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by DispatchLambda kind 0 while the catalogue holds no sections: runs prefetchSections (SectionsPrefetch.kt)
 * on the view model. The second and third constructor arguments are the compiled lambda's completion and kind
 * (callers pass null and 0).
 */
class PrefetchSectionsLambda(
    private val viewModel: CatalogViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.prefetchSections()
}
