/*
 * Yields any listed words first, then base+i for each set low bit and base+64+i for each set high
 * bit.
 */
package unnamed

internal suspend inline fun SequenceScope<Long>.emitBitmask(s: BitmaskSource) {
  val b = s.base
  s.words?.forEach { yield(it) }
  val l = s.lowBits
  if (l != 0L) for (i in 0..63) if ((l and (1L shl i)) != 0L) yield(b + i)
  val h = s.highBits
  if (h != 0L) for (i in 0..63) if ((h shr i and 1L) != 0L) yield(b + 64 + i)
}
