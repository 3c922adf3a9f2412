package unnamed

import app.tv.kimix.data.model.Card

/**
 * One row of cards on the home screen: a home section or a personal ("for you") row.
 */
data class SectionItem(
    @JvmField val key: String,
    @JvmField val title: String,
    @JvmField val cards: List<Card>,
) {
    // Kotlin callers name the cards "items".
    val items: List<Card> get() = cards
}
