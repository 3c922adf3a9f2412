package unnamed;

/** A subtitle file's format by its extension (PlayerHelper.subtitleFormatOf): SubRip, WebVTT, SSA/ASS, or another. */
public enum TrackType {
    SRT,
    VTT,
    ASS,
    OTHER
}
