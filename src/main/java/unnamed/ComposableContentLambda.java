/*
 * Packs seven bodies into one three-argument function, choosing the body by the kind byte and
 * reading its two captured values from this$0 and this$1. Kinds 0 to 5 are composable content:
 * each casts the second argument to a Composer and the third to an int of change flags, and emits
 * content only when shouldSkip returns true, otherwise calling skipToGroupEnd. Any other kind
 * instead takes a text layout result plus a start and end index, resolves a typeface from the
 * layout's font settings and sets it as a span over that range of the captured Spannable.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.CardReactions;

public final class ComposableContentLambda implements ComposeFunction {
    public final byte kind;
    public final Object this$0;
    public final Object this$1;

    public ComposableContentLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.this$0 = first;
        this.this$1 = second;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Shared scratch value: kind 3 sets it to 1 when its string is present, and the default
        // kind uses its initial 0 as the slant when the layout gives none.
        int i = 0;
        Object captured1 = this.this$1;
        Object captured0 = this.this$0;
        switch (b) {
            case 0: {
                ListState listState = (ListState) captured0;
                ComposableLambda content = (ComposableLambda) captured1;
                ColumnScope columnScope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // Kinds 0 to 5 use the same test: the low flag bit plus whether (flags & 17)
                // differs from 16. For example, flags 16 pass (0, false) and flags 1 pass (1,
                // true).
                if (composer.shouldSkip(flags & 1, (flags & 17) != 16)) {
                    // Reads the theme through the composer's theme local and provides its text
                    // style around a remembered lambda that wraps the list state and content as
                    // kind 1.
                    TextComposables.provideStyle(((ThemeState) composer.consume(ThemeLocals.localTheme)).textStyle, AutofillUtils.rememberLambda(311252164, new ColumnContent(listState, content, (byte) 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String str = (String) captured0;
                String str2 = (String) captured1;
                ScopeHolder scopeHolder = (ScopeHolder) first;
                Composer composer2 = (Composer) second;
                int flags = (Integer) third;
                scopeHolder.getClass();
                if (composer2.shouldSkip(flags & 1, (flags & 17) != 16)) {
                    // Label is str2 alone when str is null, otherwise str2, ": " and str joined;
                    // for example "Genre" and "Drama" give "Genre: Drama". The text is drawn at 13
                    // sp in medium weight.
                    TextComposables.text(str != null ? StringFormatter.concat(str2, ": ", str) : str2, null, 0L, ComposeUtils.sp(13), null, TextWeight.medium, 0L, null, 0L, 0, false, 1, 0, null, null, composer2, 199680, 3072, 122838);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String str3 = (String) captured0;
                Card card = (Card) captured1;
                Scope scope = (Scope) first;
                Composer composer3 = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer3.shouldSkip(flags & 1, (flags & 17) != 16)) {
                    CardComposables.cardTitle(str3, card.title, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String str4 = (String) captured0;
                Callback callback = (Callback) captured1;
                Scope scope2 = (Scope) first;
                Composer composer4 = (Composer) second;
                int flags = (Integer) third;
                scope2.getClass();
                if (composer4.shouldSkip(flags & 1, (flags & 17) != 16)) {
                    // A non-null string marks the chip selected (i = 1), which switches its
                    // container and content colors from the surface tokens to the accent tokens.
                    if (str4 != null) {
                        i = 1;
                    }
                    ChipStyle defaultStyle = FilterDefaults.style;
                    ChipShape shape = FilterDefaults.shape(FilterSizes.defaultShape(), 30);
                    ChipBorder border = FilterDefaults.border(1.0f, 29);
                    ChipColors colors = FilterDefaults.colors(i != 0 ? ColorTokens.accent : ColorTokens.surface, i != 0 ? ColorTokens.onAccent : ColorTokens.onSurface, ColorTokens.onSurface, ColorTokens.outline, 0L, 0L, composer4, 240);
                    // The wrapper around callback is rebuilt only when the callback changed or
                    // nothing is remembered yet, so recomposition reuses the same action object
                    // while the callback stays the same.
                    boolean changed = composer4.changed(callback);
                    Object rememberedValue = composer4.rememberedValue();
                    if (changed || rememberedValue == ComposerMarkers.EMPTY) {
                        rememberedValue = new CallbackWrapper(callback, (byte) 4);
                        composer4.updateRemembered(rememberedValue);
                    }
                    // The chip's label lambda receives the same selected flag derived from the
                    // string.
                    CardComposables.filterChip((Action) rememberedValue, null, false, border, shape, colors, null, null, AutofillUtils.rememberLambda(334870332, new ReminderPromptAction(i != 0), composer4), composer4, 0, 384, 3886);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Action action = (Action) captured0;
                CardReactions cardReactions = (CardReactions) captured1;
                Scope scope3 = (Scope) first;
                Composer composer5 = (Composer) second;
                int flags = (Integer) third;
                scope3.getClass();
                if (composer5.shouldSkip(flags & 1, (flags & 17) != 16)) {
                    CardComposables.reactionButton(action, false, AutofillUtils.rememberLambda(-853990898, new WatchlistItem(cardReactions, (byte) 5), composer5), composer5, 432);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Matcher matcher = (Matcher) captured0;
                Provider provider = (Provider) captured1;
                ColumnScope columnScope2 = (ColumnScope) first;
                Composer composer6 = (Composer) second;
                int flags = (Integer) third;
                columnScope2.getClass();
                if (composer6.shouldSkip(flags & 1, (flags & 17) != 16)) {
                    // Reads the provider's current value as a float on each pass and renders the
                    // progress indicator with the captured matcher.
                    ProgressIndicator.render(((Number) provider.getValue()).floatValue(), matcher, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Spannable spannable = (Spannable) captured0;
                FontHolder fontHolder = (FontHolder) captured1;
                TextLayoutResult textLayoutResult = (TextLayoutResult) first;
                int start = (Integer) second;
                int end = (Integer) third;
                FontRequest fontRequest = textLayoutResult.fontRequest;
                TextWeight weight = textLayoutResult.weight;
                // Missing layout settings fall back before resolving: weight to normal, slant to 0
                // and synthesis to 65535.
                if (weight == null) {
                    weight = TextWeight.normal;
                }
                TextSlant slant = textLayoutResult.slant;
                int slantValue = slant != null ? slant.value : i;
                TextSynthesis synthesis = textLayoutResult.synthesis;
                int synthesisValue = synthesis != null ? synthesis.value : 65535;
                FontFamilyHolder fontFamilyHolder = (FontFamilyHolder) fontHolder.resolver;
                Font font = ((FontLoader) fontFamilyHolder.loader).resolve(fontRequest, weight, slantValue, synthesisValue);
                Typeface typeface;
                // An already resolved font yields its typeface directly; otherwise a new FontCache
                // is built over the holder's current cache, stored back as the holder's cache, and
                // asked for the typeface.
                if (font instanceof ResolvedFont) {
                    Object resolved = ((ResolvedFont) font).typeface;
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                } else {
                    FontCache fontCache = new FontCache(font, fontFamilyHolder.cache);
                    fontFamilyHolder.cache = fontCache;
                    typeface = fontCache.getTypeface();
                }
                // The span covers start inclusive to end exclusive; flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take
                // the typeface.
                spannable.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
                return unit;
            }
        }
    }
}
