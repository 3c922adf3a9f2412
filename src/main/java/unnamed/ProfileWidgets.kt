@file:JvmName("ProfileWidgets")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.Person
import app.tv.kimix.data.model.ProgressEntry
import coil3.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

// The widgets of ProfileUtils' screens (History tab, person page, sleep prompt), as composables Java calls in their
// compiled form.

private val textPrimary get() = Color(Palette.textPrimary.toULong())
private val textSecondary get() = Color(Palette.textSecondary.toULong())

/** A screen header row of [height] dp; [centered] centres its content. */
@Composable
fun HeaderBar(height: Float, centered: Boolean = false, content: @Composable () -> Unit) {
    Row(
        Modifier.fillMaxWidth().height(height.dp).padding(horizontal = 48.dp),
        horizontalArrangement = if (centered) Arrangement.Center else Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) { content() }
}

/** The History header: title, the two filter pickers ("view", "kind") and, with [showActions], hide and clear. */
@Composable
fun HistoryHeaderContent(filter: FilterSpec, showActions: Boolean, onPick: (String) -> Unit, onHide: () -> Unit, onClear: () -> Unit) {
    Text("История", color = textPrimary, fontSize = 24.sp)
    Spacer(Modifier.width(12.dp))
    OutlinedButton(onClick = { onPick("view") }) { Text("Показывать: " + filter.progressFilter.title) }
    OutlinedButton(onClick = { onPick("kind") }) { Text("Тип: " + filter.typeFilter.title) }
    if (showActions) {
        OutlinedButton(onClick = onHide) { Text("Спрятать просмотренное") }
        OutlinedButton(onClick = onClear) { Text("Убрать всё") }
    }
}

/** A lazy column of one item, [content], padded by [start] (both sides), [bottom] and [top] dp. */
@Composable
fun ScrollColumn(state: LazyListState, start: Float = 0f, bottom: Float, top: Float = 0f, content: @Composable () -> Unit) {
    LazyColumn(Modifier.fillMaxSize(), state, PaddingValues(start.dp, top.dp, start.dp, bottom.dp)) {
        item { content() }
    }
}

/** [content] over the full [modifier] area. */
@Composable
fun layer(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}

/** The remembered focus group of a list, made again (and refocusing) when [filters] change. */
@Composable
fun rememberFocusGroup(filters: Any?): FocusGroup {
    val made = remember { intArrayOf(0) }
    return remember(filters) { FocusGroup(made[0]++ > 0) }
}

/** The remembered grid scroll helper of [state]. */
@Composable
fun rememberScrollHelper(state: LazyGridState): ScrollHelper = remember(state) { ScrollHelper(state) }

/** The remembered works of person [tmdbId]. */
@Composable
fun rememberPersonDetails(tmdbId: Int): PersonDetailsState = remember(tmdbId) { PersonDetailsState(tmdbId) }

/** The remembered card opener of a screen. */
@Composable
fun rememberCardOpener(): CardOpener = remember { CardOpener() }

/** Hands [opener] the screen's card callback; [onPickSource] stays with the screen. */
@Composable
fun CardOpenerHost(opener: CardOpener, onOpenCard: (Card) -> Unit, onPickSource: Function3<Any?, Any?, Any?, Any?>) {
    opener.onOpenCard = onOpenCard
}

/** A new focus requester, stored in the composer's current remember slot (the caller's `rememberedValue` read). */
fun newFocusHandle(composer: Composer): FocusRequester = FocusRequester().also { composer.updateRememberedValue(it) }

/** A dialog window of [title] with [content] below it. */
@Composable
private fun DialogFrame(title: String, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Column(
            Modifier.widthIn(max = 560.dp).clip(RoundedCornerShape(16.dp)).background(Color(Palette.buttonContainer.toULong())).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(title, color = textPrimary, fontSize = 20.sp)
            content()
        }
    }
}

/** A menu of [items] for [title]; choosing one runs it and closes the menu. */
@Composable
fun ContextMenu(title: String, items: List<MenuEntry>, onDismiss: () -> Unit) {
    val first = remember { FocusRequester() }
    DialogFrame(title, onDismiss) {
        items.forEachIndexed { index, item ->
            TextButton(
                onClick = { onDismiss(); item.onClick() },
                modifier = if (index == 0) Modifier.fillMaxWidth().focusRequester(first) else Modifier.fillMaxWidth(),
            ) { Text(item.label, color = if (item.destructive) Color(Palette.error.toULong()) else textPrimary) }
        }
    }
    LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
}

/** Asks to confirm [message]; [confirmLabel] runs [onConfirm], "Отмена" runs [onCancel]. */
@Composable
fun ConfirmDialog(title: String, message: String, confirmLabel: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
    val cancel = remember { FocusRequester() }
    DialogFrame(title, onCancel) {
        Text(message, color = textSecondary, fontSize = 16.sp)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End)) {
            OutlinedButton(onClick = onCancel, modifier = Modifier.focusRequester(cancel)) { Text("Отмена") }
            Button(onClick = onConfirm) { Text(confirmLabel) }
        }
    }
    LaunchedEffect(Unit) { runCatching { cancel.requestFocus() } }
}

/**
 * A picker of [options] under [title]: choosing one passes its value to [onSelect]. [selected] marks the current value,
 * [subtitle] and [footer] are extra lines, [compact] makes the window narrower.
 */
@Composable
fun choose(
    title: String, options: List<PickOption>, onSelect: (String) -> Unit, onDismiss: () -> Unit, selected: String?,
    subtitle: String? = null, compact: Boolean = false, footer: String? = null,
) {
    val first = remember { FocusRequester() }
    DialogFrame(title, onDismiss) {
        if (subtitle != null) Text(subtitle, color = textSecondary)
        Column(if (compact) Modifier.width(280.dp) else Modifier.fillMaxWidth()) {
            options.forEachIndexed { index, option ->
                TextButton(
                    onClick = { onSelect(option.value) },
                    modifier = if (index == 0) Modifier.fillMaxWidth().focusRequester(first) else Modifier.fillMaxWidth(),
                ) { Text((if (option.value == selected) "• " else "") + option.title, color = textPrimary) }
            }
        }
        if (footer != null) Text(footer, color = textSecondary, fontSize = 12.sp)
    }
    LaunchedEffect(Unit) { runCatching { first.requestFocus() } }
}

/** Hands a pending "other source" request to the screen's source picker ([onPickSource]: card, position, null), then clears it. */
@Composable
fun SourceSheet(pick: ResumeRequest?, onPickSource: Function3<Any?, Any?, Any?, Any?>, onDismiss: () -> Unit) {
    if (pick != null) {
        LaunchedEffect(pick) {
            onDismiss()
            onPickSource.invoke(pick.card, pick.position, null)
        }
    }
}

/** A button with [content]. */
@Composable
fun Button(onClick: () -> Unit, modifier: Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    androidx.compose.material3.Button(onClick = onClick, modifier = modifier, enabled = enabled) { content() }
}

/** The sleep prompt's button label. */
val sleepButtonContent: @Composable () -> Unit = { Text("Продолжить просмотр") }

/** A small chip with [icon] and [text], for hints over the player. */
@Composable
fun InfoChip(text: String, icon: ImageVector, modifier: Modifier = Modifier) {
    Row(
        modifier.clip(RoundedCornerShape(20.dp)).background(Color.Black.copy(alpha = 0.7f))
            .padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(icon, null, Modifier.size(18.dp), tint = Color(Palette.accent.toULong()))
        Text(text, color = textPrimary, fontSize = 14.sp)
    }
}

/** A full-screen backdrop image ([image] url) under a dark scrim. */
@Composable
fun Backdrop(image: String?, modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize()) {
        if (image != null) AsyncImage(image, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop, alpha = 0.35f)
    }
}

/**
 * The History grid: poster cards of the filtered entries with their progress. OK opens a card, Menu (or a long OK)
 * opens the entry's menu through [menuEntry]; the focused card sets the backdrop; the end of the list asks for the
 * next page.
 */
@Composable
fun HistoryGrid(
    listState: LazyGridState, model: HistoryViewModel, focusGroup: FocusGroup, state: State<*>, onOpenCard: (Card) -> Unit,
    backdrop: BackdropState, menuEntry: MutableState<ProgressEntry?>,
) {
    val history = state.value as HistoryState
    val entries = history.filteredEntries().filterIsInstance<ProgressEntry>()
    Box(Modifier.fillMaxSize()) {
        Backdrop(backdrop.image.value)
        LazyVerticalGrid(
            GridCells.Adaptive(160.dp), Modifier.fillMaxSize(), listState,
            PaddingValues(48.dp, 8.dp, 48.dp, 48.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            itemsIndexed(entries, key = { _, entry -> entry.card.id }) { index, entry ->
                val card = entry.card
                var modifier = Modifier.fillMaxWidth()
                if (index == 0) modifier = modifier.focusRequester(focusGroup.requester())
                Column(
                    modifier.onPreviewKeyEvent { event ->
                        val menu = event.key == Key.Menu || (event.key == Key.DirectionCenter && event.nativeKeyEvent.isLongPress)
                        if (menu && event.type == KeyEventType.KeyDown) { menuEntry.value = entry; true } else false
                    }.focusBackdrop(backdrop, card),
                ) {
                    Button(onClick = { onOpenCard(card) }, modifier = Modifier.fillMaxWidth(), content = {
                        Column {
                            AsyncImage(card.poster, card.title, Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(8.dp)), contentScale = ContentScale.Crop)
                            LinearProgressIndicator(progress = { entry.progress() }, modifier = Modifier.fillMaxWidth().padding(top = 4.dp))
                        }
                    })
                    Text(card.title ?: "", color = textPrimary, fontSize = 14.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
    LaunchedEffect(listState, model) {
        snapshotFlow { listState.layoutInfo.let { (it.totalItemsCount > 0 && (it.visibleItemsInfo.lastOrNull()?.index ?: 0) >= it.totalItemsCount - 6) to it.totalItemsCount } }
            .collectLatest { (nearEnd, _) ->
                val wait = model.nextAllowedTime - System.currentTimeMillis()
                if (nearEnd && wait > 0) delay(wait)
                val now = model.state.value as HistoryState
                if (nearEnd && !now.loading && !now.hasReachedEnd() && System.currentTimeMillis() >= model.nextAllowedTime) model.load(false)
            }
    }
}

/** Sets [backdrop] to [card]'s backdrop while this element holds focus. */
private fun Modifier.focusBackdrop(backdrop: BackdropState, card: Card): Modifier =
    onFocusChanged { if (it.hasFocus) backdrop.image.value = card.backdrop ?: card.poster }

/**
 * The person page below its backdrop: name, dates, place of birth, biography, and a row of the person's works
 * ([details], drawn as the home rows' cards); choosing a work opens its card through [onOpen].
 */
@Composable
fun PersonSections(listPosition: LazyListState, details: PersonDetailsState, person: Person, onOpenCard: (Card) -> Unit, onOpen: (Card) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 48.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            if (person.photo != null) {
                AsyncImage(person.photo, person.name, Modifier.width(180.dp).aspectRatio(2f / 3f).clip(RoundedCornerShape(12.dp)), contentScale = ContentScale.Crop)
            }
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(person.name ?: "", color = textPrimary, fontSize = 32.sp)
                val dates = listOfNotNull(person.birthday, person.deathday).joinToString(" — ")
                if (dates.isNotEmpty()) Text(dates, color = textSecondary, fontSize = 16.sp)
                if (person.placeOfBirth != null) Text(person.placeOfBirth, color = textSecondary, fontSize = 16.sp)
                if (!person.biography.isNullOrBlank()) Text(person.biography, color = textPrimary, fontSize = 16.sp, maxLines = 8, overflow = TextOverflow.Ellipsis)
            }
        }
        val cards = details.cards.value
        if (cards.isNotEmpty()) {
            Text("Фильмы и сериалы", color = textPrimary, fontSize = 20.sp)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                items(cards, key = { it.id }) { card -> cardItem(card, { onOpen(card) }, {}) }
            }
        } else if (details.loading.value) {
            CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
}

/** An empty space of [size] dp (the spacer blocks). */
@Composable
fun Gap(size: Float) {
    Spacer(Modifier.size(size.dp))
}
