package unnamed

import kotlinx.serialization.Serializable

/** The server's acknowledgement of an event ({ok}); read and dropped. */
@Serializable
class AckResponse
