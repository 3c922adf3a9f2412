@file:JvmName("ScreenParts")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.tv.kimix.data.model.Card
import coil3.ImageLoader
import coil3.compose.AsyncImage

// Small app composables the screens in ComposeScreens call (Java calls each in compiled form:
// its parameters, then the Composer and the `$changed` int, then `$default` where it has defaults).

private fun color(packed: Long) = Color(packed.toULong())

/** A remote image, such as a QR code, loaded by the app's image loader. */
@Composable
fun remoteImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier? = null,
    contentScale: ContentScale? = null,
    alpha: Float = 1f,
) {
    AsyncImage(model, contentDescription, modifier ?: Modifier, contentScale = contentScale ?: ContentScale.Fit, alpha = alpha)
}

/** A poster loaded by [imageLoader], cropped to its box. */
@Composable
fun posterImage(
    model: Any?,
    placeholder: Painter?,
    modifier: Modifier?,
    imageLoader: ImageLoader,
    contentScale: ContentScale? = null,
    contentDescription: String?,
) {
    AsyncImage(
        model, contentDescription, imageLoader, modifier ?: Modifier, placeholder = placeholder,
        contentScale = contentScale ?: ContentScale.Crop,
    )
}

/** The loading state of a screen: a progress ring in the middle. */
@Composable
fun loadingIndicator() {
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        CircularProgressIndicator(color = color(Palette.accent))
    }
}

/** The error state of a screen: the message and a retry button. */
@Composable
fun errorMessage(message: String?, onRetry: () -> Unit, modifier: Modifier?) {
    Column((modifier ?: Modifier).fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(message ?: "", color = color(Palette.textSecondary), style = TextStyles.body)
        Spacer(Modifier.height(16.dp))
        // Its label: VariantSwitchLambda variant 2 ("Повторить").
        outlinedButton(onRetry, null, Palette.buttonContainer, Palette.textPrimary, Palette.buttonOutline, VariantSwitchLambda(2.toByte()) as @Composable RowScope.() -> Unit)
    }
}

/** The empty state of a screen: one centred line of text. */
@Composable
fun emptyMessage(text: String, modifier: Modifier?) {
    Column((modifier ?: Modifier).fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(text, color = color(Palette.textSecondary), style = TextStyles.body)
    }
}

/** An outlined button with a one-line label. */
@Composable
fun outlinedButton(label: String, onClick: () -> Unit, modifier: Modifier?, containerColor: Long, contentColor: Long, borderColor: Long) {
    outlinedButton(onClick, modifier, containerColor, contentColor, borderColor) { Text(label, maxLines = 1) }
}

/** An outlined button in the given colours whose [content] draws its label. */
@Composable
private fun outlinedButton(onClick: () -> Unit, modifier: Modifier?, containerColor: Long, contentColor: Long, borderColor: Long, content: @Composable RowScope.() -> Unit) {
    OutlinedButton(
        onClick, modifier ?: Modifier,
        colors = ButtonDefaults.outlinedButtonColors(containerColor = color(containerColor), contentColor = color(contentColor)),
        border = BorderStroke(1.dp, color(borderColor)), content = content,
    )
}

/**
 * The app's logo as the first commit draws it (LogoAnimation over IconPaths): the square with the play mark grows in,
 * its eight frame pieces fly in one after another, the letters fade in and a highlight sweeps across, about 1.5 s
 * from when it first shows. The logo is 210.83 by 53.33 units; it is drawn 48 dp high.
 */
@Composable
fun logo(modifier: Modifier?) {
    val logo = remember { LogoAnimation(Palette.accent, (210.83f.toRawBits().toLong() shl 32) or (53.33f.toRawBits().toLong() and 0xFFFFFFFFL)) }
    val time = remember { Animatable(0f) }
    val name = stringResource(app.tv.kimix.R.string.app_name)
    LaunchedEffect(logo) { time.animateTo(1520f, tween(1520, easing = LinearEasing)) }
    Canvas(
        (modifier ?: Modifier).size(width = (48f * 210.83f / 53.33f).dp, height = 48.dp)
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
            .semantics { contentDescription = name },
    ) {
        val t = time.value
        scale(size.height / 53.33f, Offset.Zero) {
            logo.animateIn(this, t)
            for (piece in logo.items) logo.drawItem(this, piece as LogoPiece, t)
            // The letters: the first commit's drawing of them is lost; they fade in after the square (460 ms).
            val lettersAlpha = LogoAnimation.phase(t, 460, 400)
            if (lettersAlpha > 0f) for (letter in logo.secondaryPaths) drawPath(letter as Path, color(Palette.accent), lettersAlpha)
            LogoAnimation.drawProgressGlow(this, t)
        }
    }
}

/** A link shown as text (a TV has no browser to open it in). */
@Composable
fun urlText(url: String, modifier: Modifier?) {
    Text(url, modifier ?: Modifier, color = color(Palette.accent), style = TextStyles.body)
}

/** The highlighted background of a code chip. */
@Composable
fun focusedBackground(modifier: Modifier, shape: Shape): Modifier = modifier.background(color(Palette.buttonContainer), shape)

/**
 * The server-address dialog as its callers open it (the device-link screen, the settings): TextUtilsCompat's
 * serverAddressDialog on the address every request uses ([AppPrefs.getBaseUrl]). Saving stores the typed address
 * as it is ([AppPrefs.setBaseUrl] drops trailing slashes) and hands it to [onConfirm]; the second button cancels.
 */
@Composable
fun serverDialog(onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
    TextUtilsCompat.serverAddressDialog(
        AppPrefs.getBaseUrl(),
        { address ->
            AppPrefs.setBaseUrl(address.trim())
            onConfirm(AppPrefs.getBaseUrl())
        },
        onDismiss, "https://", "Сохранить", "Отмена", onDismiss, 5, currentComposer, 0,
    )
}

/** One poster card: the poster and the title under it; OK opens it, a long press opens its menu. */
@Composable
fun cardItem(card: Card, onCardClick: (Any?) -> Unit, onCardMenu: (Any?) -> Unit) {
    Column(
        Modifier.width(146.dp).clip(RoundedCornerShape(8.dp))
            .combinedClickable(onLongClick = { onCardMenu(card) }) { onCardClick(card) },
    ) {
        AsyncImage(
            card.poster, card.title,
            Modifier.fillMaxWidth().height(219.dp).background(color(Palette.posterBackground)),
            contentScale = ContentScale.Crop,
        )
        Text(
            card.title ?: "", Modifier.padding(top = 6.dp), color = color(Palette.textPrimary), style = TextStyles.bodySmall,
            maxLines = 1, overflow = TextOverflow.Ellipsis,
        )
    }
}

/** Rows of cards, each under its title; with [onRowOpen], OK on a row's title opens that row (its key). */
@Composable
fun cardRows(rows: List<*>, onCardClick: (Any?) -> Unit, onCardMenu: (Any?) -> Unit, onRowOpen: ((Any?) -> Unit)?) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(24.dp, 24.dp, 24.dp, 120.dp)) {
        items(rows.filterIsInstance<SectionItem>(), key = { it.key }) { row ->
            val title = if (onRowOpen == null) Modifier else Modifier.clip(RoundedCornerShape(8.dp)).clickable { onRowOpen(row.key) }
            Text(row.title, title.padding(vertical = 12.dp), color = color(Palette.textPrimary), style = TextStyles.title)
            LazyRow(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                items(row.cards, key = { it.id }) { card -> cardItem(card, onCardClick, onCardMenu) }
            }
        }
    }
}

/** A grid of cards that asks for the next page when its last cards come into view. */
@Composable
fun cardGrid(cards: List<*>, onCardClick: (Any?) -> Unit, onCardMenu: (Any?) -> Unit, onLoadMore: () -> Unit) {
    val list = cards.filterIsInstance<Card>()
    LazyVerticalGrid(
        GridCells.Adaptive(146.dp), Modifier.fillMaxSize(), contentPadding = PaddingValues(24.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp), verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        itemsIndexed(list, key = { _, card -> card.id }) { index, card ->
            if (index >= list.size - 6) LaunchedEffect(list.size) { onLoadMore() }
            cardItem(card, onCardClick, onCardMenu)
        }
    }
}

/** A new FocusRequester, stored in the composer's current remembered slot (the caller's `remember`). */
fun newFocusRequester(composer: androidx.compose.runtime.Composer): androidx.compose.ui.focus.FocusRequester =
    androidx.compose.ui.focus.FocusRequester().also { composer.updateRememberedValue(it) }

/** A playback time as m:ss, or h:mm:ss from an hour on. */
fun formatTime(ms: Long): String {
    val total = (ms / 1000L).coerceAtLeast(0L)
    val h = total / 3600L
    val m = total % 3600L / 60L
    val s = total % 60L
    return if (h > 0L) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}
