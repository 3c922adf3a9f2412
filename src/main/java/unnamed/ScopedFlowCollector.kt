/*
 * Holds a scope, source, collector and action and, when invoked with a CoroutineScopeHolder,
 * forwards all of them to collectScoped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ScopedFlowCollector(
    private val scope: CoroutineScope,
    private val source: DelegatingDensity,
    private val collector: ModifierProvider,
    private val action: ActionFn
) {
    suspend operator fun invoke(scopeHolder: CoroutineScopeHolder) {
        collectScoped(
            scopeHolder = scopeHolder,
            scope = scope,
            source = source,
            collector = collector,
            action = action
        )
    }
}
