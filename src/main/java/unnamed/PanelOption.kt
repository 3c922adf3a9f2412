package unnamed

/**
 * The player's panel choices, in panel order (SharedUtils.ShowTabContent, ComposeUtilsKt.EpisodeDetails; also
 * called MediaKind there). PLAYBACK and PLAYLIST open no list of their own; the others open the side panel titled
 * "Файлы раздачи"/"Серии", "Озвучка", "Субтитры", "Качество", "Скорость" and "Таймер сна".
 */
enum class PanelOption {
    PLAYBACK,
    PLAYLIST,
    EPISODES,
    AUDIO,
    SUBTITLES,
    QUALITY,
    SPEED,
    SLEEP_TIMER,
}
