package unnamed;

/**
 * The app's own screen colors (dark TV theme), each a packed Compose Color: an sRGB color keeps its ARGB in the top
 * 32 bits. Written from the names its callers use; the tones follow the dark TV Material tokens (TvColorDarkTokens).
 */
public final class Palette {
    public static final long screenBackground = TvColorDarkTokens.Background;
    public static final long textPrimary = TvColorDarkTokens.OnSurface;
    public static final long textSecondary = TvColorDarkTokens.OnSurfaceVariant;
    public static final long accent = TvColorDarkTokens.Primary;
    public static final long error = TvColorDarkTokens.Error;
    public static final long buttonContainer = TvColorDarkTokens.SurfaceVariant;
    public static final long buttonOutline = TvColorDarkTokens.Border;
    public static final long posterBackground = TvColorDarkTokens.SurfaceVariant;
    public static final long progressTrack = 0x33FFFFFF00000000L;
    public static final long panel = TvColorDarkTokens.SurfaceVariant;
    public static final long outline = TvColorDarkTokens.BorderVariant;
    public static final long textMuted = TvColorDarkTokens.Border;
    public static final long buttonFocused = TvColorDarkTokens.PrimaryContainer;
    public static final long surface = TvColorDarkTokens.SurfaceVariant;
    public static final long onAccent = TvColorDarkTokens.OnPrimary;
    public static final long focusedText = TvColorDarkTokens.InverseOnSurface;
}
