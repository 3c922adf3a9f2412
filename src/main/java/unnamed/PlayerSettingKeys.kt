package unnamed

// The settings panel's choices (PlayerAction: SettingsItem.key), as SettingsListBuilder builds them and
// PlaybackActionHandler / SettingsListBuilder.applyChange carry them out. Written from those callers.

/** A voice (translation) to switch to. */
data class SelectVoiceAction(@JvmField val voice: String) : PlayerAction

/** A quality (height in lines) to switch to. */
data class SelectQualityAction(@JvmField val quality: Int) : PlayerAction

/** A playback speed. */
data class SpeedAction(@JvmField val speed: Float) : PlayerAction

/** A sleep-timer choice. */
data class SleepAction(@JvmField val sleepTime: SkipMode) : PlayerAction

/** An embedded subtitle track (its index among the file's text tracks). */
data class EmbeddedTrackAction(@JvmField val index: Int) : PlayerAction

/** A subtitle file of the torrent (its index among the subtitle files). */
data class ExternalSubtitleAction(@JvmField val index: Int) : PlayerAction

/** Subtitles off. */
object OffAction : PlayerAction

/** The subtitle size (adjustable). */
object SubtitleSizeKey : PlayerAction

/** The subtitle background (adjustable). */
object SubtitleBackgroundKey : PlayerAction

/** The subtitle offset, in 0.5 s steps (adjustable). */
object SubtitleOffsetKey : PlayerAction

/** Night audio on or off (adjustable; choosing it toggles). */
object NightAudioKey : PlayerAction
