package unnamed;

/**
 * What PlayerEventHandler does after an audio-output error (it dispatches on the ordinal): nothing for a non-audio
 * error, downmix multichannel sound to stereo, retry, retry without tunneling, or give up.
 */
public enum AudioRecoveryAction {
    NOT_AUDIO,
    DOWNMIX,
    RETRY,
    RETRY_WITHOUT_TUNNEL,
    GIVE_UP
}
