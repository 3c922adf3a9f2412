package unnamed

import kotlinx.serialization.Serializable

/** The body of an answer that carries nothing: {}. */
@Serializable
class EmptyResponse
