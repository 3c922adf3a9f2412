package unnamed

import app.tv.kimix.data.model.Card
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/** A collection (a film series) as /api/cards/collection/{id} answers it; the app shows its cards. */
@Serializable
class CollectionResponse(
    val cards: List<@Serializable(with = CardSerializer::class) Card> = emptyList(),
) {
    fun collectionView(): List<Card> = cards
}

// Card is a Java model with its own serializer.
private object CardSerializer : KSerializer<Card> by Card.serializer()
