package unnamed

/**
 * При [userVolume] больше нуля вызывает [PlaybackState.ramp]; при нулевом — переводит [playbackState]
 * к [persisted], если текущие значения с ним ещё не совпадают.
 */
internal class VolumeRamp(
    private val userVolume: Float,
    private val playbackState: PlaybackState,
    private val persisted: Selection,
) {
    suspend operator fun invoke() {
        // Any positive volume ramps, and the persisted selection is never applied.
        if (userVolume > 0f) playbackState.ramp(
            userVolume, playbackState.volume.value,
        )
        // Переход выполняется, только если цель задана и состояние ещё не равно [persisted].
        if (userVolume == 0f) {
            playbackState.target?.let { t ->
                if (playbackState.selection.value != persisted ||
                    playbackState.volume.value != persisted
                ) {
                    // Runs the seek coroutine exclusively in the playback state's own scope.
                    Coroutines2.runExclusive(
                        playbackState.scope,
                        PlaybackSeekCoroutine(playbackState, persisted, t),
                    )
                }
            }
        }
    }
}
