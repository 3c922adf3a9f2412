package unnamed

// What one remote key does on the player screen (PlayerActivity.onKeyActionClicked picks one per key press, then
// carries it out). Written from that caller: each is compared by equals or read for its step.

/** OK or the play/pause key: toggles playback. */
object PlayPauseAction

/** Shows the controls (the timeline) or restarts their auto-hide. */
object ShowOverlayAction

/** OK while a seek is pending: applies it. */
object ConfirmSeekAction

/** ← on a settings row that is not adjustable: closes the section back to the buttons. */
object CloseSettingsAction

/** OK while the sleep prompt shows: extends the sleep timer by 15 minutes. */
object ExtendSleepAction

/** ↓ on the timeline: applies the pending seek and opens the buttons. */
object OpenButtonsAction

/** ↑ on the buttons: back to the timeline. */
object OpenTimelineAction

/** A key swallowed (a repeat after a mode change, or any key while loading). */
object ConsumeAction

/** A key the player leaves to the default dispatch. */
object IgnoreAction

/** ← / → and the rewind / fast-forward keys: one seek step back (-1) or forward (1). */
class SeekStepAction(@JvmField val direction: Int)

/** ← / → on an adjustable settings row: one step down (-1) or up (1). */
class SettingStepAction(@JvmField val step: Int)

/**
 * What one Back press undoes on the player screen (PlayerBackPressCallback, which dispatches on the ordinal): exit
 * from a modal (loading or nothing to play), close the settings panel, cancel a seek, close up-next, dismiss the hint,
 * leave the buttons, hide the controls, or nothing (the press goes on to the activity).
 */
enum class BackAction { MODAL, PANEL, SEEK, UP_NEXT, HINT, BUTTONS, CONTROLS, NOTHING }
