package unnamed

/** The Filmix source ("source1") endpoints. */
object FilmixSourceApi : ApiClient()
