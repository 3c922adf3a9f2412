/*
 * Drives a reaction button's request task (runRequestTask with 0) on a CardSearchViewModel whose
 * state shows a fetched card. It checks which reactions the state ends with after a repeated
 * choice, a new choice and a guest's attempt.
 */
package unnamed

import android.app.Application
import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.CardReactions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A reaction button on the card screen: CardScreens' react runs RequestTaskContinuation's task 0. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactionTaskTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandIn()
    }

    @Before
    fun pointAppAtStandIn() = server.pointAppAt()

    private fun detailsOf(id: String): Pair<CardSearchViewModel, Card> {
        val card = runBlocking { CardRepository.fetchCard(id)!! }
        val model = CardSearchViewModel()
        // A fresh CardReactions() is the shown value, so the guest test has a known start to
        // compare against.
        model.uiState.value = DetailsState(false, null, card, null, emptyMap<Any, Any>(), CardReactions(), null, emptyList<Any>(), ReviewsIdle, null)
        return model to card
    }

    private fun react(model: CardSearchViewModel, card: Card, type: ReactionType) =
        runBlocking { runRequestTask(0, model, type, card) }

    @Test
    fun theChosenReactionAgainIsReloadedNotTakenBack() {
        server.logIn()
        // Logs in first, since for a guest the shown reactions stay as they were.
        val (model, film) = detailsOf("1003")
        react(model, film, ReactionType.FIRE)
        val chosen = model.uiState.value.reactions
        assertEquals("fire", chosen.selected)
        // Choosing fire again keeps it selected with the same count, so the repeat reloads rather
        // than removes the reaction.
        react(model, film, ReactionType.FIRE)
        assertEquals("fire", model.uiState.value.reactions.selected)
        assertEquals(chosen.counts["fire"], model.uiState.value.reactions.counts["fire"])
        // Another reaction replaces it.
        react(model, film, ReactionType.DISLIKE)
        assertEquals("dislike", model.uiState.value.reactions.selected)
    }

    @Test
    fun aGuestsReactionLeavesTheShownReactionsAsTheyWere() {
        val (model, film) = detailsOf("1002")
        val before = model.uiState.value.reactions
        react(model, film, ReactionType.LIKE)
        assertEquals(before, model.uiState.value.reactions)
        assertNull(model.uiState.value.reactions.selected)
    }
}
