package unnamed

object CrashReporter : ApiClient() {
    suspend fun report(data: SessionData) {
        // Encoded with the shared ApiClient.jsonParser. The decoded response is discarded.
        val body = ApiClient.jsonParser.encodeToString(SessionData.serializer(), data)
        post(
            "/api/crashes",
            body,
            kotlinx.serialization.json.JsonObject.serializer(),
            null
        )
    }
}
