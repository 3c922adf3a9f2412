package unnamed

/**
 * Hands out the current value of something the player owns (the torrent, the playing file, the
 * pause flag) each time it is asked; an action such as the stall callback runs on each get.
 */
fun interface Repository<T> {
    fun get(): T
}
