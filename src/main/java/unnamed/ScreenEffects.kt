package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The effects (LaunchedEffect blocks) and small lambdas of the screens in ComposeScreens. Java passes each effect to
// LaunchedEffect as its `suspend CoroutineScope.() -> Unit` block; the trailing Continuation and kind arguments of the
// constructors are what the callers pass (always null and the kind of the merged lambda).

/** A LaunchedEffect block written as a class: [run] is the suspending body. */
abstract class SuspendEffect : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun run()

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)
}

/**
 * The device-code login: registers the TV, shows the code, then polls until the code is confirmed (the login
 * [callback] gets the user), rejected (the rejection is shown), expired, or a request fails (its message is shown).
 */
class RegisterContinuation(
    private val callback: (Any?) -> Unit,
    private val deviceCode: MutableState<Any?>,
    private val error: MutableState<Any?>,
    private val expired: MutableState<Any?>,
    private val rejection: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : SuspendEffect() {
    override suspend fun run() {
        deviceCode.value = null
        error.value = null
        expired.value = false
        rejection.value = null
        try {
            val code = AuthApi.registerDevice()
            deviceCode.value = code
            when (val result = AuthApi.pollDeviceLogin(code)) {
                is LoginPollResult.Success -> callback(result.user)
                is LoginPollResult.Rejected -> rejection.value = result
                else -> expired.value = true
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = e.message ?: e.toString()
        }
    }
}

/** A poster of the login screen's poster wall. */
class PosterItem(@JvmField val imageUrl: String, @JvmField val title: String?)

/** Loads the posters of the login screen's wall from the home rows; on failure the wall stays empty. */
class StateEffect(
    private val posters: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : SuspendEffect() {
    override suspend fun run() {
        val home = try {
            CardRepository.fetchHome()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return
        }
        posters.value = home.sections.flatMap { it.cards.filterIsInstance<app.tv.kimix.data.model.Card>() }
            .mapNotNull { card -> card.poster?.takeIf { it.isNotBlank() }?.let { PosterItem(it, card.title) } }
            .distinctBy { it.imageUrl }
    }
}

/** Counts down the seconds left until [expiresAt] (ms), once a second, down to 0. */
class LinkTimerLambda(
    private val seconds: MutableState<Any?>,
    private val expiresAt: Number?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : SuspendEffect() {
    override suspend fun run() {
        val end = expiresAt?.toLong() ?: return
        while ((seconds.value as Number).toLong() > 0L) {
            delay(1000L)
            seconds.value = ((end - System.currentTimeMillis()) / 1000L).coerceAtLeast(0L)
        }
    }
}

/** Reads the trailer player's position and duration twice a second. */
class ProgressLambda(
    private val player: ExoPlayer,
    private val position: MutableLongState,
    private val duration: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : SuspendEffect() {
    override suspend fun run() {
        while (true) {
            position.longValue = player.currentPosition
            duration.longValue = player.duration
            delay(500L)
        }
    }
}

/** (Re)loads the recommendations whenever the login state it is keyed on changes. */
class ShelfLoadEffect(
    private val shelf: ShelfState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : SuspendEffect() {
    override suspend fun run() = shelf.load()
}

/**
 * The login screen's poster wall inside its BoxWithConstraints: three lanes side by side, [spacing] dp apart, the
 * posters dealt out in turn; every other lane scrolls the other way and each lane at its own pace.
 */
fun posterWallContent(spacing: Float, posters: List<*>): @Composable BoxWithConstraintsScope.() -> Unit = {
    val lanes = 3
    val posterWidth = (maxWidth.value - spacing * (lanes - 1)) / lanes
    Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
        for (lane in 0 until lanes) {
            val lanePosters = posters.filterIndexed { index, _ -> index % lanes == lane }
            ComposeScreens.PosterLane(lanePosters, lane % 2 == 1, 90_000 + lane * 20_000, lane, posterWidth, spacing, currentComposer, 0)
        }
    }
}

/** Moves the focus to [requester] once the screen is shown. */
class RequestFocusEffect(
    private val requester: androidx.compose.ui.focus.FocusRequester,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : SuspendEffect() {
    override suspend fun run() {
        requester.requestFocus()
    }
}

/** "Hide" in a recommended card's menu: drops the card from the screen at once, then tells the server. */
class HideCardAction(
    private val scope: CoroutineScope,
    private val onHide: () -> Any?,
    private val card: app.tv.kimix.data.model.Card,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onHide()
        scope.launch {
            try {
                ProgressRepository.hideForYouCard(card.id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                android.util.Log.w("Kimix", "hide ${card.id}", e)
            }
        }
    }
}
