package unnamed

import app.tv.kimix.data.model.Card

/** Opens a card from a screen that lists cards (the person page); CardOpenerHost hands it the screen's callback. */
class CardOpener {
    @JvmField
    var onOpenCard: ((Card) -> Unit)? = null

    fun open(card: Card) {
        onOpenCard?.invoke(card)
    }
}
