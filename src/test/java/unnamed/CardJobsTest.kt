package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.CardReactions
import app.tv.kimix.data.model.CommentPage
import app.tv.kimix.data.model.CommentReplies
import app.tv.kimix.data.model.Person
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The card screen's jobs through the classes it joins: comments, reactions, watch later, the person page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardJobsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandIn()
    }

    @Before
    fun pointAppAtStandIn() = server.pointAppAt()

    private fun card(id: String): Card = runBlocking { CardRepository.fetchCard(id)!! }

    /** The details view model with [card] shown, as QueryChangeLambda leaves it. */
    private fun detailsOf(card: Card) = CardSearchViewModel().also {
        // Puts the card into the view model's state, with every other value empty, null or idle,
        // as the state toggleFavorite reads and updates.
        it.uiState.value = DetailsState(false, null, card, null, emptyMap<Any, Any>(), CardReactions(), null, emptyList<Any>(), ReviewsIdle, null)
    }

    @Test
    fun commentsPageCarriesThreadsAndTheirReplies() {
        val film = card("1001")
        val page = runBlocking { loadCardData(film, film.id, 0) } as CommentPage
        assertEquals(listOf("Сергей", "Оля"), page.items.map { it.authorName })
        val thread = page.items.single { it.authorName == "Оля" }
        assertEquals(1, thread.repliesTotal)
        val replies = runBlocking { CommentApi.INSTANCE.fetchCommentReplies(film.type, film.id, thread.id, null) } as CommentReplies
        assertEquals(listOf("Согласен, саундтрек лучший."), replies.items.map { it.text })
    }

    @Test
    fun reactionNeedsALoginThenCountsAndShowsAsSelected() {
        val film = card("1001")
        // As a guest the post fails with an HttpException, which runCatching holds instead of
        // ending the test.
        val refused = runCatching { runBlocking { ProgressRepository.postReaction(film.type, film.id, "like") } }.exceptionOrNull()
        assertTrue(refused is HttpException)
        server.logIn()
        // The count is read after logging in and is 0 when the map has no "like" key, so a count
        // of 3 here must read 4 after the post.
        val before = runBlocking { ProgressRepository.getReactions(film.type, film.id) }.counts["like"] ?: 0
        val reactions = runBlocking { ProgressRepository.postReaction(film.type, film.id, "like") }
        assertEquals("like", reactions.selected)
        assertEquals(before + 1, reactions.counts["like"])
    }

    @Test
    fun watchLaterStaysOffWithoutALoginAndTogglesWithOne() {
        val film = card("1008")
        val details = detailsOf(film)
        runBlocking { toggleFavorite(details, film, "later") }
        assertNull(details.uiState.value.folder)
        server.logIn()
        runBlocking { toggleFavorite(details, film, "later") }
        assertEquals("later", details.uiState.value.folder)
        assertTrue(runBlocking { ProgressRepository.getWatchlist() }.any { it.cardId == film.id })
        // A third toggle with the same folder takes the card out again.
        runBlocking { toggleFavorite(details, film, "later") }
        assertNull(details.uiState.value.folder)
    }

    @Test
    fun personPageLoadsTheActorsKnownWorks() {
        // The actors value is cast loosely and filtered to Actor entries; first() throws if the
        // card has none.
        val actor = (card("1001").actors as List<*>).filterIsInstance<app.tv.kimix.data.model.Actor>().first()
        val person = mutableStateOf<Person?>(null)
        val error = mutableStateOf<String?>(null)
        runBlocking { PageLoadTask(person, error, actor.tmdbId, null, 1).invoke(this) }
        assertNull(error.value)
        assertEquals(actor.name, person.value!!.name)
        assertTrue((person.value!!.knownFor as List<*>).isNotEmpty())
    }
}
