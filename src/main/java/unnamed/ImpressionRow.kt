package unnamed

import kotlinx.serialization.Serializable

/** A home row the user saw, and the cards of it that were on screen. */
@Serializable
data class ImpressionRow(val rowId: String, val cardIds: List<String>)
