package unnamed;

/** CIE XYZ to sRGB conversion of the Material color utilities (as ProfileUtils.lstarToArgb uses it). */
public final class ColorMath {
    /** Rows map XYZ (Y scaled to 100) to linear sRGB. */
    private static final float[][] XYZ_TO_SRGB = {
            {3.2413774792388685F, -1.5376652402851851F, -0.49885366846268053F},
            {-0.9691452513005321F, 1.8758853451067872F, 0.04156585616912061F},
            {0.05562093689691305F, -0.20395524564742123F, 1.0571799111220335F}};

    private ColorMath() {
    }

    /** The opaque ARGB color of an XYZ triple. */
    public static int argbFromXyz(float x, float y, float z) {
        int r = delinearized(XYZ_TO_SRGB[0][0] * x + XYZ_TO_SRGB[0][1] * y + XYZ_TO_SRGB[0][2] * z);
        int g = delinearized(XYZ_TO_SRGB[1][0] * x + XYZ_TO_SRGB[1][1] * y + XYZ_TO_SRGB[1][2] * z);
        int b = delinearized(XYZ_TO_SRGB[2][0] * x + XYZ_TO_SRGB[2][1] * y + XYZ_TO_SRGB[2][2] * z);
        return 0xFF000000 | (r & 255) << 16 | (g & 255) << 8 | b & 255;
    }

    /** A linear channel (0..100) to its sRGB byte (0..255), the inverse of ProfileUtils.srgbToLinear. */
    public static int delinearized(float linear) {
        float normalized = linear / 100.0F;
        float delinearized = normalized <= 0.0031308F ? normalized * 12.92F : 1.055F * (float) Math.pow(normalized, 1.0 / 2.4) - 0.055F;
        return Math.max(0, Math.min(255, Math.round(delinearized * 255.0F)));
    }
}
