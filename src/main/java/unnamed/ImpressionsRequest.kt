package unnamed

import kotlinx.serialization.Serializable

/** The body of POST /api/cards/rows/impressions. */
@Serializable
data class ImpressionsRequest(val rows: List<ImpressionRow>)
