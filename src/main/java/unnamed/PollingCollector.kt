package unnamed

/** Yields the values of [source] until it returns null. */
class PollingCollector<T : Any>(private val source: () -> T?) {
  fun asSequence(): Sequence<T> = sequence {
    while (true) {
      // A null from source ends the sequence. Source is called lazily, once per element.
      val next = source() ?: break
      yield(next)
    }
  }
}
