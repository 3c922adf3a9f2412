/*
 * Static helpers for a Compose TV client. They slice text around a text-field selection, choose a
 * text direction and hit-test Compose outlines (isPointInsideShape hands rounded corners to
 * isInsideEllipse and other shapes to isPointInPath). They also read pointer-change state, format
 * strings, durations and log lines, and binary-search a newline-separated byte list. The
 * composables each open a restart group, skip their body when the composer reports unchanged
 * arguments, and close by registering a lambda that calls them again with the same arguments. The
 * filterable picker keeps its query, filtered list and priority list in composer slots, so it must
 * be called from the same position in the composition each time.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import app.tv.kimix.data.model.Card;
import app.tv.kimix.data.model.OnlineFound;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.IntStream;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.core.os.ExecutorCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.media3.common.MediaItem;
import java.util.concurrent.Executor;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.internal.Util;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okio.ByteString;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.tv.material3.ButtonColors;
import androidx.tv.material3.ButtonDefaults;
import androidx.tv.material3.ButtonKt;
import androidx.tv.material3.ButtonScale;
import androidx.tv.material3.ButtonShape;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public abstract class Strings {
    /**
     * Returns up to length characters that end at the lower bound of the selection, with styles
     * kept. Example: selection minimum 5 and length 3 give start 2 and the slice [2,5); length 10
     * gives start -5, which is clamped to 0, so the slice is [0,5).
     */
    public static final AnnotatedString getTextBeforeCursor(TextFieldValue $this$getTextBeforeCursor, int length) {
        AnnotatedString annotatedText = $this$getTextBeforeCursor.getAnnotatedString();
        long selection = ComposeInterop.textFieldSelection($this$getTextBeforeCursor);
        // textRangeMin takes the smaller end of the packed selection, so a selection dragged
        // backwards still yields the text in front of it, and a collapsed cursor uses the cursor
        // position.
        int selectionMin = ComposeInterop.textRangeMin(selection);
        int start = selectionMin - length;
        // On subtraction overflow the start falls back to 0
        return annotatedText.subSequence(Math.max(0, ((selectionMin ^ start) & (length ^ selectionMin)) < 0 ? 0 : start),
                ComposeInterop.textRangeMin(selection));
    }

    /**
     * Picks the direction for the character at offset. When the text is not empty and the offset
     * shares a line with the character before or after it, the bidi run direction at the offset is
     * used; otherwise the paragraph direction is used. Offset 0 skips the before check and offset
     * == length skips the after check, so no offset outside the text is queried.
     */
    public static final ResolvedTextDirection resolveWordOffset(TextLayoutResult textLayout, int offset) {
        TextLayoutInput textLayoutHolder = textLayout.getLayoutInput();
        MultiParagraph wordBoundaries = textLayout.getMultiParagraph();
        // Empty text goes straight to the paragraph direction at the bottom.
        if (textLayoutHolder.getText().getText().length() != 0) {
            int classification = wordBoundaries.getLineForOffset(offset);
            if (offset != 0 && classification == wordBoundaries.getLineForOffset(offset - 1)
                    || offset != textLayoutHolder.getText().getText().length() && classification == wordBoundaries.getLineForOffset(offset + 1)) {
                return textLayout.getBidiRunDirection(offset);
            }
        }
        return textLayout.getParagraphDirection(offset);
    }

    /**
     * Rectangles use half-open edges: left and top are inside, right and bottom are outside, so a
     * rect spanning 0..100 contains x=0 but not x=100. Rounded rectangles pass the same box test
     * first and then a corner test, and Generic outlines go to the path test. Any other Outline
     * subtype throws NoWhenBranchMatchedException.
     */
    public static boolean isPointInsideShape(Outline shape, float x, float y) {
        if (!(shape instanceof Outline.Rectangle)) {
            if (shape instanceof Outline.Rounded) {
                RoundRect roundRect = ((Outline.Rounded) shape).getRoundRect();
                float right = roundRect.getRight();
                float top = roundRect.getTop();
                float bottom = roundRect.getBottom();
                float left = roundRect.getLeft();
                // Each corner radius is a packed long, with the x radius as float bits in the high
                // 32 bits and the y radius in the low 32. The coordinates below fix which index is
                // which corner: index 0 is measured from left/top, 1 from right/top, 2 from
                // right/bottom and 3 from left/bottom.
                long topRightRadius = ComposeInterop.roundRectCornerRadius(roundRect, 1);
                long bottomLeftRadius = ComposeInterop.roundRectCornerRadius(roundRect, 3);
                long bottomRightRadius = ComposeInterop.roundRectCornerRadius(roundRect, 2);
                long topLeftRadius = ComposeInterop.roundRectCornerRadius(roundRect, 0);
                if (x < left || x >= right || y < top || y >= bottom) {
                    return false;
                }
                // The fast corner test is used only when the two radii on each side fit inside
                // that side: horizontal pairs at most the width and vertical pairs at most the
                // height. Example: width 100 with top radii 60 + 60 = 120 fails, and control drops
                // to the path test below.
                if (Float.intBitsToFloat((int) (topLeftRadius >> 32)) + Float.intBitsToFloat((int) (topRightRadius >> 32)) <= right - left) {
                    if (Float.intBitsToFloat((int) (bottomLeftRadius >> 32)) + Float.intBitsToFloat((int) (bottomRightRadius >> 32)) <= right - left) {
                        if (Float.intBitsToFloat((int) (topLeftRadius & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (bottomLeftRadius & 0xFFFFFFFFL)) <= bottom - top) {
                            if (Float.intBitsToFloat((int) (topRightRadius & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (bottomRightRadius & 0xFFFFFFFFL)) <= bottom - top) {
                                // These are the centres of the four corner ellipses. A point left
                                // of topLeftX and above topLeftY lies in the top-left corner
                                // square and must also lie inside that ellipse.
                                float topLeftX = left + Float.intBitsToFloat((int) (topLeftRadius >> 32));
                                float topLeftY = top + Float.intBitsToFloat((int) (topLeftRadius & 0xFFFFFFFFL));
                                float topRightX = right - Float.intBitsToFloat((int) (topRightRadius >> 32));
                                float topRightY = top + Float.intBitsToFloat((int) (topRightRadius & 0xFFFFFFFFL));
                                float bottomRightX = right - Float.intBitsToFloat((int) (bottomRightRadius >> 32));
                                float bottomRightY = bottom - Float.intBitsToFloat((int) (bottomRightRadius & 0xFFFFFFFFL));
                                float bottomLeftY = bottom - Float.intBitsToFloat((int) (bottomLeftRadius & 0xFFFFFFFFL));
                                float bottomLeftX = left + Float.intBitsToFloat((int) (bottomLeftRadius >> 32));
                                // Corner squares are checked in order, and a point in none of them
                                // is in the straight-edged body and counts as inside. The point
                                // already passed the box test and each branch needs, for example,
                                // x < left + rx, so every radius handed to isInsideEllipse here is
                                // positive and no division by zero occurs.
                                if (x < topLeftX && y < topLeftY) {
                                    return isInsideEllipse(x, y, topLeftX, topLeftY, ComposeInterop.roundRectCornerRadius(roundRect, 0));
                                }
                                if (x < bottomLeftX && y > bottomLeftY) {
                                    return isInsideEllipse(x, y, bottomLeftX, bottomLeftY, ComposeInterop.roundRectCornerRadius(roundRect, 3));
                                }
                                if (x > topRightX && y < topRightY) {
                                    return isInsideEllipse(x, y, topRightX, topRightY, ComposeInterop.roundRectCornerRadius(roundRect, 1));
                                }
                                if (x > bottomRightX && y > bottomRightY) {
                                    return isInsideEllipse(x, y, bottomRightX, bottomRightY, ComposeInterop.roundRectCornerRadius(roundRect, 2));
                                }
                                return true;
                            }
                        }
                    }
                }
                // Corner radii overlap: fall back to an exact path test
                androidx.compose.ui.graphics.Path obtain = AndroidPath_androidKt.Path();
                // A fresh path holding the exact rounded rectangle is built on each call for the
                // intersection test.
                obtain.addRoundRect(roundRect, androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
                return isPointInPath(x, y, obtain);
            }
            if (shape instanceof Outline.Generic) {
                return isPointInPath(x, y, ((Outline.Generic) shape).getPath());
            }
            throw new NoWhenBranchMatchedException();
        }
        // Rectangle case, using the half-open edge rule described above.
        Rect floatRect = ((Outline.Rectangle) shape).getRect();
        return floatRect.getLeft() <= x && x < floatRect.getRight() && floatRect.getTop() <= y && y < floatRect.getBottom();
    }

    /**
     * Tests a point against a path by intersecting the path with a 0.01-wide square centred on the
     * point. Any non-empty intersection counts as a hit, so a point within about 0.005 of the
     * filled area also counts. Example: point (10,10) gives the square 9.995..10.005 on both axes.
     */
    public static final boolean isPointInPath(float xCoordinate, float yCoordinate, androidx.compose.ui.graphics.Path path) {
        float left = xCoordinate - 0.005f;
        float top = yCoordinate - 0.005f;
        float right = xCoordinate + 0.005f;
        float bottom = yCoordinate + 0.005f;
        AndroidPath pathHolder = (AndroidPath) AndroidPath_androidKt.Path();
        // NaN coordinates give NaN edges and raise IllegalStateException instead of returning
        // false.
        boolean valid = !Float.isNaN(left) && !Float.isNaN(top) && !Float.isNaN(right) && !Float.isNaN(bottom);
        if (!valid) throw new IllegalStateException("Invalid rectangle, make sure no value is NaN");
        RectF tempRect = null;
        if (tempRect == null) {
            tempRect = new RectF();
        }
        tempRect.set(left, top, right, bottom);
        Path axisAlignedClipPath = pathHolder.getInternalPath();
        RectF rectF = tempRect;
        rectF.getClass();
        axisAlignedClipPath.addRect(rectF, Path.Direction.CCW);
        AndroidPath clippedPath = (AndroidPath) AndroidPath_androidKt.Path();
        // pathIntersect fills clippedPath from the given path and the small square, and the
        // emptiness of clippedPath alone decides the answer.
        ComposeInterop.pathIntersect(clippedPath, path, pathHolder);
        boolean isEmpty = clippedPath.getInternalPath().isEmpty();
        // Both scratch paths are reset only after isEmpty has been read, because resetting clears
        // the result. The caller's path is not passed to reset here.
        clippedPath.reset();
        pathHolder.reset();
        return !isEmpty;
    }

    /**
     * bounds packs the width as an int in the high 32 bits and the height in the low 32, while
     * position packs two floats. The edges count as inside: with bounds 100x50, x=100 is in,
     * x=100.5 is out, and any negative coordinate is out.
     */
    public static final boolean isOutOfBounds(PointerInputChange pointerEventItem, long bounds) {
        long position = ComposeInterop.pointerPosition(pointerEventItem);
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        return (x > ((int) (bounds >> 32))) | (x < 0.0f) | (y < 0.0f) | (y > ((int) (bounds & 0xFFFFFFFFL)));
    }

    /**
     * Same test as isOutOfBounds, but when pointerIsTouch is true the allowed area grows by the
     * handle width and height on every side. For other pointers the factor is 0 and the result
     * matches isOutOfBounds. Example: width 100 and handle width 20 make x=115 inside for touch
     * but outside for a mouse.
     */
    public static final boolean isOutOfBoundsWithHandle(PointerInputChange pointerEventItem, long bounds, long handleSize) {
        boolean isCursorHandle = ComposeInterop.pointerIsTouch(pointerEventItem);
        long position = ComposeInterop.pointerPosition(pointerEventItem);
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        float factor = isCursorHandle ? 1.0f : 0.0f;
        float handleWidth = Float.intBitsToFloat((int) (handleSize >> 32)) * factor;
        float handleHeight = Float.intBitsToFloat((int) (handleSize & 0xFFFFFFFFL)) * factor;
        return (x > ((int) (bounds >> 32)) + handleWidth) | (x < -handleWidth) | (y < -handleHeight) | (y > ((int) (bounds & 0xFFFFFFFFL)) + handleHeight);
    }

    /**
     * True only for handle types 3 and 4.
     */
    public static boolean isDragHandleType(int handleType) {
        return handleType == 3 || handleType == 4;
    }

    /**
     * Uses the ellipse inequality (dx/rx)^2 + (dy/ry)^2 <= 1 with the packed radii (x high, y
     * low). Example: radii 10,10, centre (10,10) and point (3,3) give 49/100 + 49/100 = 0.98,
     * inside; point (2,2) gives 0.64 + 0.64 = 1.28, outside.
     */
    public static final boolean isInsideEllipse(float pointX, float pointY, float ellipseCenterX, float ellipseCenterY, long radii) {
        float dx = pointX - ellipseCenterX;
        float dy = pointY - ellipseCenterY;
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xFFFFFFFFL));
        return (dx * dx) / (radiusX * radiusX) + (dy * dy) / (radiusY * radiusY) <= 1.0f;
    }

    /**
     * Always throws. The getClass call makes a null key fail with NullPointerException before the
     * message is built.
     */
    public static final void missingArgument(String key) {
        key.getClass();
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key +
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly.");
    }

    /**
     * Lenient formatter that fills each "%s" in turn. It first turns every argument into a string
     * in place, so when the caller passes an explicit array, that array is overwritten. A null
     * template becomes the text "null". Example: "a %s b" with arguments 1 and 2 gives "a 1 b
     * [2]".
     */
    public static String formatWithPlaceholders(String template, Object... arguments) {
        String templateString = String.valueOf(template);
        int numPlaceholders = 0;
        for (int i = 0; i < arguments.length; i++) {
            Object argument = arguments[i];
            Object valueString;
            if (argument == null) {
                valueString = "null";
            } else {
                try {
                    // An exception from toString does not escape. It is logged at WARNING and
                    // replaced by a marker holding the class name and identity hash, so formatting
                    // always completes.
                    valueString = argument.toString();
                } catch (Exception e) {
                    String objectToString = argument.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(argument));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
                    valueString = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            arguments[i] = valueString;
        }
        // The capacity is only an initial estimate, the template length plus 16 per argument; the
        // builder grows if it needs more.
        StringBuilder builder = new StringBuilder(templateString.length() + (arguments.length * 16));
        int templateStart = 0;
        // Stops when the arguments run out or no "%s" is left, and any extra "%s" stays in the
        // output as written. Example: "%s and %s" with one argument x gives "x and %s".
        for (; numPlaceholders < arguments.length; numPlaceholders++) {
            int templateIndex = templateString.indexOf("%s", templateStart);
            if (templateIndex == -1) {
                break;
            }
            builder.append(templateString, templateStart, templateIndex);
            builder.append(arguments[numPlaceholders]);
            // Moves past the two characters of the "%s" just replaced.
            templateStart = templateIndex + 2;
        }
        builder.append(templateString, templateStart, templateString.length());
        // Arguments without a placeholder are appended in square brackets
        if (numPlaceholders < arguments.length) {
            builder.append(" [");
            builder.append(arguments[numPlaceholders]);
            for (int i = numPlaceholders + 1; i < arguments.length; i++) {
                builder.append(", ");
                builder.append(arguments[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * A null input gives "" instead of throwing. Locale.ROOT keeps the result independent of the
     * device locale.
     */
    public static String toLowerRoot(String $this$toLowerRoot) {
        if ($this$toLowerRoot == null) {
            return "";
        }
        String lowerCase = $this$toLowerRoot.toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    /**
     * Lowercases and then trims, so "  AbC " becomes "abc" and null becomes "".
     */
    public static String normalizeText(String text) {
        String lowerCase = toLowerRoot(text);
        return lowerCase.trim();
    }

    /**
     * Packs four values into 15-bit fields at bits 0, 15, 30 and 45, always sets bit 63, and
     * leaves bits 60 to 62 clear, so the result is negative and never 0. Each input is masked to
     * its low 15 bits, so 0x8001 is stored as 1. Example: (1,2,0,0) gives 0x8000000000010001.
     */
    public static long packFourShorts(int first, int second, int third, int fourth) {
        return 0x8000000000000000L
                | (long) (first & 0x7FFF)
                | (long) (second & 0x7FFF) << 15
                | (long) (third & 0x7FFF) << 30
                | (long) (fourth & 0x7FFF) << 45;
    }

    /**
     * Movement since the previous event, or 0 when the change was already consumed.
     */
    public static final long getSelectionOffset(PointerInputChange $this$getSelectionOffset) {
        return resolveSelectionOffset($this$getSelectionOffset, false);
    }

    /**
     * Movement since the previous event, even when the change was consumed.
     */
    public static final long getSelectionOffsetAlways(PointerInputChange $this$getSelectionOffsetAlways) {
        return resolveSelectionOffset($this$getSelectionOffsetAlways, true);
    }

    /**
     * Subtracts the previous position from the current one, both packed Offsets, via offsetMinus.
     * With includeStart false, a consumed change reports 0L, so movement another handler already
     * took is ignored.
     */
    public static final long resolveSelectionOffset(PointerInputChange item, boolean includeStart) {
        long itemOffset = ComposeInterop.pointerPreviousPosition(item);
        long sum = ComposeInterop.offsetMinus(ComposeInterop.pointerPosition(item), itemOffset);
        if (!includeStart) {
            boolean atEdges = item.isConsumed();
            if (atEdges) return 0L;
        }
        return sum;
    }

    /**
     * True when the pointer moved at all, whether or not it was consumed; 0L means both packed
     * components are zero bits.
     */
    public static final boolean hasSelection(PointerInputChange $this$hasSelection) {
        long selectionOffset = resolveSelectionOffset($this$hasSelection, true);
        return selectionOffset != 0L;
    }

    /**
     * Clears the bits of mask 0x700 from the decor view's system-UI visibility flags and keeps
     * every other bit. Example: visibility 0x704 becomes 0x004.
     */
    public static void hideSystemBars(Window window) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility((~0x700) & visibility);
    }

    /**
     * Computes 1 - e^(-1000 / (friction * intervalMs)). Example: friction 2 and interval 500 give
     * exponent -1, so the factor is about 0.632; a larger product moves the exponent toward 0 and
     * shrinks the factor. A zero friction or interval makes the exponent -Infinity, exp gives 0,
     * and the result is 1.
     */
    public static float computeDecayFactor(float friction, int intervalMs) {
        float exponent = -1.0f / (friction * (float) intervalMs / 1000.0f);
        return 1.0f - (float) Math.exp(exponent);
    }

    /**
     * Builds a Card from a search hit; the getClass calls make a null argument throw
     * NullPointerException. The id is "found:" + type + ":" + ref, so type x with ref 42 gives
     * "found:x:42". The serial flag picks both the category and the media kind.
     */
    public static final Card toCard(OnlineFound onlineFound, String type) {
        onlineFound.getClass();
        type.getClass();
        String cardId = "found:" + type + ":" + onlineFound.ref;
        boolean isSerial = onlineFound.serial;
        String category = isSerial ? "serial" : "film";
        String media = isSerial ? "tv" : "movie";
        String title = onlineFound.title;
        String originalTitle = onlineFound.originalTitle;
        String poster = onlineFound.poster;
        // A poster starting with "/" is resolved through ImageUrls, since the comparison is
        // case-sensitive and only a leading slash matters. Any other value is kept as is, and null
        // stays null.
        String posterAbsolute = poster != null ? StringsKt.startsWith(poster, "/", false) ? ImageUrls.INSTANCE.resolve(poster) : poster : null;
        int year = onlineFound.year;
        Integer boxedYear = year;
        // A year of 0 or below becomes null, so the card carries no year.
        Integer validYear = year > 0 ? boxedYear : null;
        return new Card(cardId, 0, media, category, title, originalTitle, posterAbsolute, validYear, null, -254);
    }

    /**
     * Builds the media item from the string form of the Uri.
     */
    public static final MediaItem uriToMediaItem(Uri uri) {
        String uriString = uri.toString();
        return MediaItem.fromUri(uriString);
    }

    /**
     * Temporarily rewrites the shared MotionEvent. When filterAction is set, its action code
     * becomes 3, and its location is shifted by minus the packed offset (x high, y low). Example:
     * offset (10,20) and an event at (50,60) mean the action sees (40,40). After the action runs,
     * location and action are put back so later consumers see the original event. A PointerEvent
     * without a MotionEvent is rejected.
     */
    public static final void transformPointerEvent(PointerEvent eventBatch, long offset, Function1 action, boolean filterAction) {
        MotionEvent event = eventBatch.getMotionEvent$ui_release();
        if (event == null) {
            throw new IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.");
        }
        int originalAction = event.getAction();
        if (filterAction) event.setAction(3);
        event.offsetLocation(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
        action.invoke(event);
        event.offsetLocation(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
        event.setAction(originalAction);
    }

    public static final void drawLabelText(String labelText, Composer composer, int changeFlags) {
        composer.startRestartGroup(-404184950);
        // shouldExecute gets whether the low two flag bits differ from 2, plus the force bit. When
        // it returns false the body is skipped and the previous output stays.
        boolean shouldExecute = composer.shouldExecute((changeFlags & 3) != 2, changeFlags & 1);
        if (shouldExecute) {
            long fontSize = TextUnitKt.getSp(11);
            long onSurfaceColor = Palette.textSecondary;
            // An 11sp label in the secondary text colour, padded 12dp at the start, 10dp at the
            // top, 0 at the end and 4dp at the bottom.
            ComposeInterop.text(labelText, ComposeInterop.paddingStartTopEndBottomDp(Modifier.Companion, 12.0F, 10.0F, 0.0F, 4.0F), onSurfaceColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda calls this composable again with the same label and flags when
            // state it read changes.
            recomposeScope.updateScope(new DrawLabelLambda((byte) 0, changeFlags, labelText));
        }
    }

    public static final void drawMenuSection(String text, Modifier modifier, Float weight, Function0 onClick, Composer composer, int changeFlags, int defaultFlags) {
        composer.startRestartGroup(302287810);
        // Change bits per parameter: text 4 when changed and 2 when not, modifier 32/16, weight
        // 256/128 (or 0x180 when left at its default), onClick 2048/1024.
        int flags = changeFlags | (composer.changed(text) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        int defaultWeight = defaultFlags & 4;
        Float resolvedWeight = weight;
        if (defaultWeight != 0) {
            flags |= 0x180;
        } else {
            flags |= composer.changed(weight) ? 256 : 128;
        }
        flags |= composer.changedInstance(onClick) ? 2048 : 1024;
        // Mask 0x493 covers the low bits of all four slots. The value 1170 is 2 + 16 + 128 + 1024,
        // meaning every slot reports unchanged, which is the case in which skipping is allowed.
        if (composer.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // A defaulted weight, flagged by bit 4 of defaultFlags, is replaced by null before it
            // reaches the label lambda.
            resolvedWeight = defaultWeight != 0 ? null : resolvedWeight;
            ButtonDefaults defaults = ButtonDefaults.INSTANCE;
            Shape cornerShape = ComposeInterop.roundedCornerShapeDp(12.0F);
            // The same 12dp rounded shape is used for all five button states, and scale 1.0 in
            // every state keeps the button from growing on focus or press.
            ButtonShape shape = defaults.shape(cornerShape, cornerShape, cornerShape, cornerShape, cornerShape);
            ButtonScale scale = defaults.scale(1.0F, 1.0F, 1.0F, 1.0F, 1.0F);
            ButtonColors colors = defaults.colors(0L /* Color.Transparent */, Palette.textSecondary, Palette.textPrimary, Palette.screenBackground, 0L, 0L, 0L, 0L, composer, 0, 240);
            // flags >> 9 & 0xE moves onClick's change bits into the first parameter slot of
            // Button: 2048 >> 9 = 4 and 1024 >> 9 = 2. The content lambda draws the text with the
            // resolved weight.
            ButtonKt.Button(onClick, SizeKt.fillMaxWidth(modifier, 1.0F), null, false, scale, null, shape, colors, 0.0F, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(551706034, true, new TextLabelLambda(text, resolvedWeight, (byte) 2), composer, 54),
                    composer, flags >> 9 & 0xE, 384, 3884);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ValueFormatterAction(text, modifier, resolvedWeight, onClick, changeFlags, defaultFlags));
        }
    }

    public static final void drawSearchField(String query, Function1 onValueChange, Function0 action, Composer composer, int changeFlags) {
        composer.startRestartGroup(-1664333987);
        // Only query (4/2) and action (256/128) are checked with the composer; the other bits come
        // from changeFlags.
        int flags = changeFlags | (composer.changed(query) ? 4 : 2) | (composer.changedInstance(action) ? 256 : 128);
        // 146 is 2 + 16 + 128 under mask 0x93, meaning the checked slots all report unchanged.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            long textColor = Palette.textPrimary;
            FontFamily fontFamily = FontFamily.Companion.getDefault();
            long fontSize = TextUnitKt.getSp(14);
            TextStyle style = ComposeInterop.textStyle(textColor, fontSize, fontFamily);
            Brush solidColor = ComposeInterop.solidColorBrush(Palette.accent);
            Modifier modifier = ComposeInterop.paddingStartTopEndBottomDp(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F);
            // The key handler is kept in a slot and rebuilt only when action reports changed (bits
            // 0x380 equal to 256), so a new action is wired in while an unchanged one reuses the
            // stored wrapper.
            boolean changed = (flags & 0x380) == 256;
            Object obj = composer.rememberedValue();
            if (changed || obj == Composer.Companion.getEmpty()) {
                obj = new ActionLambda(action, (byte) 3);
                composer.updateRememberedValue(obj);
            }
            // Full-width field with 12dp bottom padding, a 14sp default-font style in the primary
            // colour, an accent cursor brush, the remembered key handler and a decoration lambda
            // that receives the query.
            BasicTextFieldKt.BasicTextField(query, onValueChange, KeyInputModifierKt.onKeyEvent(modifier, (Function1) obj), true, false, style, null, null, true, 0, 0, null, null, null, solidColor,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-345905382, true, new TextLambda(query, (byte) 4), composer, 54), composer, flags & 0xE | 0x6000030, 0, 16088);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DrawSearchFieldLambda(query, onValueChange, action, changeFlags, (byte) 5));
        }
    }

    /**
     * Always throws IllegalArgumentException. Example: input "abc", index 1 and expected "digit"
     * give "Expected digit at index 1, but was 'b'". An index outside the input makes charAt throw
     * StringIndexOutOfBoundsException first.
     */
    public static final void throwUnexpectedChar(String input, int index, String expected) {
        StringBuilder sb = new StringBuilder("Expected ");
        sb.append(expected);
        sb.append(" at index ");
        sb.append(index);
        sb.append(", but was '");
        sb.append(input.charAt(index));
        sb.append("'");
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Keeps the low 16 bits of index, shifts them up 8 and sets the low byte to 7. Example: 3
     * gives 0x307 = 775, and 0x10003 gives the same 775.
     */
    public static final int packTypeTag(int index) {
        return (index & 0xFFFF) << 8 | 7;
    }

    /**
     * Picker dialog with a search field. A query held in composition state filters items by title,
     * and while the query is blank a priority list of items matched by value is also built. Both
     * lists, with the callbacks and keyboard controller, go to the dialog body lambda.
     */
    public static final void drawFilterableList(String selectedOption, ArrayList items, Function1 onQueryChange, Function0 content, String allOption, List priorityValues, boolean moreThanThreshold, Function1 onQueryClear, Composer composer, int changeFlags, int defaultFlags) {
        onQueryChange.getClass();
        content.getClass();
        composer.startRestartGroup(-1665558405);
        // The selectedOption bits are computed only when the caller has not already supplied them
        // in bits 1 to 2 of changeFlags.
        int flags = (changeFlags & 6) == 0 ? (composer.changed(selectedOption) ? 4 : 2) | changeFlags : changeFlags;
        flags = flags | (composer.changed(items) ? 32 : 16) | (composer.changedInstance(onQueryChange) ? 256 : 128);
        // defaultFlags bits 0x10, 0x20 and 0x80 mark allOption, priorityValues and onQueryClear as
        // left at their defaults; such slots get both change bits set instead of a composer check.
        int defaultAllOption = defaultFlags & 0x10;
        String allLabel = allOption;
        if (defaultAllOption != 0) {
            flags |= 0x6000;
        } else if ((changeFlags & 0x6000) == 0) {
            flags |= composer.changed(allOption) ? 16384 : 8192;
        }
        int defaultPriority = defaultFlags & 0x20;
        List priorityList = priorityValues;
        if (defaultPriority != 0) {
            flags |= 0x30000;
        } else {
            flags |= composer.changed(priorityValues) ? 131072 : 65536;
        }
        // The moreThanThreshold slot is always given its unchanged bit here, and dirtyFlags below
        // clears that slot again.
        flags |= 0x80000;
        int defaultOnClear = defaultFlags & 0x80;
        Function1 clearCallback = onQueryClear;
        if (defaultOnClear != 0) {
            flags |= 0xC00000;
        } else {
            flags |= composer.changedInstance(onQueryClear) ? 8388608 : 4194304;
        }
        String resolvedAllLabel;
        // 4793490 is 0x492492, the pattern in which every slot under mask 0x492493 reports
        // unchanged; only then may the body be skipped.
        if (composer.shouldExecute((flags & 0x492493) != 4793490, flags & 1)) {
            composer.startDefaults();
            List emptyList = CollectionsKt.emptyList();
            Object empty = Composer.Companion.getEmpty();
            int dirtyFlags;
            // On a restart with valid defaults, the defaults group is skipped and the values
            // passed in are used as they are.
            if ((changeFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyFlags = flags & ~0x380000;
            } else {
                if (defaultAllOption != 0) {
                    // Fixed default label used when allOption is defaulted.
                    allLabel = "\u0412\u0441\u0435";
                }
                if (defaultPriority != 0) {
                    priorityList = emptyList;
                }
                // Outside a skipped defaults group the passed flag is replaced: it is true for 40
                // or more items, so 39 gives false and 40 gives true.
                moreThanThreshold = items.size() >= 40;
                dirtyFlags = flags & ~0x380000;
                if (defaultOnClear != 0) {
                    Object clearObj = composer.rememberedValue();
                    // The default clear callback is created once and kept in a slot, so
                    // recompositions see the same instance.
                    if (clearObj == empty) {
                        clearObj = new DispatchFunction2((byte) 16);
                        composer.updateRememberedValue(clearObj);
                    }
                    clearCallback = (Function1) clearObj;
                }
            }
            composer.endDefaults();
            Object queryObj = composer.rememberedValue();
            if (queryObj == empty) {
                // The query starts empty and lives in the composition, so recomposition keeps what
                // the user typed.
                queryObj = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(queryObj);
            }
            MutableState currentValue = (MutableState) queryObj;
            // The software keyboard controller comes from the composition local and may be null.
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Object scopeObj = composer.rememberedValue();
            // Reuses the stored scope or creates and stores one on first composition.
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) (scopeObj == empty ? rememberCompositionScope(composer) : scopeObj)).getCoroutineScope();
            boolean thresholdChanged = composer.changed(moreThanThreshold);
            Object effectObj = composer.rememberedValue();
            if (thresholdChanged || effectObj == empty) {
                effectObj = new SyncLambda(moreThanThreshold, scope, null);
                composer.updateRememberedValue(effectObj);
            }
            // Keyed on Unit, so the effect starts when this call enters the composition and
            // recomposition does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectObj, composer, 6);
            String queryValue = (String) currentValue.getValue();
            int itemsFlags = dirtyFlags & 0x70;
            boolean itemsChanged = itemsFlags == 32;
            // Matches are recomputed only when the query value changes or the items slot reports
            // changed (bit 32); otherwise the stored list is reused.
            boolean matchesInvalid = composer.changed(queryValue) | itemsChanged;
            Object matchesObj = composer.rememberedValue();
            if (matchesInvalid || matchesObj == empty) {
                // A blank query matches every item
                if (StringsKt.isBlank((String) currentValue.getValue())) {
                    matchesObj = items;
                } else {
                    ArrayList filtered = new ArrayList<>();
                    for (Object item : items) {
                        // Case-insensitive substring test against the trimmed query, so " ab "
                        // matches the title "Cabin".
                        if (StringsKt.contains((CharSequence) ((PickOption) item).title, StringsKt.trim((CharSequence) (String) currentValue.getValue()).toString(), true)) {
                            filtered.add(item);
                        }
                    }
                    matchesObj = filtered;
                }
                composer.updateRememberedValue(matchesObj);
            }
            List matches = (List) matchesObj;
            String priorityQuery = (String) currentValue.getValue();
            // Priority results are recomputed when the query, items or priorityValues (bit 131072)
            // change.
            boolean priorityInputsChanged = itemsFlags == 32 | (dirtyFlags & 0x70000) == 131072;
            boolean priorityInvalid = composer.changed(priorityQuery) | priorityInputsChanged;
            Object priorityObj = composer.rememberedValue();
            if (priorityInvalid || priorityObj == empty) {
                // Priority items are only shown while the query is blank
                if (StringsKt.isBlank((String) currentValue.getValue())) {
                    ArrayList prioritized = new ArrayList<>();
                    emptyList = prioritized;
                    // For each id in priority order, the first item whose value equals it is
                    // added. Ids with no item are skipped, a repeated id adds the item again, and
                    // the order follows the priority list. Example: priority [b, a] over items a,
                    // b, c gives [b, a].
                    for (String priorityId : (List<String>) priorityList) {
                        Iterator iterator = items.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!Intrinsics.areEqual(((PickOption) candidate).value, priorityId));
                        PickOption found = (PickOption) candidate;
                        if (found != null) {
                            prioritized.add(found);
                        }
                    }
                }
                // When the query is not blank, the empty list taken from CollectionsKt is stored,
                // so no priority items appear.
                composer.updateRememberedValue(emptyList);
                priorityObj = emptyList;
            }
            List priorityMatches = (List) priorityObj;
            resolvedAllLabel = allLabel;
            // The Function0 named content is passed as the dialog's dismiss request, and the
            // dialog body is the FilterLambda built from all the state above.
            AndroidDialog_androidKt.Dialog(
                    content,
                    null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(
                        -1179069244, true,
                        new FilterLambda(selectedOption, moreThanThreshold, keyboard, clearCallback, resolvedAllLabel, onQueryChange, priorityMatches, matches, currentValue, scope),
                        composer, 54
                    ),
                    composer,
                    390,
                    2);
        } else {
            composer.skipToGroupEnd();
            // A skipped call keeps the label that was passed in.
            resolvedAllLabel = allLabel;
        }

        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda gets the resolved label, priority list, threshold flag and clear
            // callback, so a restart reuses the values computed here.
            recomposeScope.updateScope(new FilterableListRestartLambda(
                    selectedOption,
                    items,
                    onQueryChange,
                    content,
                    resolvedAllLabel,
                    priorityList,
                    moreThanThreshold,
                    clearCallback,
                    changeFlags,
                    defaultFlags
            ));
        }
    }

    // rememberCoroutineScope(): a scope tied to the composition, kept in the current slot.
    private static Object rememberCompositionScope(Composer composer) {
        // Keeping the canceller in the slot lets the composer cancel the scope when this slot is
        // forgotten.
        Object canceller = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    public static final void drawTimeRemainingLabel(OverlayState timeRemaining, Composer composer, int changeFlags) {
        composer.startRestartGroup(1460778562);
        int flags = (composer.changed(timeRemaining) ? 4 : 2) | changeFlags;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Object indicatorVisible = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (indicatorVisible == empty) {
                // The visibility flag starts false and is kept across recompositions.
                indicatorVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(indicatorVisible);
            }
            MutableState visibilityState = (MutableState) indicatorVisible;
            // The effect key is the time in milliseconds, so a new time value restarts the effect;
            // a null state uses a null key.
            Long effectKey = timeRemaining != null ? Long.valueOf(timeRemaining.timeMs) : null;
            boolean timeChanged = (flags & 0x0E) == 4;
            Object animController = composer.rememberedValue();
            if (timeChanged || animController == empty) {
                // The effect block is rebuilt when timeRemaining reports changed (flag bits 0x0E
                // equal to 4) and receives the state and the visibility flag.
                animController = new ResumableLambda(timeRemaining, visibilityState, null, (byte) 23);
                composer.updateRememberedValue(animController);
            }
            EffectsKt.LaunchedEffect(effectKey, (Function2) animController, composer, 0);
            boolean isVisible = (Boolean) visibilityState.getValue();
            // One 300 ms fast-out-slow-in spec drives both transitions: enter fades in while
            // scaling up from 0.8, and exit fades out while scaling to 1.1.
            FiniteAnimationSpec pressAnimSpec = AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing());
            AnimatedVisibilityKt.AnimatedVisibility(isVisible, null,
                    EnterExitTransitionKt.fadeIn(pressAnimSpec, 0.0F).plus(ComposeInterop.scaleIn(pressAnimSpec, 0.8F)),
                    EnterExitTransitionKt.fadeOut(pressAnimSpec, 0.0F).plus(ComposeInterop.scaleOut(pressAnimSpec, 1.1F)),
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1352153882, true, new LambdaDispatcher(timeRemaining, (byte) 7), composer, 54),
                    composer, 196608, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeState = composer.endRestartGroup();
        if (scopeState != null) {
            scopeState.updateScope(new DrawTimeRemainingLambda(timeRemaining, changeFlags, (byte) 7));
        }
    }

    /**
     * Logs "<queue name> <label left-aligned in 22 columns>: <task name>" at FINE. Example: a
     * 9-character label is followed by 13 spaces; a longer label is not cut.
     */
    public static final void logFormatted(Logger logger, Task logEntry, TaskQueue logTag, String label) {
        StringBuilder sb = new StringBuilder(logTag.getName$okhttp());
        sb.append(' ');
        String formattedLabel = String.format("%-22s", Arrays.copyOf(new Object[]{label}, 1));
        sb.append(formattedLabel);
        sb.append(": ");
        sb.append(logEntry.getName());
        logger.fine(sb.toString());
    }

    public static final void applyImeHints(EditorInfo $this$applyImeHints) {
        // EmojiCompat.get throws when EmojiCompat is not configured, so in that case the
        // EditorInfo is left untouched.
        boolean imeAvailable = EmojiCompat.isConfigured();
        if (!imeAvailable) return;
        EmojiCompat.get().updateEditorInfo($this$applyImeHints);
    }

    /**
     * Binary search over a byte list of lines sorted by unsigned byte order, each ending in a line
     * feed (byte 10). The target is the labels from startLabel onward joined with '.' (byte 46).
     * It returns the matching line as UTF-8, or null. Example: labels [a, b] from index 0 match
     * the line "a.b".
     */
    public static String searchMultiPattern(ByteString byteSequence, ByteString[] labels, int startLabel) {
        int high = byteSequence.size();
        int low = 0;
        while (low < high) {
            int mid;
            // Step back to the start of the line containing the midpoint
            for (mid = (low + high) / 2; mid > -1 && byteSequence.getByte(mid) != 10; mid--) {
            }
            // With no line feed before the midpoint, mid ends at -1 and the line starts at byte 0.
            int lineStart = mid + 1;
            int lengthOffset = 1;
            int lineEnd;
            // Scans forward from one byte after the line start to the next line feed, so every
            // line, the last included, must end in a line feed.
            while (true) {
                lineEnd = lineStart + lengthOffset;
                if (byteSequence.getByte(lineEnd) == 10) {
                    break;
                }
                lengthOffset++;
            }
            int lineLength = lineEnd - lineStart;
            int labelIndex = startLabel;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int byteIndex = 0;
            int compareResult;
            // Compares target and line byte by byte as unsigned values, inserting a dot between
            // labels. labelByteIndex is set to -1 after moving to the next label because the dot
            // step raises it to 0 before that label's first byte.
            while (true) {
                int currentByte;
                if (expectDot) {
                    currentByte = 46;
                    expectDot = false;
                } else {
                    byte labelByte = labels[labelIndex].getByte(labelByteIndex);
                    byte[] labelTable = Util.EMPTY_BYTE_ARRAY;
                    currentByte = labelByte & 0xFF;
                }
                byte lineByte = byteSequence.getByte(lineStart + byteIndex);
                byte[] lineTable = Util.EMPTY_BYTE_ARRAY;
                compareResult = currentByte - (lineByte & 0xFF);
                if (compareResult != 0) {
                    break;
                }
                byteIndex++;
                labelByteIndex++;
                if (byteIndex == lineLength) {
                    break;
                }
                if (labels[labelIndex].size() != labelByteIndex) {
                    continue;
                }
                if (labelIndex == labels.length - 1) {
                    break;
                }
                labelIndex++;
                labelByteIndex = -1;
                expectDot = true;
            }
            // A negative result means the target sorts before this line, so the upper half is
            // dropped at the bottom of the loop; a positive result moves low past this line's line
            // feed.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // On an equal prefix the loop stopped at the end of the line or of the target, so
                // at least one remaining count is 0. Both 0 is an exact match. More target bytes
                // means the target sorts after the line; more line bytes, as with "a.bc" against
                // [a, b], means it sorts before.
                int remainingLine = lineLength - byteIndex;
                int remainingLabels = labels[labelIndex].size() - labelByteIndex;
                labelIndex++;
                int length = labels.length;
                for (; labelIndex < length; labelIndex++) {
                    remainingLabels += labels[labelIndex].size();
                }
                if (remainingLabels >= remainingLine) {
                    if (remainingLabels <= remainingLine) {
                        return byteSequence.substring(lineStart, lineLength + lineStart).string(Charsets.UTF_8);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        // No line matched before the range closed.
        return null;
    }

    /**
     * True for a fresh press (pressed now, not before) that is not consumed.
     */
    public static final boolean shouldShowStartHandle(PointerInputChange $this$shouldShowStartHandle) {
        return !$this$shouldShowStartHandle.isConsumed() && !$this$shouldShowStartHandle.getPreviousPressed() && $this$shouldShowStartHandle.getPressed();
    }

    /**
     * True for a fresh press whether or not it was consumed.
     */
    public static final boolean shouldShowEndHandle(PointerInputChange $this$shouldShowEndHandle) {
        return !$this$shouldShowEndHandle.getPreviousPressed() && $this$shouldShowEndHandle.getPressed();
    }

    /**
     * True for a release (pressed before, not now) that is not consumed.
     */
    public static final boolean isEndAnchorHidden(PointerInputChange $this$isEndAnchorHidden) {
        return !$this$isEndAnchorHidden.isConsumed() && $this$isEndAnchorHidden.getPreviousPressed() && !$this$isEndAnchorHidden.getPressed();
    }

    /**
     * True for a release whether or not it was consumed.
     */
    public static final boolean isCursorHidden(PointerInputChange $this$isCursorHidden) {
        return $this$isCursorHidden.getPreviousPressed() && !$this$isCursorHidden.getPressed();
    }

    /**
     * Yields UTF-16 units, so a supplementary character gives two values.
     */
    public static IntStream charsStream(CharSequence charSequence) {
        return charSequence.chars();
    }

    /**
     * Yields code points, so a supplementary character gives one value where charsStream gives
     * two.
     */
    public static IntStream codePointsStream(CharSequence charSequence) {
        return charSequence.codePoints();
    }

    /**
     * Tasks given to the executor are posted to the handler and run on its thread.
     */
    public static Executor createMainExecutor(Handler handler) {
        return ExecutorCompat.create(handler);
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    /**
     * Formats a signed nanosecond count, rounding half away from zero in the chosen unit; 999,500
     * and 999,500,000 are where rounding reaches the next unit. Example: 1,500,000 gives
     * (1,500,000 + 500,000) / 1,000,000 = 2, shown as "  2 ms"; -1,500,000 gives " -2 ms"; 0 gives
     * (0 - 500) / 1000 = 0, shown as "  0 µs".
     */
    public static final String formatDuration(long durationNs) {
        String formattedAbs;
        if (durationNs <= -999500000L) {
            // Format seconds
            StringBuilder builder = new StringBuilder();
            formattedAbs = builder.append((durationNs - 500000000L) / 1000000000L).append(" s ").toString();
        } else if (durationNs <= -999500L) {
            // Format milliseconds
            StringBuilder builder = new StringBuilder();
            formattedAbs = builder.append((durationNs - 500000L) / 1000000L).append(" ms").toString();
        } else if (durationNs <= 0L) {
            // Format microseconds
            StringBuilder builder = new StringBuilder();
            formattedAbs = builder.append((durationNs - 500L) / 1000L).append(" \u00b5s").toString();
        } else if (durationNs < 999500L) {
            // Format microseconds
            StringBuilder builder = new StringBuilder();
            formattedAbs = builder.append((durationNs + 500L) / 1000L).append(" \u00b5s").toString();
        } else if (durationNs < 999500000L) {
            // Format milliseconds
            StringBuilder builder = new StringBuilder();
            formattedAbs = builder.append((durationNs + 500000L) / 1000000L).append(" ms").toString();
        } else {
            // Format seconds
            StringBuilder builder = new StringBuilder();
            formattedAbs = builder.append((durationNs + 500000000L) / 1000000000L).append(" s ").toString();
        }

        // %6s pads on the left to six characters and never truncates; the seconds forms carry a
        // trailing space to line up with the two-letter units.
        return String.format("%6s", Arrays.copyOf(new Object[]{formattedAbs}, 1));
    }

    /**
     * Slices from the lower to the upper selection bound, so a backwards selection still reads
     * forwards and a collapsed cursor gives empty text.
     */
    public static final AnnotatedString selectedText(TextFieldValue $this$getSelectedText) {
        AnnotatedString annotatedText = $this$getSelectedText.getAnnotatedString();
        long selection = ComposeInterop.textFieldSelection($this$getSelectedText);
        annotatedText.getClass();
        return annotatedText.subSequence(ComposeInterop.textRangeMin(selection), ComposeInterop.textRangeMax(selection));
    }

    /**
     * Returns up to offset characters after the upper selection bound, with styles kept.
     */
    public static final AnnotatedString getTextAfterCursor(TextFieldValue $this$getTextAfterCursor, int offset) {
        AnnotatedString annotatedText = $this$getTextAfterCursor.getAnnotatedString();
        AnnotatedString annotatedText2 = $this$getTextAfterCursor.getAnnotatedString();
        long selection = ComposeInterop.textFieldSelection($this$getTextAfterCursor);
        int start = ComposeInterop.textRangeMax(selection);
        int maxSel = ComposeInterop.textRangeMax(selection);
        int total = maxSel + offset;
        int end;
        // On addition overflow the end falls back to the text length
        if (((offset ^ total) & (maxSel ^ total)) < 0) {
            end = annotatedText2.getText().length();
        } else {
            end = total;
        }
        // Clamps the end to the text length. Example: length 10, selection maximum 7 and offset 5
        // give end 12, clamped to 10, so the slice is characters 7 to 9.
        end = Math.min(end, annotatedText2.getText().length());
        return annotatedText.subSequence(start, end);
    }
}
