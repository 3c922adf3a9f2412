/*
 * Wraps the card API endpoints as suspend calls on the shared ApiClient. Each call builds a path
 * and optional query map and passes them, with a serializer, to getWithDefaults, get or post. Most
 * reads accept cached data up to 900 seconds old, while collections and countries accept up to
 * 86,400. Several calls unwrap one field (rows, countries, card) from the decoded envelope before
 * returning it.
 */
package unnamed

import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.CardResponse
import app.tv.kimix.data.model.CardsPage
import app.tv.kimix.data.model.CountriesResponse
import app.tv.kimix.data.model.Country
import app.tv.kimix.data.model.EpisodeRef
import app.tv.kimix.data.model.HomeResponse
import app.tv.kimix.data.model.KidsPage
import app.tv.kimix.data.model.KidsRow
import app.tv.kimix.data.model.KidsRowsResponse
import app.tv.kimix.data.model.PersonalRow
import app.tv.kimix.data.model.PersonalRowsResponse

object CardRepository : ApiClient() {
    suspend fun fetchHome(): HomeResponse =
        getWithDefaults("/api/cards/home", HomeResponse.serializer(), maxStaleSeconds = 900)

    suspend fun fetchKidsRows(): List<KidsRow> =
        getWithDefaults("/api/cards/kids/rows", KidsRowsResponse.serializer(), maxStaleSeconds = 900).rows

    suspend fun fetchKidsPage(key: String, page: Int): KidsPage =
        getWithDefaults(
            "/api/cards/kids/$key",
            KidsPage.serializer(),
            mapOf("page" to page.toString()),
            maxStaleSeconds = 900
        )

    /**
     * Sets staleOnError = true in addition to the 900-second limit, as fetchForYouPage also does.
     */
    suspend fun fetchPersonalRows(): List<PersonalRow> =
        getWithDefaults(
            "/api/cards/for-you/rows",
            PersonalRowsResponse.serializer(),
            maxStaleSeconds = 900,
            staleOnError = true
        ).rows

    /**
     * Calls get rather than getWithDefaults, unlike the other reads here.
     */
    suspend fun fetchForYouPage(page: Int): CardsPage =
        get(
            "/api/cards/for-you",
            CardsPage.serializer(),
            mapOf("page" to page.toString()),
            maxStaleSeconds = 900,
            staleOnError = true
        )

    suspend fun openRow(rowId: String) {
        // Sends an empty JSON object as the body and discards the decoded acknowledgement.
        post("/api/cards/rows/$rowId/open", "{}", AckResponse.serializer(), null)
    }

    suspend fun postImpressions(rows: List<ImpressionRow>) {
        // The rows are wrapped in ImpressionsRequest and encoded with the shared jsonParser before
        // posting.
        post(
            "/api/cards/rows/impressions",
            ApiClient.jsonParser.encodeToString(ImpressionsRequest.serializer(), ImpressionsRequest(rows)),
            AckResponse.serializer(),
            null
        )
    }

    /**
     * Only page and sort are always sent. Each non-null filter adds one parameter under the
     * server's name: year becomes yearFrom and rating becomes ratingFrom. For example, genre=null
     * and year=2000 give the map {page, sort, yearFrom=2000}.
     */
    suspend fun fetchFilteredCards(kind: String, sort: String, genre: Int?, page: Int, country: String?, year: Int?, yearTo: Int?, rating: Double?): CardsPage {
        val map = buildMap {
            put("page", page.toString())
            put("sort", sort)
            genre?.let { put("genre", it.toString()) }
            country?.let { put("country", it) }
            year?.let { put("yearFrom", it.toString()) }
            yearTo?.let { put("yearTo", it.toString()) }
            rating?.let { put("ratingFrom", it.toString()) }
        }
        return getWithDefaults("/api/cards/$kind", CardsPage.serializer(), map, maxStaleSeconds = 900)
    }

    suspend fun fetchCollection(id: Int): List<Card> =
        getWithDefaults("/api/cards/collection/$id", CollectionResponse.serializer(), maxStaleSeconds = 86_400).collectionView()

    suspend fun fetchNextEpisode(id: Int, season: Int, episode: Int): EpisodeRef =
        getWithDefaults(
            "/api/cards/tv/$id/next",
            EpisodeRef.serializer(),
            mapOf("season" to season.toString(), "episode" to episode.toString()),
            maxStaleSeconds = 900
        )

    /**
     * Returns null whenever the decoded envelope's card field is null.
     */
    suspend fun fetchCard(cardId: String): Card? =
        getWithDefaults("/api/cards/card/$cardId", CardResponse.serializer(), maxStaleSeconds = 900).card

    /**
     * Passes no maxStaleSeconds, so the staleness limit is whatever getWithDefaults uses by
     * default.
     */
    suspend fun searchCards(query: String, page: Int): CardsPage =
        getWithDefaults(
            "/api/cards/search",
            CardsPage.serializer(),
            mapOf("q" to query, "page" to page.toString())
        )

    suspend fun fetchCountries(): List<Country> =
        getWithDefaults(
            "/api/cards/countries",
            CountriesResponse.serializer(),
            maxStaleSeconds = 86_400
        ).countries
}
