@file:JvmName("MainScreens")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.WatchlistEntry
import kotlinx.coroutines.launch

// The main screen and its overlays (PlayerScreens.MainScreen, OverlayScreens: Java calls each in
// compiled form, its parameters, then the Composer and the `$changed` int).

private fun color(packed: Long) = Color(packed.toULong())

/**
 * The main screen: the tab bar above the selected tab's screen; the home tab is shown first. OK on
 * a card hands it to onOpenCard (the "main" route opens its details).
 */
@Composable
fun MainScreen(
    onOpenCard: (Card) -> Unit, onAuth: () -> Unit = {}, onPlay: (Any?, Any?) -> Unit = { _, _ -> },
    onPickSource: (Any?, Any?, Any?) -> Unit = { _, _, _ -> },
) {
    var selected by rememberSaveable { mutableStateOf(MainTab.HOME) }
    val tabFocus = remember { MainTab.entries.associateWith { FocusRequester() } }
    // OK on a card in any list hands it to the card opener (CardActionHandler kind 1); the card
    // screen sets the opener's onOpenCard.
    val opener = rememberCardOpener()
    CardOpenerHost(opener, onOpenCard, { _, _, _ -> })
    val onOpenCard = remember(opener) { CardActionHandler(opener, 1.toByte()) as (Card) -> Unit }
    // Play (history: card and its entry) goes to the card's online route (the route's onPlay);
    // a source picked (card, position, the builder of its picker's route) goes to that route (the route's
    // onPickSource); history's "other source" (card, position, no route: SourceSheet) opens the picker of the
    // card's sources at that position (sourcePick). The same argument is the catalogue tabs' and the
    // recommendations' trailing content (the card sheet's state, composer, flags): it draws the card sheet.
    val sourcePick = remember { mutableStateOf<ResumeRequest?>(null) }
    val pickSource = remember(onPickSource) {
        { card: Any?, position: Any?, route: Any? ->
            when {
                // The sheet is a composable lambda, called here in its compiled form (state, composer, flags).
                position is Composer -> (cardSheet as ComposableLambda).invoke(card, position, route as Int)
                route is Function2<*, *, *> -> onPickSource(card, position, route)
                card is Card -> sourcePick.value = ResumeRequest(card, position)
            }
            Unit
        }
    }
    // The tab host's focus cells: whether the tab's screen has the focus, whether it ever had it,
    // and whether the loading overlay holds it (tabLoading shows the overlay).
    val contentFocused = remember { mutableStateOf(false) }
    val everFocused = remember { mutableStateOf(false) }
    val overlayFocused = remember { mutableStateOf(false) }
    val tabLoading = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().background(color(Palette.screenBackground))) {
        TabBar(selected, { selected = it }, tabFocus)
        Box(Modifier.fillMaxSize()) {
            when (selected) {
                MainTab.HOME -> HomeScreen(onOpenCard, null, null, null)
                // The other tabs' screens are CatalogTabContent's (catalogues, kids, search,
                // history, watch-later, recommendations, settings).
                else -> rememberComposableLambda(
                    -1530125000, true,
                    CatalogTabContent(
                        PaddingValues(0.dp), contentFocused, everFocused, overlayFocused, PaddingValues(0.dp), selected,
                        onOpenCard, onPlay, pickSource, null, onAuth, tabLoading,
                    ),
                )(currentComposer, 0)
            }
        }
    }
    val pick = sourcePick.value
    if (pick != null) {
        SourcePicker(pick, onPickSource) { sourcePick.value = null }
    }
    // A query the system handed to the app (MainActivity's search intent) opens the search tab.
    val asked = SearchState.query.value
    LaunchedEffect(asked) {
        if (asked.isNotEmpty()) selected = MainTab.SEARCH
    }
    // The D-pad starts on the selected tab (the first, unless a query opened the search tab). Focus is refused until
    // the window has it, so the request is repeated once a frame, at most 30 times (as RetryPollCoroutine does).
    LaunchedEffect(Unit) {
        repeat(30) {
            withFrameNanos { }
            if (tabFocus.getValue(selected).requestFocus(FocusDirection.Enter)) return@LaunchedEffect
        }
    }
}

/**
 * The card sheet of the catalogue tabs and the recommendations ("Подробнее" in a card's menu puts the card in the
 * sheet's state): the card's title, facts and description. Back closes it.
 */
private val cardSheet: @Composable (MutableState<Card?>) -> Unit = { state ->
    val card = state.value
    if (card != null) {
        Dialog({ state.value = null }) {
            Column(
                Modifier.widthIn(max = 640.dp).clip(RoundedCornerShape(16.dp)).background(color(Palette.buttonContainer)).padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(card.title ?: "", color = color(Palette.textPrimary), style = TextStyles.headline)
                facts(card).forEach { Text(it, color = color(Palette.textSecondary), style = TextStyles.body) }
                card.description?.let { Text(it, color = color(Palette.textPrimary), style = TextStyles.body) }
            }
        }
    }
}

/**
 * The picker of [pick]'s card's sources (history's "Продолжить другим источником"): its online, Filmix and torrents
 * routes; the one picked goes to [onPickSource] with the builder of its route at the pick's position (season, episode
 * and time), as the card screen's source buttons do.
 */
@Composable
private fun SourcePicker(pick: ResumeRequest, onPickSource: (Any?, Any?, Any?) -> Unit, onDismiss: () -> Unit) {
    val sources = listOf(PickOption("online", "Онлайн"), PickOption("filmix", "Filmix"), PickOption("torrents", "Торренты"))
    choose("Продолжить другим источником", sources, { source ->
        onDismiss()
        onPickSource(pick.card, pick.position, { cardId: Any?, at: Any? ->
            val position = at as PlaybackPosition
            "$source/$cardId?resume=${position.position}" + (position.season?.let { "&season=$it" } ?: "") +
                (position.episode?.let { "&episode=$it" } ?: "")
        })
    }, onDismiss, null, pick.card.title)
}

/**
 * The tab bar: one label per MainTab (the settings tab's is the profile label); a tab is selected when it gets the focus or is pressed. The
 * D-pad enters the bar at the selected tab.
 */
@Composable
fun TabBar(selected: MainTab, onSelect: (MainTab) -> Unit, tabFocus: Map<MainTab, FocusRequester>) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 24.dp, vertical = 12.dp)
            .focusProperties { onEnter = { tabFocus.getValue(selected).requestFocus() } }.focusGroup(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        MainTab.entries.forEach { tab ->
            val focusedState = remember { mutableStateOf(false) }
            var focused by focusedState
            val background = when {
                focused -> color(Palette.accent)
                tab == selected -> color(Palette.buttonContainer)
                else -> Color.Transparent
            }
            val modifier = Modifier.focusRequester(tabFocus.getValue(tab))
                .onFocusChanged {
                    focused = it.isFocused
                    if (it.isFocused) onSelect(tab)
                }
                .clip(RoundedCornerShape(50))
                .background(background)
                .clickable { onSelect(tab) }
                .padding(horizontal = 16.dp, vertical = 8.dp)
            val textColor = if (focused) color(Palette.screenBackground) else color(Palette.textPrimary)
            if (tab == MainTab.SETTINGS) {
                // The settings tab is the profile label (ComposeLambda kind 5): the user's name and the subscription's badge.
                val profile = remember { ComposeLambda(focusedState, 5.toByte()) }
                CompositionLocalProvider(LocalContentColor provides textColor) {
                    Row(modifier, verticalAlignment = Alignment.CenterVertically) { profile.invoke(this, currentComposer, 0) }
                }
            } else {
                Text(tab.title, modifier, color = textColor, style = TextStyles.label, maxLines = 1, softWrap = false)
            }
        }
    }
}

/**
 * The home tab: HomeViewModel's rows of cards (continue watching, personal rows, the backend's home
 * sections). OK on a card hands it to onOpenCard. A null viewModel takes the screen's own.
 */
@Composable
fun HomeScreen(
    onOpenCard: Function1<Card, Unit>?,
    onPlay: Function2<Any?, Any?, Unit>?,
    onPickSource: Function3<Any?, Any?, Any?, Unit>?,
    viewModel: HomeViewModel?,
) {
    val model = viewModel ?: viewModel { HomeViewModel() }
    val state by model.uiState.collectAsState()
    when {
        state.homeRows.isNotEmpty() -> cardRows(state.homeRows, { onOpenCard?.invoke(it as Card) }, {}, null)
        state.loading -> loadingIndicator()
        state.error != null -> errorMessage(state.error, { model.refresh() }, null)
    }
}

/**
 * The search tab: the search field (Strings.drawSearchField) and the cards found (Refresher). Enter
 * in the field searches (ActionFunctionAdapter kind 0: two characters at least); the next page is
 * asked for when the last cards come into view (kind 1). A query handed to the app by the system
 * (SearchState.query) fills the field and searches. OK on a card hands it to onOpenCard; onCardMenu,
 * when given, gets the card of a long press. A null viewModel takes the screen's own.
 */
@Composable
fun SearchScreen(
    onOpenCard: Function1<Card, Unit>,
    onPickSource: Function3<Any?, Any?, Any?, Unit>?,
    onCardMenu: Function1<Card, Unit>?,
    viewModel: Refresher?,
) {
    val model = viewModel ?: viewModel { Refresher() }
    val state by model.uiState.collectAsState()
    val submit = remember(model) { ActionFunctionAdapter(0, model, Refresher::class.java, "search", "search()V", 0, 0.toByte()) }
    val loadMore = remember(model) { ActionFunctionAdapter(0, model, Refresher::class.java, "loadMore", "loadMore()V", 0, 1.toByte()) }
    val asked = SearchState.query.value
    LaunchedEffect(asked) {
        if (asked.isNotEmpty()) {
            model.queryState.value = asked
            SearchState.query.value = ""
            submit.invoke()
        }
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 24.dp)) {
        Text("Поиск по названию", Modifier.padding(top = 16.dp, bottom = 8.dp), color = color(Palette.textSecondary), style = TextStyles.label)
        Box(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(color(Palette.buttonContainer)).padding(16.dp, 12.dp, 16.dp, 0.dp)) {
            Strings.drawSearchField(model.queryState.value, { text: String -> model.queryState.value = text }, submit, currentComposer, 0)
        }
        // The online providers' titles for the query, each opening its provider picker.
        if (onPickSource != null) FoundSources(state.query, onPickSource)
        when {
            state.items.isNotEmpty() ->
                cardGrid(state.items, { onOpenCard(it as Card) }, { onCardMenu?.invoke(it as Card) }, { loadMore.invoke() })
            state.loading -> loadingIndicator()
            state.error != null -> errorMessage(state.error, { submit.invoke() }, null)
            state.query.isNotEmpty() ->
                Text("Ничего не найдено", Modifier.padding(top = 24.dp), color = color(Palette.textSecondary), style = TextStyles.body)
        }
    }
}

/**
 * The watch-later tab: the cards of `/api/watchlist` (ProgressRepository.getWatchlist; empty without
 * a login). OK on a card hands it to onOpenCard; a long press looks up the card's entry
 * (WatchlistSelectionHandler kind 1) and offers to remove it from the list.
 */
@Composable
fun WatchlistScreen(
    onOpenCard: Function1<Card, Unit>,
    onPickSource: Function3<Any?, Any?, Any?, Unit>?,
    state: MutableState<WatchlistState>?,
) {
    val list = state ?: remember { mutableStateOf(WatchlistState()) }
    val selected = remember { mutableStateOf<WatchlistEntry?>(null) }
    val onCardMenu = remember(list) { WatchlistSelectionHandler(list, selected, 1.toByte()) }
    var reload by remember { mutableStateOf(0) }
    LaunchedEffect(AppConstants.isLoggedIn(), reload) {
        list.value = list.value.copy(loading = true, error = null)
        list.value = try {
            WatchlistState(ProgressRepository.getWatchlist(), false, null)
        } catch (c: kotlinx.coroutines.CancellationException) {
            throw c
        } catch (e: Throwable) {
            list.value.copy(loading = false, error = e.message ?: "Ошибка загрузки")
        }
    }
    val shown = list.value
    when {
        shown.entries.isNotEmpty() ->
            cardGrid(shown.entries.map { it.card }, { onOpenCard(it as Card) }, { onCardMenu.invoke(it) }, {})
        shown.loading -> loadingIndicator()
        shown.error != null -> errorMessage(shown.error, { reload++ }, null)
        else -> Text(
            "Список «Буду смотреть» пуст", Modifier.padding(24.dp),
            color = color(Palette.textSecondary), style = TextStyles.body,
        )
    }
    // The removal outlives the menu, which closes as its item is chosen.
    val scope = rememberCoroutineScope()
    val entry = selected.value
    if (entry != null) {
        ContextMenu(
            entry.card.title,
            listOf(
                MenuEntry({ onOpenCard(entry.card) }, "Открыть", false),
                MenuEntry({
                    scope.launch {
                        ProgressRepository.removeFromWatchlist(entry.cardType, entry.cardId)
                        reload++
                    }
                }, "Убрать из «Буду смотреть»", true),
            ),
        ) { selected.value = null }
    }
}

/**
 * The overlay MainActivity places at the bottom centre: the payment confirmation. Once the subscription check sees the
 * payment (SubscriptionRefresher's loop or ResumableSubscriptionCheck set its planLabel, "Оплата получена, подписка
 * до …"), the line shows here over every screen, after the subscription dialog has closed. It goes by itself after
 * 6 s (ResumableSubscriptionCheck variant 3, the first commit's timed clear of the label) or with Back (ActionInvoker
 * kind 11, SubscriptionRefresher's clearConfirmation; kind 12 is a second, identical binding of it whose place is lost).
 */
@Composable
fun AlignedOverlay(modifier: Modifier) {
    val label = SubscriptionRefresher.planLabel.value ?: return
    val clear = remember { ActionInvoker(11.toByte()) }
    LaunchedEffect(label) { ResumableSubscriptionCheck(3.toByte()).run() }
    BackHandler { clear.invoke() }
    Box(modifier.padding(bottom = 40.dp)) {
        Text(
            label,
            Modifier.background(Color(Palette.panel.toULong()), RoundedCornerShape(12.dp)).padding(horizontal = 24.dp, vertical = 14.dp),
            color = Color(Palette.textPrimary.toULong()), style = TextStyles.body,
        )
    }
}

/**
 * The host of the app's dialogs: the subscription dialog (ContentLambda kind 13: "Подписка закончилась" or "Пробный
 * период закончился", the payment status, "Проверить оплату", "Назад"). It shows while SubscriptionRefresher checks
 * for the payment, which it starts when a blocked account asks for a paid thing (SubscriptionRefresher.handleError);
 * dismissing it stops the check (ActionInvoker kind 13, "dismiss"), as "Назад" does (kind 16). Its focus requester is
 * the one the panel puts on "Проверить оплату", which takes the focus when the dialog opens.
 */
@Composable
fun DialogHost() {
    if (!SubscriptionRefresher.refreshEnabled.value) return
    val focus = remember { FocusRequester() }
    val dismiss = remember { ActionInvoker(13.toByte()) }
    val panel = remember(focus) { ContentLambda(focus, 13.toByte()) }
    Dialog(onDismissRequest = { dismiss.invoke() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        panel.invoke(currentComposer, 0)
        LaunchedEffect(focus) { focus.requestFocus() }
    }
}
