@file:JvmName("MainScreens")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.tv.kimix.data.model.Card

// The main screen and its overlays (PlayerScreens.MainScreen, OverlayScreens: Java calls each in
// compiled form, its parameters, then the Composer and the `$changed` int).

private fun color(packed: Long) = Color(packed.toULong())

/**
 * The main screen: the tab bar above the selected tab's screen; the home tab is shown first. OK on
 * a card hands it to onOpenCard (the "main" route opens its details).
 */
@Composable
fun MainScreen(onOpenCard: (Card) -> Unit) {
    var selected by rememberSaveable { mutableStateOf(MainTab.HOME) }
    val tabFocus = remember { MainTab.entries.associateWith { FocusRequester() } }
    Column(Modifier.fillMaxSize().background(color(Palette.screenBackground))) {
        TabBar(selected, { selected = it }, tabFocus)
        Box(Modifier.fillMaxSize()) {
            when (selected) {
                MainTab.HOME -> HomeScreen(onOpenCard, null, null, null)
                // The other tabs' screens are CatalogTabContent's (catalogues, kids, search,
                // history, watch-later, recommendations, settings).
                else -> {}
            }
        }
    }
    // The D-pad starts on the first tab. Focus is refused until the window has it, so the request
    // is repeated once a frame, at most 30 times (as RetryPollCoroutine does).
    LaunchedEffect(Unit) {
        repeat(30) {
            withFrameNanos { }
            if (tabFocus.getValue(MainTab.HOME).requestFocus(FocusDirection.Enter)) return@LaunchedEffect
        }
    }
}

/**
 * The tab bar: one label per MainTab; a tab is selected when it gets the focus or is pressed. The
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
            var focused by remember { mutableStateOf(false) }
            val background = when {
                focused -> color(Palette.accent)
                tab == selected -> color(Palette.buttonContainer)
                else -> Color.Transparent
            }
            Text(
                tab.title,
                Modifier.focusRequester(tabFocus.getValue(tab))
                    .onFocusChanged {
                        focused = it.isFocused
                        if (it.isFocused) onSelect(tab)
                    }
                    .clip(RoundedCornerShape(50))
                    .background(background)
                    .clickable { onSelect(tab) }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = if (focused) color(Palette.screenBackground) else color(Palette.textPrimary),
                style = TextStyles.label,
                maxLines = 1,
                softWrap = false,
            )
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
        state.homeRows.isNotEmpty() -> cardRows(state.homeRows, { onOpenCard?.invoke(it as Card) }, {})
        state.loading -> loadingIndicator()
        state.error != null -> errorMessage(state.error, { model.refresh() }, null)
    }
}

/** The overlay MainActivity places at the bottom centre. */
@Composable
fun AlignedOverlay(modifier: Modifier) {
    Box(modifier)
}

/** The host of the app's dialogs. */
@Composable
fun DialogHost() {
}
