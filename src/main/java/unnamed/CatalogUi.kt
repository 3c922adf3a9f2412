@file:JvmName("CatalogUi")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.tv.kimix.data.model.Card

// The catalogue screen's widgets (CatalogScreenKt: films, serials, anime), as composables Java calls in their compiled
// form.

private fun color(packed: Long) = Color(packed.toULong())

/** The card whose details the screen's host shows (the host reads it through the screen's trailing content). */
@Composable
fun rememberCardSheet(): MutableState<Card?> = remember { mutableStateOf(null) }

/**
 * The catalogue header: one chip per filter (genre, sort, year, country, rating) with its current value, each drawn by
 * FilterChipAction's kind (0 genre, 1 sort, 2 year, 3 country, 4 rating); choosing a chip opens that filter's dialog
 * through [openDialog] ("genre", "sort", "year", "country", "rating"). After them the reset chip "Сбросить" (ComposeLambda kind
 * 2) gives [viewModel] the default filters.
 */
@Composable
fun CatalogHeader(viewModel: CatalogViewModel, state: State<*>, openDialog: MutableState<String?>) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        for (kind in 0..4) {
            rememberComposableLambda(-1100417 + kind, true, FilterChipAction(state, openDialog, kind.toByte()))
                .invoke(this, currentComposer, 6)
        }
        rememberComposableLambda(-1100412, true, ComposeLambda(viewModel, 2)).invoke(this, currentComposer, 6)
    }
}

/**
 * A filter chip: its [title] and, when one is chosen, the [value]. [removable] marks a chip whose value differs from
 * the default (the sort chip away from "popular"); what the first commit drew for it is lost, so it draws the same.
 */
@Composable
fun filterChip(title: String, value: String?, removable: Boolean = false, onClick: () -> Unit) {
    TextButton(onClick, Modifier.clip(RoundedCornerShape(20.dp)).background(color(Palette.buttonContainer))) {
        Text(if (value == null) title else "$title: $value", color = color(Palette.textPrimary), fontSize = 14.sp)
    }
}

/**
 * The load-more of a catalogue grid (the first commit's helper is lost; GenreCatalogContent calls it with the grid's
 * [state], 0 and the view model's loadMore): the index of the last visible card and the count of cards go to
 * DispatchAction kind 1, which calls [onLoadMore] once the index is at the count less 12. What the first commit's second
 * argument did is lost ([unused]).
 */
@Composable
fun catalogLoadMore(state: LazyGridState, unused: Int, onLoadMore: () -> Unit) {
    val current = rememberUpdatedState(onLoadMore)
    LaunchedEffect(state) {
        snapshotFlow { state.layoutInfo.let { (it.visibleItemsInfo.lastOrNull()?.index ?: 0) to it.totalItemsCount } }
            .collect(DispatchAction(current, 1))
    }
}

/** The catalogue grid's columns (GenreCatalogContent's lost column class): as wide as a 160 dp poster allows. */
fun catalogColumns(): GridCells = GridCells.Adaptive(160.dp)

/**
 * The catalogue grid's area along [orientation] (GenreCatalogContent's lost modifier helper, given the grid [state]): the
 * whole area; the grid scrolls to the focused card itself.
 */
fun catalogGridModifier(modifier: Modifier, state: LazyGridState, orientation: Orientation): Modifier = modifier.fillMaxSize()

/**
 * The catalogue grid's cards (GenreCatalogContent's lost content class), for the grid of [state]'s cards: poster cards
 * of the loaded items, drawn as the home rows' cards (ScreenParts' cardItem). OK opens a card through [onOpenCard],
 * Menu (or a long OK) opens its actions dialog through [selectedCard]; the focused card sets the [backdrop]; the first
 * card holds [focusGroup]'s requester.
 */
fun catalogGridItems(
    state: State<*>, focusGroup: FocusGroup, scrollHelper: ScrollHelper, onOpenCard: (Card) -> Unit,
    backdrop: BackdropState, selectedCard: MutableState<Card?>,
): LazyGridScope.() -> Unit = {
    val cards = (state.value as CatalogState).items
    itemsIndexed(cards, key = { _, card -> card.id }) { index, card ->
        var modifier = Modifier.fillMaxWidth()
        if (index == 0) modifier = modifier.focusRequester(focusGroup.requester())
        Column(
            modifier.onPreviewKeyEvent { event ->
                val menu = event.key == Key.Menu || (event.key == Key.DirectionCenter && event.nativeKeyEvent.isLongPress)
                if (menu && event.type == KeyEventType.KeyDown) { selectedCard.value = card; true } else false
            }.onFocusChanged { if (it.hasFocus) backdrop.image.value = card.backdrop ?: card.poster },
        ) {
            cardItem(card, { onOpenCard(card) }, { selectedCard.value = card })
        }
    }
}

/**
 * The host of the catalogue grid of [state] (GenreCatalogContent's lost container, given 24, 120 and 0 whose meaning is
 * lost): the screen's backdrop behind [content].
 */
@Composable
fun catalogGridHost(state: LazyGridState, first: Float, second: Float, third: Float = 0f, content: @Composable () -> Unit) {
    val backdrop = BackdropState.local.current
    Box(Modifier.fillMaxSize()) {
        Backdrop(backdrop.image.value)
        content()
    }
}

/**
 * A filter dialog of [items] (key to label) under [title]: choosing one passes its key to [onSelect]. [selected] marks
 * the current key; the keys in [pinned] come first, in that order; [compact] makes the window narrower; [footer] is
 * an extra line.
 */
@Composable
fun selectionDialog(
    title: String, items: List<Pair<String, String>>, onSelect: (String) -> Unit, onDismiss: () -> Unit,
    selected: String? = null, pinned: List<String>? = null, compact: Boolean = false, footer: String? = null,
) {
    val first = remember { FocusRequester() }
    val ordered = if (pinned == null) items
    else items.filter { it.first in pinned }.sortedBy { pinned.indexOf(it.first) } + items.filter { it.first !in pinned }
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.clip(RoundedCornerShape(16.dp)).background(color(Palette.buttonContainer)).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(title, color = color(Palette.textPrimary), fontSize = 20.sp)
            androidx.compose.foundation.lazy.LazyColumn(if (compact) Modifier else Modifier.fillMaxWidth()) {
                items(ordered.size) { index ->
                    val (key, label) = ordered[index]
                    TextButton(
                        onClick = { onSelect(key) },
                        modifier = if (index == 0) Modifier.fillMaxWidth().focusRequester(first) else Modifier.fillMaxWidth(),
                    ) { Text((if (key == selected) "• " else "") + label, color = color(Palette.textPrimary)) }
                }
            }
            if (footer != null) Text(footer, color = color(Palette.textSecondary), fontSize = 12.sp)
        }
    }
    LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
}

/** The label of the empty state's reset button. */
val resetLabel: @Composable RowScope.() -> Unit = { Text("Сбросить фильтры", color = color(Palette.textPrimary)) }
