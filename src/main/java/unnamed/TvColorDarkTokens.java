package unnamed;

/**
 * The dark color tokens of the TV Material theme (androidx.tv.material3, which is not served), in
 * the order of its token object. Each value is a packed Compose Color: an sRGB color keeps its
 * ARGB in the top 32 bits. The comment names the palette tone behind each token. The theme's
 * surfaceTint token is primary, so it has no entry of its own.
 */
public final class TvColorDarkTokens {
    public static final long Background = 0xFF1C1B1F00000000L; // Neutral10
    public static final long Border = 0xFF938F9900000000L; // NeutralVariant60
    public static final long BorderVariant = 0xFF49454F00000000L; // NeutralVariant30
    public static final long Error = 0xFFF2B8B500000000L; // Error80
    public static final long ErrorContainer = 0xFF8C1D1800000000L; // Error30
    public static final long InverseOnSurface = 0xFF31303300000000L; // Neutral20
    public static final long InversePrimary = 0xFF6750A400000000L; // Primary40
    public static final long InverseSurface = 0xFFE6E1E500000000L; // Neutral90
    public static final long OnBackground = 0xFFE6E1E500000000L; // Neutral90
    public static final long OnError = 0xFF60141000000000L; // Error20
    public static final long OnErrorContainer = 0xFFF9DEDC00000000L; // Error90
    public static final long OnPrimary = 0xFF381E7200000000L; // Primary20
    public static final long OnPrimaryContainer = 0xFFEADDFF00000000L; // Primary90
    public static final long OnSecondary = 0xFF332D4100000000L; // Secondary20
    public static final long OnSecondaryContainer = 0xFFE8DEF800000000L; // Secondary90
    public static final long OnSurface = 0xFFE6E1E500000000L; // Neutral90
    public static final long OnSurfaceVariant = 0xFFCAC4D000000000L; // NeutralVariant80
    public static final long OnTertiary = 0xFF49253200000000L; // Tertiary20
    public static final long OnTertiaryContainer = 0xFFFFD8E400000000L; // Tertiary90
    public static final long Primary = 0xFFD0BCFF00000000L; // Primary80
    public static final long PrimaryContainer = 0xFF4F378B00000000L; // Primary30
    public static final long Scrim = 0xFF00000000000000L; // Neutral0
    public static final long Secondary = 0xFFCCC2DC00000000L; // Secondary80
    public static final long SecondaryContainer = 0xFF4A445800000000L; // Secondary30
    public static final long Surface = 0xFF1C1B1F00000000L; // Neutral10
    public static final long SurfaceVariant = 0xFF49454F00000000L; // NeutralVariant30
    public static final long Tertiary = 0xFFEFB8C800000000L; // Tertiary80
    public static final long TertiaryContainer = 0xFF633B4800000000L; // Tertiary30

    private TvColorDarkTokens() {
    }
}
