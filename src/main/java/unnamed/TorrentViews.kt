@file:JvmName("TorrentViews")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.tv.kimix.data.model.Card
import app.tv.kimix.data.model.Torrent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The torrent list of a card (the "torrents/{id}" route; ScreenBlock kind 1 calls it through PlayerScreens.showResume)
// and its rows (ContentFunction calls torrentItem). Java calls each composable here in compiled form: its parameters,
// then the Composer and the `$changed` int.

private fun color(packed: Long) = Color(packed.toULong())

/**
 * The torrents of card [id]: once the card is loaded, the search for its title, year and original title runs on the
 * list's view model (MultiFetchCoroutine kind 9, as LoadCoroutine kind 2 starts it); the trackers' counts, the found
 * torrents (ContentFunction rows), the search's state and the link's error show. OK on a row resolves its magnet link
 * (StateTask kind 10); with a link, [onPick] gets the card, the torrent and the link.
 */
@Composable
fun TorrentsScreen(id: String, onPick: (Any?, Any?, Any?) -> Unit) {
    val model = viewModel { TorrentViewModel() }
    val state = model.state.collectAsState()
    var card by remember(id) { mutableStateOf<Card?>(null) }
    var loadError by remember(id) { mutableStateOf<String?>(null) }
    val first = remember { FocusRequester() }
    LaunchedEffect(id) {
        val loaded = try {
            CardRepository.fetchCard(id)
        } catch (e: Exception) {
            loadError = e.message ?: "Не удалось загрузить карточку"
            null
        } ?: return@LaunchedEffect
        card = loaded
        @Suppress("UNCHECKED_CAST")
        val search = MultiFetchCoroutine(model, loaded.title ?: "", loaded.year, loaded.nameOriginal, null, 9.toByte()) as suspend CoroutineScope.() -> Unit
        model.viewModelScope.launch(block = search)
    }
    val handler: (Any?, Any?) -> Unit = remember(card, onPick) { { torrent, link -> onPick(card, torrent, link) } }
    val current = state.value
    // The D-pad starts on the first row once the list is there (requested once a frame, at most 120 times).
    LaunchedEffect(current.torrents.isNotEmpty()) {
        if (current.torrents.isEmpty()) return@LaunchedEffect
        requestFocusOnceComposed(first)
    }
    Column(
        Modifier.fillMaxSize().background(color(Palette.screenBackground)).padding(48.dp, 32.dp, 48.dp, 0.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Торренты", color = color(Palette.textPrimary), style = TextStyles.headline)
        card?.let { Text(listOfNotNull(it.title, it.year?.toString()).joinToString(", "), color = color(Palette.textSecondary), style = TextStyles.body) }
        if (current.labels.isNotEmpty()) {
            Text(current.labels.joinToString("   "), color = color(Palette.textSecondary), style = TextStyles.bodySmall)
        }
        val message = loadError ?: current.error ?: when {
            current.loading -> "Поиск раздач…"
            current.resolvingId != null -> "Получаем ссылку на раздачу…"
            card != null && current.torrents.isEmpty() -> "Раздач не найдено"
            else -> null
        }
        message?.let { Text(it, color = color(if (current.error != null || loadError != null) Palette.error else Palette.textSecondary), style = TextStyles.body) }
        LazyColumn(
            Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(0.dp, 8.dp, 0.dp, 48.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(current.torrents.size) { index ->
                ContentFunction(model, handler, first, state, 2.toByte()).invoke(this, index, currentComposer, 0)
            }
        }
    }
}

/**
 * One torrent of the list: its title, then the tracker, the size, the seeders and leechers, the quality and the date
 * added; [selected] marks the torrent last played, OK calls [onClick].
 */
@Composable
fun torrentItem(torrent: Torrent, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    var focused by remember { mutableStateOf(false) }
    val quality = torrent.quality
    val facts = listOfNotNull(
        torrent.tracker,
        torrent.sizeText,
        "Сиды: ${torrent.seeders}",
        "Пиры: ${torrent.leechers}",
        quality?.let { q -> listOfNotNull(q.resolution, q.source, q.codec, if (q.hdr) "HDR" else null).joinToString(" ").takeIf { it.isNotBlank() } },
        torrent.added,
    )
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
            .background(if (focused) color(Palette.accent) else if (selected) color(Palette.buttonFocused) else color(Palette.buttonContainer))
            .onFocusChanged { focused = it.isFocused }
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        Text(torrent.title ?: "", color = color(if (focused) Palette.onAccent else Palette.textPrimary), style = TextStyles.title, maxLines = 2)
        Text(facts.joinToString(" · "), color = color(if (focused) Palette.onAccent else Palette.textSecondary), style = TextStyles.bodySmall)
    }
}
