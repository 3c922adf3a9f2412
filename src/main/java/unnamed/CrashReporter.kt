package unnamed

object CrashReporter : ApiClient() {
    suspend fun report(data: SessionData) {
        // Encoded with the shared ApiClient.json. The decoded response is discarded.
        val body = ApiClient.json.encodeToString(SessionData.serializer(), data)
        post(
            "/api/crashes",
            body,
            kotlinx.serialization.json.b.serializer(),
            null
        )
    }
}
