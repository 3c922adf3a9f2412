/*
 * An emitter whose behaviour depends on kind: kind 0 writes a derived boolean into a state holder,
 * and any other kind forwards values to a downstream emitter.
 */
package unnamed

internal class GuardedCollector(
    private val holder: Any, private val target: Any, private val block: Any, private val kind: Byte
) : Emitter {
    override suspend fun emit(v: Any?) {
        // With kind 0, a true value stores whatever block's function returns for the source's
        // current value and the state's value, while false always stores false.
        if (kind == 0.toByte()) { val g = v as Boolean; val fa = target as Target; val t = holder as DelegatingState; t.value = if (g) ((block as e32<*>).value as (Any?, Any?) -> Any?)(fa.source.current(), fa.state.value) as Boolean else false }
        else {
            // skips values while the predicate holds, then passes everything through
            val x = target as Emitter; val t = holder as DecodeState
            // Once matched is set, every later value passes straight through without calling block
            // again.
            if (t.matched) { x.emit(v); return }
            if (!(block as suspend (Any?) -> Boolean)(v)) { t.matched = true; x.emit(v) }
        }
    }
}
