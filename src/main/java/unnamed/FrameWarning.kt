package unnamed

/** What the frame check found that makes the app offer lite mode (UiHelpers.checkSlowFrames). */
enum class FrameWarning {
    /** Too many frames took longer than the display's frame budget. */
    SlowFrames,
}
