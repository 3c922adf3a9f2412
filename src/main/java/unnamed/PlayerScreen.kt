/*
 * Draws the player over a PlayerView and recomposes as the controller's snapshot states change:
 * controls mode, current and skipped intro, error text, the idle timer's flag and lastAction. The
 * mode decides the layers. HIDDEN shows only the notices; any other mode adds the Timeline;
 * BUTTONS and PANEL add the buttons row; PANEL with a SettingsScreen in lastAction also adds the
 * Panel. A button stores its section in lastAction and switches to PANEL. Panel rows pass their
 * key to PlaybackActionHandler: kind 0 when the row gains focus, kind 1 when it is clicked.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.tv.kimix.ui.player.PlayerActivity

// The player screen (PlayerActivity's content; PlayerScreenContent calls it): the video, and over it what the
// controller's states say: the timeline with the title and times, the buttons row, the settings panel, the
// skip-intro notice (OK on it skips) or the skipped intro's label, the sleep notice and the toast. The keys are
// PlayerActivity's; focus moves over the buttons and the panel's rows, OK on a row carries it out
// (PlaybackActionHandler). Written from the states its callers keep.

@Composable
fun PlayerScreen(activity: PlayerActivity) {
    // Without a controller nothing is drawn, and the release effect below is never registered.
    val controller = activity.controller ?: return
    // The player lives as long as its screen: released when the screen's content goes (the activity is destroyed).
    DisposableEffect(controller) {
        // Keyed on the controller, so a new controller instance disposes this effect and releases
        // the old player first.
        onDispose { controller.player.release() }
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // The factory runs once for the view and there is no update lambda, so the player and
        // subtitle view are bound only at creation.
        AndroidView(
            factory = { context ->
                PlayerView(context).apply {
                    // The built-in media3 controls are off; every overlay here is drawn by this
                    // screen.
                    useController = false
                    player = controller.player
                    // The subtitles object takes this view's subtitle view before applyStyle is
                    // called.
                    controller.subtitles.subtitleView = subtitleView
                    controller.subtitles.applyStyle()
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
        val controls = controller.controls
        // Reading .value here subscribes the screen to mode changes; the cast is needed because
        // the state is untyped.
        val mode = controls.mode.value as ControlsMode
        // Null while no intro segment is current; only then is the skip notice replaced by the
        // skipped-intro label branch.
        val intro = controller.overlayController.apiService.currentIntro.value as Segment?
        if (intro != null && mode == ControlsMode.HIDDEN) {
            // The key handler leaves OK to this notice while an intro is current: OK on it skips the intro.
            val skip = remember { FocusRequester() }
            Notice(
                "Пропустить заставку · OK",
                Modifier.align(Alignment.BottomEnd).focusRequester(skip).clickable { controller.skipIntro() },
            )
            // Keyed on the segment, so focus is requested once per new intro, not on every
            // recomposition.
            LaunchedEffect(intro) { skip.requestFocus() }
        } else if (controller.overlayController.apiService.skippedIntro.value != null && mode == ControlsMode.HIDDEN) {
            Box(Modifier.align(Alignment.BottomEnd).padding(32.dp), content = VariantSwitchLambda(11.toByte()) as @Composable BoxScope.() -> Unit)
        }
        (controller.errorText.value as String?)?.let { Notice(it, Modifier.align(Alignment.Center)) }
        // Compared with true because the state is untyped; PrefsState.scheduleSleep and finish set
        // it back to false.
        if (controller.idleTimer.enabled.value == true) {
            Notice("Пауза через 1 мин · OK — ещё 15 мин", Modifier.align(Alignment.TopEnd))
        }
        // The timeline shows in every mode except HIDDEN.
        if (mode != ControlsMode.HIDDEN) {
            Timeline(controller, mode, Modifier.align(Alignment.BottomCenter))
        }
        if (mode == ControlsMode.PANEL) {
            // A safe cast: if lastAction holds something other than a section, PANEL mode draws no
            // panel.
            val screen = controls.lastAction.value as? SettingsScreen
            if (screen != null) {
                Panel(controller, screen, Modifier.align(Alignment.CenterEnd))
            }
        }
        // Placed last in the Box so it stacks above every other layer.
        ToastHost()
    }
}

@Composable
private fun Notice(text: String, modifier: Modifier) {
    Text(
        text, color = Color.White, fontSize = 16.sp,
        modifier = modifier.padding(32.dp).background(Color(0xCC000000), RoundedCornerShape(8.dp)).padding(12.dp),
    )
}

@Composable
private fun Timeline(controller: PlaybackController, mode: ControlsMode, modifier: Modifier) {
    val seek = controller.overlayController.userRepository
    // A negative pending position means no seek is pending. At 90000, for example, the bar and the
    // left time show the seek target instead of the playback position.
    val pending = seek.pendingPosition.longValue
    val position = if (pending >= 0) pending else controller.lastPosition.longValue
    // Clamped so an unknown, negative duration shows as 0.
    val duration = maxOf(0L, controller.durationHolder.longValue)
    val state = controller.playlist.currentState()
    Column(
        modifier.fillMaxWidth().background(Color(0xB3000000)).padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(state.title ?: "", color = Color.White, fontSize = 20.sp)
        val item = controller.playlist.titleAt(controller.playlist.selectedIndex.intValue)
        val quality = controller.playlist.qualityLabel()
        // The item title is kept only when it is not blank and differs from the show title. For
        // example, an item equal to the title with quality "720p" gives "720p"; a blank item with
        // a null quality gives an empty line, which is skipped.
        val line = listOfNotNull(item.takeIf { it.isNotBlank() && item != state.title }, quality).joinToString(" · ")
        if (line.isNotEmpty()) {
            Text(line, color = Color(0xFFB0B0B0), fontSize = 14.sp)
        }
        // Called in compiled form with the composer and changed 0; the last flag is true while a
        // seek is pending.
        SeekBar(position, controller.player.bufferedPosition, duration, pending >= 0, currentComposer, 0)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(formatTime(position), color = Color.White, fontSize = 14.sp)
            // isPlaying is a plain getter, not snapshot state, so the glyph refreshes only when
            // something else recomposes the timeline.
            Text(if (controller.player.isPlaying) "▶" else "❚❚", color = Color.White, fontSize = 14.sp)
            Text(formatTime(duration), color = Color.White, fontSize = 14.sp)
        }
        if (mode == ControlsMode.BUTTONS || mode == ControlsMode.PANEL) {
            Buttons(controller, mode)
        }
    }
}

/** The buttons row: each opens its settings section. */
@Composable
private fun Buttons(controller: PlaybackController, mode: ControlsMode) {
    // Rebuilt on each composition. Episodes appears only with more than one playlist item, and
    // Quality only when the current source maps to a variant id.
    val sections = buildList {
        if (controller.playlist.itemCount() > 1) add(SettingsScreen.EPISODES to "Серии")
        add(SettingsScreen.AUDIO to "Звук")
        add(SettingsScreen.SUBTITLES to "Субтитры")
        if (MediaMapping.variantIdOf(controller.playlist.currentState().source) != null) add(SettingsScreen.QUALITY to "Качество")
        add(SettingsScreen.SPEED to "Скорость")
        add(SettingsScreen.SLEEP to "Таймер сна")
    }
    // Only the first button gets a requester, so entering BUTTONS always focuses the leftmost
    // section.
    val first = remember { FocusRequester() }
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        sections.forEachIndexed { index, (screen, label) ->
            var focused by remember { mutableStateOf(false) }
            Text(
                label, color = if (focused) Color.Black else Color.White, fontSize = 16.sp,
                modifier = (if (index == 0) Modifier.focusRequester(first) else Modifier)
                    .onFocusChanged { focused = it.isFocused }
                    .clickable {
                        // The Panel reads its section from lastAction, and PANEL mode is what
                        // draws it; the auto-hide is then restarted.
                        controller.controls.lastAction.value = screen
                        controller.controls.setMode(ControlsMode.PANEL)
                        controller.controls.resetAutoHide()
                    }
                    .background(if (focused) Color.White else Color(0x33FFFFFF), RoundedCornerShape(6.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
    // Runs on every mode change but moves focus only on entering BUTTONS, so opening PANEL leaves
    // focus to the panel.
    LaunchedEffect(mode) {
        if (mode == ControlsMode.BUTTONS) first.requestFocus()
    }
}

/** The open settings section: its rows; focus on a row makes it the one ← → step, OK carries it out. */
@Composable
private fun Panel(controller: PlaybackController, screen: SettingsScreen, modifier: Modifier) {
    // Rows are rebuilt from the controller's state on every composition.
    val items = controller.stateSync.buildItems(screen) as List<SettingsItem>
    val start = remember(screen) { FocusRequester() }
    // The start row is the first marked scrollTo or checked, else the first row with a key. For
    // example, [caption, Off, Track1 ✓] gives 2, and with nothing checked it gives 1; all captions
    // give -1, and then focus is not requested.
    val startIndex = items.indexOfFirst { it.scrollTo || it.checked }.let { if (it >= 0) it else items.indexOfFirst { row -> row.key != null } }
    Column(
        modifier.width(PlayerStyle.panelWidth.dp).background(Color(0xE6101010)).verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        items.forEachIndexed { index, item ->
            val key = item.key
            // Caption rows have no key: they are plain text, never focusable and never handled.
            if (key == null) {
                Text(item.title, color = Color(0xFF9E9E9E), fontSize = 13.sp, modifier = Modifier.padding(top = 8.dp))
                return@forEachIndexed
            }
            var focused by remember { mutableStateOf(false) }
            Column(
                (if (index == startIndex) Modifier.focusRequester(start) else Modifier)
                    .fillMaxWidth()
                    .onFocusChanged {
                        focused = it.isFocused
                        // Focus alone runs kind 0, so moving over rows retargets ← →; carrying a
                        // row out needs the click's kind 1.
                        if (it.isFocused) PlaybackActionHandler(controller, key, 0.toByte()).invoke()
                    }
                    .clickable(enabled = item.enabled) { PlaybackActionHandler(controller, key, 1.toByte()).invoke() }
                    .border(if (focused) 2.dp else 0.dp, if (focused) Color.White else Color.Transparent, RoundedCornerShape(6.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
            ) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(item.title, color = if (item.enabled) Color.White else Color.Gray, fontSize = 15.sp)
                    when {
                        // A selector row shows its value between arrows; otherwise a checked row
                        // shows a tick, and a row that is neither shows nothing.
                        item.isSelector -> Text("◀  ${item.value ?: ""}  ▶", color = Color.White, fontSize = 15.sp)
                        item.checked -> Text("✓", color = Color.White, fontSize = 15.sp)
                    }
                }
                item.subtitle?.let { Text(it, color = Color(0xFFB0B0B0), fontSize = 12.sp) }
                // The fraction is scaled and truncated: 0.456 shows as 45 %.
                item.progress?.let { Text("${(it * 100).toInt()} %", color = Color(0xFFB0B0B0), fontSize = 12.sp) }
            }
        }
    }
    // Keyed on the section, so switching sections refocuses the new section's start row through
    // its freshly remembered requester.
    LaunchedEffect(screen) {
        if (startIndex >= 0) start.requestFocus()
    }
}
