/*
 * Invoking it just calls start() on the wrapped InputPlayer.
 */
package unnamed

class PlayerCoroutine(private val player: InputPlayer, private val mode: Byte) {

    suspend operator fun invoke() {
        player.start()
    }
}
