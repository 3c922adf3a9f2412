/*
 * Static helpers that wrap Android builder constructors and setters for custom typeface fallback
 * chains, font families and window insets, so callers reach these classes through plain static
 * calls. These platform builders exist only on API 29 and later, so callers need a version check
 * first.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.WindowInsets;

public abstract class PlatformBuilders {
	public static Typeface.CustomFallbackBuilder newCustomFallbackBuilder(FontFamily fontFamily) {
		return new Typeface.CustomFallbackBuilder(fontFamily);
	}

	public static FontFamily.Builder newFontFamilyBuilder(Font font) {
		return new FontFamily.Builder(font);
	}

	public static WindowInsets.Builder newWindowInsetsBuilder(WindowInsets windowInsets) {
		return new WindowInsets.Builder(windowInsets);
	}

	/**
	 * The body is empty, so calling it has no effect.
	 */
	public static void doNothingA() {
	}

	/**
	 * Families are tried in the order they are added, after the one passed to the constructor.
	 */
	public static void addCustomFallback(Typeface.CustomFallbackBuilder build, FontFamily fontFamily) {
		build.addCustomFallback(fontFamily);
	}

	/**
	 * Each insets setter changes the passed builder in place and returns nothing, so callers keep
	 * their own builder reference to call build().
	 */
	public static void setSystemWindowInsets(WindowInsets.Builder build, Insets insets) {
		build.setSystemWindowInsets(insets);
	}

	/**
	 * Builds the same kind of builder as newFontFamilyBuilder, seeded with the given font.
	 */
	public static FontFamily.Builder newFamilyBuilder(Font font) {
		return new FontFamily.Builder(font);
	}

	public static void doNothingB() {
	}

	public static void setSystemGestureInsets(WindowInsets.Builder build, Insets insets) {
		build.setSystemGestureInsets(insets);
	}

	public static void setMandatorySystemGestureInsets(WindowInsets.Builder build, Insets insets) {
		build.setMandatorySystemGestureInsets(insets);
	}

	public static void setTappableElementInsets(WindowInsets.Builder build, Insets insets) {
		build.setTappableElementInsets(insets);
	}

	public static void setStableInsets(WindowInsets.Builder build, Insets insets) {
		build.setStableInsets(insets);
	}
}
