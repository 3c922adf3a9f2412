@file:JvmName("CardScreens")

package unnamed

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.tv.kimix.data.model.Actor
import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.CommentPage
import app.tv.kimix.data.model.CommentReplies
import app.tv.kimix.data.model.CommentThread
import app.tv.kimix.data.model.CrewMember
import app.tv.kimix.data.model.Recommendation
import app.tv.kimix.data.model.ReviewLink
import app.tv.kimix.data.model.FilmixCandidate
import app.tv.kimix.data.model.FilmixProgress
import app.tv.kimix.data.model.FilmixSeason
import app.tv.kimix.data.model.FilmixSeasonVoice
import app.tv.kimix.data.model.FilmixVoice
import app.tv.kimix.data.model.OnlineFound
import app.tv.kimix.data.model.OnlineProgress
import app.tv.kimix.data.model.OnlineSearchGroup
import app.tv.kimix.data.model.OnlineSeason
import app.tv.kimix.data.model.OnlineSummary
import app.tv.kimix.data.model.Season
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The program's navigation host and the card screens its routes show (SwitchCallback kind 14 builds
// the graph, ScreenBlock and RouteContent are the route bodies). Java calls each composable here in
// compiled form: its parameters, then the Composer and the `$changed` int.

private fun color(packed: Long) = Color(packed.toULong())

/** Logs a failed load of the card screen (the screen keeps what it shows). */
private val failureLogger = CoroutineExceptionHandler { _, e -> android.util.Log.w("KimixCard", "card load failed", e) }

/** Calls a Java suspend member (one that takes the Continuation last) from Kotlin. */
private suspend fun <T> javaCall(call: (kotlin.coroutines.Continuation<T>) -> Any?): T =
    suspendCoroutineUninterceptedOrReturn { call(it) }

/** The main screen's navigation host: the graph of SwitchCallback kind 14, starting at "main". */
@Composable
fun AppNavHost() {
    val host = rememberNavController()
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    val graph = remember(host, context) { SwitchCallback(host, context, 14.toByte()) as (NavGraphBuilder) -> Unit }
    NavHost(host, "main", Modifier.fillMaxSize(), builder = graph)
}

/**
 * The "main" route (ScreenBlock kind 0): the tab host, whose cards open their details; a card id an
 * intent left in IntentRouter.pendingCardId is opened once and cleared.
 */
@Composable
fun showOverview(
    onOpenCard: (Any?) -> Unit,
    onAuth: () -> Unit,
    onPlay: (Any?, Any?) -> Unit,
    onPickSource: (Any?, Any?, Any?) -> Unit,
    onOpenCardId: (Any?) -> Unit,
) {
    val pending = IntentRouter.pendingCardId.value
    LaunchedEffect(pending) {
        if (pending != null) {
            IntentRouter.pendingCardId.value = null
            onOpenCardId(pending)
        }
    }
    MainScreen({ card: Card -> onOpenCard(card) }, onAuth, onPlay, onPickSource)
}

/** A reaction button (ScreenBlock's default kind): [content] on a pill, accented when [selected]. */
@Composable
fun showReaction(onClick: () -> Unit, selected: Boolean, content: @Composable () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Box(
        Modifier.clip(RoundedCornerShape(50))
            .background(if (focused) color(Palette.accent) else if (selected) color(Palette.buttonFocused) else color(Palette.buttonContainer))
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) { content() }
}

/** A reaction button's label: the reaction and its count. */
@Composable
fun ReactionLabel(label: String, count: Int) {
    Text("$label $count", color = color(Palette.textPrimary), style = TextStyles.label)
}

/** A focusable text button of the details screen. */
@Composable
private fun detailsButton(label: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Text(
        label,
        modifier.clip(RoundedCornerShape(50))
            .background(if (focused) color(Palette.accent) else color(Palette.buttonContainer))
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 18.dp, vertical = 10.dp),
        color = if (focused) color(Palette.screenBackground) else color(Palette.textPrimary),
        style = TextStyles.label,
        maxLines = 1,
    )
}

/** A focusable chip of the details screen whose [content] draws its label (the watch-later chip: ReminderPromptAction). */
@Composable
private fun detailsChip(content: @Composable RowScope.() -> Unit, onClick: () -> Unit) {
    var focused by remember { mutableStateOf(false) }
    Row(
        Modifier.clip(RoundedCornerShape(50))
            .background(if (focused) color(Palette.accent) else color(Palette.buttonContainer))
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 18.dp, vertical = 10.dp),
    ) {
        CompositionLocalProvider(LocalContentColor provides if (focused) color(Palette.screenBackground) else color(Palette.textPrimary)) { content() }
    }
}

/**
 * A source picker's screen (the online, Filmix and found routes): [title] over [subtitle], the loading [stage] while
 * [loading], the [error] if there is one, then the picker's own rows ([content]).
 */
@Composable
private fun sourcePicker(title: String, subtitle: String, loading: Boolean, stage: String, error: String?, content: LazyListScope.() -> Unit) {
    LazyColumn(
        Modifier.fillMaxSize().background(color(Palette.screenBackground)),
        contentPadding = PaddingValues(48.dp, 32.dp, 48.dp, 120.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Text(title, color = color(Palette.textPrimary), style = TextStyles.headline)
            Text(subtitle, color = color(Palette.textSecondary), style = TextStyles.body)
        }
        if (loading) item { Text(stage, color = color(Palette.textSecondary), style = TextStyles.body) }
        error?.let { item { Text(it, color = color(Palette.textPrimary), style = TextStyles.body) } }
        content()
    }
}

/**
 * A source picker's row of choices (a serial's seasons, a source's voices): one button a label, ticked when [chosen]
 * says so of its index; OK hands the index to [onChoose].
 */
private fun LazyListScope.choiceRow(labels: List<String>, chosen: (Int) -> Boolean, onChoose: (Int) -> Unit) {
    item {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            items(labels.size) { index ->
                detailsButton((if (chosen(index)) "✓ " else "") + labels[index]) { onChoose(index) }
            }
        }
    }
}

/** A poster rail under its title; OK on a poster hands its card to [onClick]. */
@Composable
private fun posterRail(title: String, cards: List<Card>, onClick: (Card) -> Unit) {
    Column {
        Text(title, Modifier.padding(vertical = 10.dp), color = color(Palette.textPrimary), style = TextStyles.title)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
            items(cards, key = { it.id }) { card ->
                var focused by remember { mutableStateOf(false) }
                Column(
                    Modifier.width(130.dp).clip(RoundedCornerShape(8.dp))
                        .onFocusChanged { focused = it.isFocused }
                        .border(2.dp, if (focused) color(Palette.accent) else Color.Transparent, RoundedCornerShape(8.dp))
                        .clickable { onClick(card) },
                ) {
                    remoteImage(card.poster, card.title, Modifier.fillMaxWidth().height(186.dp).background(color(Palette.posterBackground)), ContentScale.Crop)
                    Text(card.title ?: "", Modifier.padding(6.dp), color = color(Palette.textPrimary), style = TextStyles.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}

/** The "label: value" facts of a card, the empty ones left out. */
fun facts(card: Card): List<String> {
    val director = (card.crew as List<*>?)?.filterIsInstance<CrewMember>()?.firstOrNull { it.job == "Director" }?.name
    return listOfNotNull(
        card.year?.let { "Год: $it" },
        (card.countries as List<*>?)?.takeIf { it.isNotEmpty() }?.let { "Страна: " + it.joinToString(", ") },
        (card.genres as List<*>?)?.takeIf { it.isNotEmpty() }?.let { "Жанр: " + it.joinToString(", ") },
        card.filmLength?.let { "Длительность: $it мин" },
        card.seasonsCount?.let { "Сезонов: $it" },
        card.episodesCount?.let { "Серий: $it" },
        card.ageRating?.let { "Возраст: $it" },
        card.tmdbRating?.let { "TMDB: $it" },
        card.ratingKinopoisk?.let { "Кинопоиск: $it" },
        card.ratingImdb?.let { "IMDb: $it" },
        director?.let { "Режиссёр: $it" },
    )
}

/**
 * The "details/{id}" route (ScreenBlock kind 5): the card [id] in CardSearchViewModel (DispatchLambda
 * kind 1 loads it), with its watch and watch-later buttons, reactions, review QR, facts, description,
 * progress, seasons and episodes, people, similar titles, the collection and the comments.
 */
@Composable
fun CommentsPane(
    id: String,
    onOpenCard: (Any?) -> Unit,
    onOpenPerson: (Any?) -> Unit,
    onPlay: (Any?, Any?) -> Unit,
    onPickSource: (Any?, Any?, Any?) -> Unit,
    onBack: () -> Unit,
    viewModel: CardSearchViewModel?,
) {
    val model = viewModel ?: viewModel { CardSearchViewModel() }
    LaunchedEffect(id) {
        javaCall<Any?> { DispatchLambda(model, id, null, 1.toByte()).invoke(this, it) }
    }
    val state by model.uiState.collectAsState()
    val card = state.card
    when {
        card != null -> cardDetails(model, state, card, onOpenCard, onOpenPerson, onPlay, onPickSource)
        state.error != null -> {
            // Retry: the same query with no card loads again (DispatchLambda kind 1).
            val scope = rememberCoroutineScope()
            errorMessage(state.error, { scope.launch { javaCall<Any?> { DispatchLambda(model, id, null, 1.toByte()).invoke(this, it) } } }, null)
        }
        else -> loadingIndicator()
    }
}

@Composable
private fun cardDetails(
    model: CardSearchViewModel,
    state: DetailsState,
    card: Card,
    onOpenCard: (Any?) -> Unit,
    onOpenPerson: (Any?) -> Unit,
    onPlay: (Any?, Any?) -> Unit,
    onPickSource: (Any?, Any?, Any?) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val firstButton = remember { FocusRequester() }
    var showReview by remember { mutableStateOf(false) }
    // Reactions, the progress with the episodes' progress, and the first page of comments load once
    // the card is shown.
    LaunchedEffect(card.id) {
        // Each load stands alone: a failed one leaves its part of the screen as it was.
        supervisorScope {
            launch(failureLogger) { ReviewLinkContinuation(model, card, null, 1.toByte()).invoke(this) }
            launch(failureLogger) { CardProgressLoader(model, card, null).invoke(this) }
            launch(failureLogger) {
                // The card's watch-later folder, when it is in the list.
                val folder = ProgressRepository.getWatchlist().firstOrNull { it.cardId == card.id }?.folder
                if (folder != null && model.uiState.value.card?.id == card.id) {
                    model.uiState.value = DetailsState.`copy$default`(model.uiState.value, null, null, null, folder, null, null, null, 0x3B8)
                }
            }
            launch(failureLogger) {
                val page = loadCardData(card, card.id, 0.toByte()) as CommentPage?
                if (model.uiState.value.card?.id == card.id) {
                    model.uiState.value = DetailsState.`copy$default`(model.uiState.value, null, null, null, null, null, null, page, 0x1F8)
                }
            }
        }
    }
    // The D-pad starts on the watch button; focus is refused until it is laid out and the route's
    // fade-in is over, so the request is repeated once a frame, at most 120 times (2 s).
    LaunchedEffect(card.id) {
        requestFocusOnceComposed(firstButton)
    }
    var seasons by remember(card.id) { mutableStateOf(emptyList<Season>()) }
    LaunchedEffect(card.id) { seasons = model.loadSeasons(card) }
    var season by remember(card.id, seasons) { mutableStateOf(seasons.firstOrNull()) }
    var episode by remember(card.id) { mutableStateOf<Int?>(null) }
    LazyColumn(
        Modifier.fillMaxSize().background(color(Palette.screenBackground)),
        contentPadding = PaddingValues(48.dp, 32.dp, 48.dp, 120.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        item {
            Text(card.title ?: "", color = color(Palette.textPrimary), style = TextStyles.headline)
            card.nameOriginal?.let { Text(it, color = color(Palette.textSecondary), style = TextStyles.body) }
        }
        item {
            // The watch button of a serial with progress says "next episode"; watch later shows a
            // check while the card is in the list.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val next = state.progress != null && seasons.isNotEmpty()
                detailsButton(if (next) "Смотреть следующую" else "Смотреть", Modifier.focusRequester(firstButton)) {
                    onPlay(card, state.progress?.positionMs ?: 0L)
                }
                // The card's torrents: the "torrents/{id}" route with the resume position (CardSelectHandler kind 1
                // navigates to the route this builds from the card's id and the position).
                detailsButton("Торренты") {
                    onPickSource(card, state.progress?.positionMs ?: 0L, { cardId: Any?, resume: Any? -> "torrents/$cardId?resume=$resume" })
                }
                // The card's Filmix post: the "filmix/{id}" route with the resume position and the saved Filmix
                // progress (post, voice, quality, season, episode), through the same handler.
                detailsButton("Filmix") {
                    val filmix = state.progress?.filmix
                    onPickSource(card, state.progress?.positionMs ?: 0L, { cardId: Any?, resume: Any? ->
                        "filmix/$cardId?resume=$resume" + (if (filmix == null) "" else "&post=${filmix.postId}&voice=${Uri.encode(filmix.voice)}&quality=${filmix.quality}" +
                            (filmix.season?.let { "&season=$it" } ?: "") + (filmix.episode?.let { "&episode=$it" } ?: ""))
                    })
                }
                detailsChip(ReminderPromptAction(state.folder != null) as @Composable RowScope.() -> Unit) {
                    scope.launch { watchLater(model, card) }
                }
                detailsButton("Отзыв по QR") { showReview = true }
            }
        }
        item {
            val reactions = state.reactions
            val onReact: (Any?) -> Unit = { key -> scope.launch { react(model, card, key as String) } }
            LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                items(ReactionType.entries.size) { index ->
                    ScreenBlock(reactions, onReact, 6.toByte()).invoke(this, index, currentComposer, 0)
                }
            }
        }
        item {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                facts(card).forEach { Text(it, color = color(Palette.textSecondary), style = TextStyles.body) }
            }
        }
        card.description?.let { description ->
            item { Text(description, Modifier.fillMaxWidth(), color = color(Palette.textPrimary), style = TextStyles.body) }
        }
        state.progress?.let { progress ->
            item {
                val percent = if (progress.durationMs > 0L) (progress.positionMs * 100L / progress.durationMs).toInt() else 0
                Text("Просмотрено: $percent% (${formatTime(progress.positionMs)})", color = color(Palette.textSecondary), style = TextStyles.body)
            }
        }
        // The trailer item when the card has a trailer link (HeroContentBuilder's order: actions, progress, trailer):
        // OK starts TrailerActivity with the link and the title (SharedUtils.openTrailer).
        card.trailer?.url?.takeIf { it.isNotBlank() }?.let { url ->
            item {
                val context = LocalContext.current
                detailsButton("Трейлер") { SharedUtils.openTrailer(context, url, card.title ?: "") }
            }
        }
        if (seasons.isNotEmpty()) {
            item {
                Text("Сезоны", Modifier.padding(vertical = 6.dp), color = color(Palette.textPrimary), style = TextStyles.title)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    items(seasons, key = { it.seasonNumber }) { item ->
                        detailsButton((if (item == season) "✓ " else "") + item.title) { season = item; episode = null }
                    }
                }
            }
            season?.let { current ->
                item {
                    // An episode's progress is looked up by its "s<season>e<episode>" key (SwitchCallback kind 5).
                    val progressOf = SwitchCallback(state.episodes, current, 5.toByte())
                    Text("Серии", Modifier.padding(vertical = 6.dp), color = color(Palette.textPrimary), style = TextStyles.title)
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        items((1..current.episodeCount).toList()) { number ->
                            val watched = progressOf.invoke(number.toString()) as Float?
                            val label = "Серия $number" + (watched?.let { " · ${(it * 100).toInt()}%" } ?: "")
                            detailsButton((if (number == episode) "✓ " else "") + label) { episode = number }
                        }
                    }
                }
            }
        }
        val people = (card.actors as List<*>?)?.filterIsInstance<Actor>().orEmpty()
        val crew = (card.crew as List<*>?)?.filterIsInstance<CrewMember>().orEmpty()
        if (people.isNotEmpty() || crew.isNotEmpty()) {
            item {
                Text("Актёры и съёмочная группа", Modifier.padding(vertical = 6.dp), color = color(Palette.textPrimary), style = TextStyles.title)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    items(people) { actor -> detailsButton(actor.name + (actor.character?.let { " — $it" } ?: "")) { onOpenPerson(actor.tmdbId) } }
                    items(crew) { member -> detailsButton(member.name + (member.job?.let { " — $it" } ?: "")) { onOpenPerson(member.tmdbId) } }
                }
            }
        }
        val similar = (card.recommendations as List<*>?)?.filterIsInstance<Recommendation>().orEmpty()
        if (similar.isNotEmpty()) {
            item {
                posterRail("Похожие", similar.map {
                    Card(it.mediaType + ":" + it.tmdbId, it.tmdbId, it.mediaType, null, it.title, null, it.poster, it.year, it.tmdbRating, -4312)
                }) { onOpenCard(it) }
            }
        }
        val collection = state.collection.filterIsInstance<Card>()
        if (collection.isNotEmpty()) {
            item { posterRail(card.collection?.name ?: "Коллекция", collection) { onOpenCard(it) } }
        }
        state.comments?.let { page -> commentItems(model, card, page) }
    }
    if (showReview) reviewDialog(card, state.comments?.total ?: 0) { showReview = false }
}

/** Watch later on or off (FavoriteToggle), or what the failure says. */
private suspend fun watchLater(model: CardSearchViewModel, card: Card) {
    val before = model.uiState.value.folder
    toggleFavorite(model, card, "later")
    if (model.uiState.value.folder == before) ToastState.message.value = "Не удалось изменить список «Посмотрю позже»"
}

/** Chooses reaction [key]: RequestTaskContinuation's task 0 (the one already chosen is only reloaded). */
private suspend fun react(model: CardSearchViewModel, card: Card, key: String) = coroutineScope {
    runRequestTask(0, model, ReactionType.entries.first { (it as ReactionType).key == key }, card)
}

/**
 * The comments: the page's threads, newest first, each with its replies, more replies of a thread
 * on OK ("Ответы"), and the next page (ActionInvoker kind 3).
 */
private fun LazyListScope.commentItems(model: CardSearchViewModel, card: Card, page: CommentPage) {
    item {
        Text("Комментарии · ${page.total}", Modifier.padding(top = 12.dp), color = color(Palette.textPrimary), style = TextStyles.title)
    }
    if (page.items.isEmpty()) {
        item { Text("Комментариев пока нет", color = color(Palette.textSecondary), style = TextStyles.body) }
    }
    items(page.items, key = { it.id }) { thread ->
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            commentText(thread)
            thread.replies.forEach { reply -> Box(Modifier.padding(start = 32.dp)) { commentText(reply) } }
            if (thread.repliesTotal > thread.replies.size) {
                detailsButton("Ответы · ${thread.repliesTotal - thread.replies.size}", Modifier.padding(start = 32.dp)) {
                    scope.launch { loadReplies(model, card, thread) }
                }
            }
        }
    }
    if (page.hasMore) {
        item { detailsButton("Ещё комментарии") { ActionInvoker(0, model, CardSearchViewModel::class.java, "loadMoreComments", "loadMoreComments()V", 0, 3.toByte()).invoke() } }
    }
}

@Composable
private fun commentText(thread: CommentThread) {
    var focused by remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
            .background(if (focused) color(Palette.buttonContainer) else Color.Transparent)
            .onFocusChanged { focused = it.isFocused }.focusable().padding(8.dp),
    ) {
        val to = thread.replyToName?.let { " → $it" } ?: ""
        Text((thread.authorName ?: "") + to, color = color(Palette.textSecondary), style = TextStyles.label)
        Text(if (thread.deleted) "Комментарий удалён" else thread.text ?: "", color = color(Palette.textPrimary), style = TextStyles.body)
    }
}

/**
 * Appends the replies of [thread] after its last shown one, keeping those it holds (as
 * MultiFetchCoroutine kind 3 does); a failed load leaves the comments as they are.
 */
private suspend fun loadReplies(model: CardSearchViewModel, card: Card, thread: CommentThread) {
    val replies = try {
        CommentApi.INSTANCE.fetchCommentReplies(card.type, card.id, thread.id, thread.replies.lastOrNull()?.id) as CommentReplies
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        return
    }
    val page = model.uiState.value.comments ?: return
    val threads = page.items.map { current ->
        if (current.id == thread.id) {
            val knownIds = current.replies.mapTo(LinkedHashSet()) { it.id }
            CommentThread(
                current.id, current.parentId, current.authorName, current.replyToName, current.text, current.createdAt,
                current.deleted, current.mine, current.replies + replies.items.filter { !knownIds.contains(it.id) }, current.repliesTotal,
            )
        } else {
            current
        }
    }
    model.uiState.value = DetailsState.`copy$default`(model.uiState.value, null, null, null, null, null, null, CommentPage(threads, page.hasMore, page.total), 0x1FF)
}

/** The review link's state in ReviewLinkContent: loading, ready with its link, or failed with a message. */
sealed interface LinkState

object LinkLoading : LinkState

class LinkReady(@get:JvmName("link") val link: ReviewLink) : LinkState

class LinkFailed(@get:JvmName("message") val message: String) : LinkState

/** The review QR dialog: the card's review link (a login is needed) shown by ReviewLinkContent. */
@Composable
private fun reviewDialog(card: Card, commentCount: Int, onClose: () -> Unit) {
    var linkState by remember(card.id) { mutableStateOf<LinkState>(LinkLoading) }
    var attempt by remember(card.id) { mutableStateOf(0) }
    LaunchedEffect(card.id, attempt) {
        linkState = LinkLoading
        linkState = try {
            LinkReady(CommentApi.INSTANCE.fetchReviewLink(card.type, card.id) as ReviewLink)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LinkFailed(e.message ?: e.toString())
        }
    }
    Dialog(onDismissRequest = onClose) {
        ReviewLinkContent(commentCount, card.title ?: "", linkState, { attempt++ }, PaddingValues(0.dp), onClose).invoke(currentComposer, 0)
    }
}

/**
 * The "online" route (ScreenBlock kind 3): the card's online providers (loadOnlineProviders, the one picked last
 * first) with their quality, voices and seasons; OK on a provider loads its playback (OnlinePlaybackLoader), whose
 * seasons (a serial's) and voices are listed next, each chosen with OK (ValueSetter kinds 1 and 0; the route's season,
 * else the last, and the saved [progress]'s voice, else the first, to begin with); "▶  Смотреть" hands the card and
 * its playlist (PlaybackStreams.buildSelection at the saved quality, else the provider's best) to [onPlay]
 * (SummaryCallback). A [pick] or a saved [progress] loads its provider at once; with a progress its voice plays as
 * soon as the playback is there. Unpaid or as a guest the loaders' messages show.
 */
@Composable
fun showOnline(id: String, season: Int?, episode: Int?, progress: OnlineProgress?, pick: OnlineSummary?, onPlay: (Any?, Any?) -> Unit) {
    val owner = viewModel(key = "online/$id") { OnlinePlaybackOwner(id, progress?.voice?.takeIf { it.isNotBlank() }) }
    val state by owner.state.collectAsState()
    var card by remember(id) { mutableStateOf<Card?>(null) }
    val first = remember { FocusRequester() }
    val load = { summary: OnlineSummary ->
        owner.job?.cancel()
        owner.job = owner.viewModelScope.launch { OnlinePlaybackLoader(owner, summary, false).invoke() }
    }
    LaunchedEffect(id) {
        card = try { CardRepository.fetchCard(id) } catch (e: Exception) { null }
        loadOnlineProviders(owner.state, id)
        val preset = pick ?: progress?.let { OnlineSummary(it.provider, it.title) }
        if (preset != null && owner.state.value.error == null) load(preset)
    }
    val playback = state.playback
    val provider = state.provider
    val quality = progress?.quality?.takeIf { it > 0 } ?: provider?.maxQuality ?: 0
    @Suppress("UNCHECKED_CAST")
    val seasons = (playback?.seasons ?: emptyList<OnlineSeason>()) as List<OnlineSeason>
    val chosenSeason = remember(playback) { mutableStateOf(seasons.firstOrNull { it.season == season }?.season ?: seasons.lastOrNull()?.season) }
    @Suppress("UNCHECKED_CAST")
    val voices = (if (playback != null) PlaybackStreams.listVoiceNames(playback, chosenSeason.value) else emptyList<String>()) as List<String>
    val chosenVoice = remember(playback, chosenSeason.value) { mutableStateOf(progress?.voice?.takeIf { it in voices } ?: voices.firstOrNull()) }
    val play = { voice: String ->
        val current = card
        val playlist = if (playback != null && provider != null && current != null)
            PlaybackStreams.buildSelection(playback, provider.title, chosenSeason.value, voice, quality, episode, current.title) else null
        if (playlist != null) onPlay(current, playlist)
    }
    LaunchedEffect(playback, card) {
        if (playback != null && progress != null && provider?.name == progress.provider && card != null) play(progress.voice)
    }
    LaunchedEffect(state.providers, playback) {
        requestFocusOnceComposed(first)
    }
    sourcePicker(card?.title ?: "", provider?.title ?: "Онлайн-источники", state.isLoading, state.stage, state.error) {
        if (playback != null && provider != null) {
            item {
                val voice = chosenVoice.value
                detailsButton("\u25b6  Смотреть", Modifier.focusRequester(first)) { if (voice != null) play(voice) }
            }
            if (seasons.isNotEmpty()) {
                val pickSeason = ValueSetter(seasons, chosenSeason as androidx.compose.runtime.MutableState<Any?>, 1.toByte())
                choiceRow(seasons.map { "Сезон ${it.season}" }, { seasons[it].season == chosenSeason.value }) { pickSeason.invoke(it) }
            }
            val pickVoice = ValueSetter(voices, chosenVoice as androidx.compose.runtime.MutableState<Any?>, 0.toByte())
            choiceRow(voices, { voices[it] == chosenVoice.value }) { pickVoice.invoke(it) }
        } else if (!state.isLoading) {
            @Suppress("UNCHECKED_CAST")
            val providers = state.providers as List<OnlineSummary>
            items(providers) { summary ->
                detailsButton(summary.title + " · " + summary.description, if (summary == providers.first()) Modifier.focusRequester(first) else Modifier) { load(summary) }
            }
        }
    }
}

/**
 * The "filmix" route (ScreenBlock kind 2), written from its caller (the first commit's screen is lost): the card's
 * Filmix post, the saved [progress]'s, else the best match of the card's title (FilmixSourceApi.fetchMatch; without
 * a sure best the candidates are listed, OK loads one), and its availability label (FilmixPlaybackLoader). The post's
 * links load through AppTaskCoroutine's Filmix task (kind 1: "Получаем ссылки…", then the post, or the server's
 * message, or its fallback texts); its seasons (a serial's) and voices are listed, each chosen with OK (the route's
 * [season], else the last, and the progress's voice, else the first, to begin with); "▶  Смотреть" reports the
 * stream (FilmixActionDispatcher kind 1, at the progress's quality, else the best) and hands the card and the source
 * to [onPlay] (SeasonCallback). Unpaid (402) or as a guest (401) the server's message shows.
 */
@Composable
fun showFilmix(id: String, season: Int?, episode: Int?, progress: FilmixProgress?, onPlay: (Any?, Any?) -> Unit) {
    val viewModel = remember(id) { FilmixPickerViewModel(true) }
    val label = remember(id) { MutableStateFlow(FilmixPickerState()) }
    val state by viewModel.state.collectAsState()
    val filmixStatus = label.collectAsState().value.filmixStatus
    var card by remember(id) { mutableStateOf<Card?>(null) }
    var candidates by remember(id) { mutableStateOf(emptyList<FilmixCandidate>()) }
    val scope = rememberCoroutineScope()
    val first = remember { FocusRequester() }
    val load = { postId: Int -> scope.launch { AppTaskCoroutine(viewModel, postId, 1).invoke(this) } }
    LaunchedEffect(id) {
        val title = (try { CardRepository.fetchCard(id) } catch (e: Exception) { null })?.also { card = it }?.title ?: return@LaunchedEffect
        FilmixPlaybackLoader(title, label).invoke()
        val postId = progress?.postId ?: try {
            val match = FilmixSourceApi.fetchMatch(title)
            @Suppress("UNCHECKED_CAST")
            candidates = (match.candidates as List<FilmixCandidate?>).filterNotNull()
            match.bestId
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.state.value = FilmixPickerState(errorMessage = e.message ?: "Ошибка загрузки ссылок")
            null
        }
        if (postId != null) load(postId)
    }
    val source = state.source
    @Suppress("UNCHECKED_CAST")
    val seasons = (source?.playback?.seasons ?: emptyList<FilmixSeason>()) as List<FilmixSeason>
    val chosenSeason = remember(source) { mutableStateOf(seasons.firstOrNull { it.season == season } ?: seasons.lastOrNull()) }
    val voices = if (source == null) emptyList() else if (seasons.isEmpty()) {
        source.playback.movies.map { (it as FilmixVoice).name }
    } else {
        chosenSeason.value?.voices?.map { (it as FilmixSeasonVoice).name } ?: emptyList()
    }
    val chosenVoice = remember(source, chosenSeason.value) { mutableStateOf(progress?.voice?.takeIf { it in voices } ?: voices.firstOrNull()) }
    LaunchedEffect(state.isLoading, candidates, source) {
        requestFocusOnceComposed(first)
    }
    sourcePicker(card?.title ?: "", listOfNotNull("Filmix", filmixStatus).joinToString(" · "), state.isLoading, state.status ?: "", state.errorMessage) {
        if (source != null) {
            item {
                detailsButton("\u25b6  Смотреть", Modifier.focusRequester(first)) {
                    val voice = chosenVoice.value
                    val shown = card
                    if (voice != null && shown != null) {
                        val quality = progress?.quality?.takeIf { it > 0 } ?: summarizeVariants(source.playback).maxQuality
                        FilmixActionDispatcher(source, voice, chosenSeason.value, quality, shown.title, { request: Any? -> onPlay(shown, request) }).invoke()
                    }
                }
            }
            if (seasons.isNotEmpty()) {
                choiceRow(seasons.map { "Сезон ${it.season}" }, { seasons[it] == chosenSeason.value }) { chosenSeason.value = seasons[it] }
            }
            choiceRow(voices, { voices[it] == chosenVoice.value }) { chosenVoice.value = voices[it] }
        } else if (!state.isLoading && state.errorMessage == null) {
            items(candidates) { candidate ->
                detailsButton(candidate.title + " · " + candidate.year, if (candidate == candidates.first()) Modifier.focusRequester(first) else Modifier) { load(candidate.id) }
            }
        }
    }
}

/**
 * The search tab's sources search, written from its callers (the first commit's search model with its sources job
 * and SourcesSearchState is lost; its rails, ScreenContentLambda kind 5, wait out of the build): for a [query] of two
 * characters or more the providers' titles (OnlineSourceApi.search), "Опрашиваем источники…" while they are asked, a
 * query under two characters clears them; one row per provider, OK on a title hands it (as its card, Strings.toCard)
 * to [onPickSource] with the "found/{provider}" route of the provider picker. A failed search lists nothing.
 */
@Composable
fun FoundSources(query: String, onPickSource: Function3<Any?, Any?, Any?, Unit>) {
    var state by remember { mutableStateOf(SourcesSearchState(3, null)) }
    LaunchedEffect(query) {
        if (query.length < 2) {
            state = SourcesSearchState(3, null)
            return@LaunchedEffect
        }
        state = SourcesSearchState(1, null)
        state = try {
            SourcesSearchState(2, ArrayList(OnlineSourceApi.search(query).groups))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SourcesSearchState(3, null)
        }
    }
    if (state.loading) Text("Опрашиваем источники…", Modifier.padding(top = 8.dp), color = color(Palette.textSecondary), style = TextStyles.body)
    @Suppress("UNCHECKED_CAST")
    for (group in state.groups as List<OnlineSearchGroup>) {
        Text(group.title, Modifier.padding(top = 8.dp, bottom = 4.dp), color = color(Palette.textSecondary), style = TextStyles.label)
        @Suppress("UNCHECKED_CAST")
        val found = group.items as List<OnlineFound>
        LazyRow(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            items(found) { item ->
                detailsButton(item.title + (if (item.year > 0) " · ${item.year}" else "")) {
                    onPickSource(Strings.toCard(item, group.provider), 0L, { _: Any?, _: Any? ->
                        "found/${Uri.encode(group.provider)}?ref=${Uri.encode(item.ref)}&title=${Uri.encode(item.title)}" +
                            "&providerTitle=${Uri.encode(group.title)}&serial=${item.serial}"
                    })
                }
            }
        }
    }
}

/**
 * The "found" route (ScreenBlock kind 4), written from its caller (the first commit's screen is lost): [provider]'s
 * playback of the found title [ref] loads as the online route's does (OnlinePlaybackLoader, its failure handed back to
 * the owner: unpaid the code's "Онлайн-источники доступны по подписке"); its seasons (a [serial]'s, the last to begin
 * with) and voices (the first) are listed, each chosen with OK; "▶  Смотреть" hands the playlist, as the title's
 * media, to [onPick] (ProviderCallback kind 12).
 */
@Composable
fun showProviderPicker(provider: String, ref: String, title: String, providerTitle: String, serial: Boolean, onPick: (Any?) -> Unit) {
    val owner = viewModel(key = "found/$provider/$ref") { OnlinePlaybackOwner(ref, null) }
    val state by owner.state.collectAsState()
    val first = remember { FocusRequester() }
    LaunchedEffect(provider, ref) {
        owner.job?.cancel()
        owner.job = owner.viewModelScope.launch { OnlinePlaybackLoader(owner, OnlineSummary(provider, providerTitle), true).invoke() }
    }
    val playback = state.playback
    @Suppress("UNCHECKED_CAST")
    val seasons = (playback?.seasons ?: emptyList<OnlineSeason>()) as List<OnlineSeason>
    val chosenSeason = remember(playback) { mutableStateOf(seasons.lastOrNull()?.season) }
    @Suppress("UNCHECKED_CAST")
    val voices = (if (playback != null) PlaybackStreams.listVoiceNames(playback, chosenSeason.value) else emptyList<String>()) as List<String>
    val chosenVoice = remember(playback, chosenSeason.value) { mutableStateOf(voices.firstOrNull()) }
    LaunchedEffect(playback) {
        requestFocusOnceComposed(first)
    }
    sourcePicker(title, providerTitle, state.isLoading, state.stage, state.error) {
        if (playback != null) {
            item {
                detailsButton("\u25b6  Смотреть", Modifier.focusRequester(first)) {
                    val voice = chosenVoice.value
                    val playlist = if (voice != null) PlaybackStreams.buildSelection(playback, providerTitle, chosenSeason.value, voice, 0, null, title) else null
                    if (playlist != null) onPick(MediaState(OnlinePlaylist.copyWithRef(playlist, ref), title, if (serial) "serial" else "film", ref))
                }
            }
            if (seasons.isNotEmpty()) {
                choiceRow(seasons.map { "Сезон ${it.season}" }, { seasons[it].season == chosenSeason.value }) { chosenSeason.value = seasons[it].season }
            }
            choiceRow(voices, { voices[it] == chosenVoice.value }) { chosenVoice.value = voices[it] }
        }
    }
}

/**
 * Asks [requester] for the focus once a frame, at most 120 times (2 s): until its target has composed, the requester
 * has no target and throws.
 */
suspend fun requestFocusOnceComposed(requester: FocusRequester) {
    repeat(120) {
        withFrameNanos { }
        val taken = try { requester.requestFocus() } catch (e: IllegalStateException) { false }
        if (taken) return
    }
}
