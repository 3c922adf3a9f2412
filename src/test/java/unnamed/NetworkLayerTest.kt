package unnamed

import android.app.Application
import android.content.Context
import app.tv.kimix.data.model.DeviceCodeClaim
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The repositories on ApiClient and OkHttp, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkLayerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandIn()
    }

    @Before
    fun pointAppAtStandIn() = server.pointAppAt()

    @Test
    fun homeRowsCarryCards() {
        val home = runBlocking { CardRepository.fetchHome() }
        assertTrue(home.sections.size >= 2)
        assertTrue(home.sections.all { it.cards.isNotEmpty() })
    }

    @Test
    fun cataloguePageKeepsToItsFilters() {
        val page = runBlocking {
            CardRepository.fetchFilteredCards("films", "rating", null, 1, "Россия", 2016, 2023, 7.0)
        }
        assertEquals(listOf("1001", "1008"), page.items.map { it.id })
        assertEquals(2, page.total)
        assertTrue(page.items.all { it.year in 2016..2023 && it.tmdbRating >= 7.0 && "Россия" in it.countries })
    }

    @Test
    fun searchFindsTitles() {
        // The query is lower case while the titles start with capitals, so matching here ignores
        // case.
        val page = runBlocking { CardRepository.searchCards("северный ветер", 1) }
        assertEquals(3, page.total)
        assertTrue(page.items.all { it.title.startsWith("Северный ветер") })
    }

    @Test
    fun cardComesWithDetails() {
        val card = runBlocking { CardRepository.fetchCard("1001") }
        assertNotNull(card)
        assertEquals("Северный ветер", card!!.title)
        assertEquals(2016, card.year)
    }

    @Test
    fun deviceLoginPollsUntilThePhoneConfirms() {
        val result = runBlocking {
            val code = AuthApi.registerDevice()
            // The poll runs on Dispatchers.Default, so it keeps polling while this runBlocking
            // thread waits in delay and posts the confirmation.
            val poll = async(Dispatchers.Default) { AuthApi.pollDeviceLogin(code) }
            // The phone confirms while the TV polls: the first answers are still "pending".
            delay(1_000)
            // Still running after a second: the poll does not return before the phone confirms.
            assertFalse(poll.isCompleted)
            val claim = ApiClient.jsonParser.decodeFromString(
                DeviceCodeClaim.serializer(),
                server.post("/stub/device/confirm", "{\"code\":\"${code.code}\"}"),
            )
            assertEquals("confirmed", claim.status)
            // Caps the wait so that a poll which never sees the confirmation fails the test
            // instead of hanging it.
            withTimeout(10_000) { poll.await() }
        }
        assertTrue(result is LoginPollResult.Success)
        assertNotNull(AppConstants.authToken)
        assertTrue(AppConstants.loggedIn.value)
        // The token is kept both in memory and in the prefs under "auth_token", and the two match.
        assertEquals(AppConstants.authToken, AppPrefs.prefs.getString("auth_token", null))
        // The new token opens the account endpoints.
        assertNotNull(runBlocking { AuthApi.fetchMe() }?.user)
    }

    @Test
    fun unknownCardIsA404HttpException() {
        // runCatching outside runBlocking catches the exception that runBlocking rethrows from
        // fetchCard.
        val error = runCatching { runBlocking { CardRepository.fetchCard("no-such-card") } }.exceptionOrNull()
        assertTrue(error is HttpException)
        error as HttpException
        assertEquals(404, error.code)
        assertTrue(error.is404)
        assertFalse(error.isRetryable())
        assertEquals("no such card", error.message)
    }
}
