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

public abstract class Strings {
    public static final ze getTextBeforeCursor(wl3 $this$getTextBeforeCursor, int length) {
        ze annotatedText = $this$getTextBeforeCursor.a;
        long selection = $this$getTextBeforeCursor.b;
        int selectionMin = tm3.f(selection);
        // For example, selectionMin 5 with length 10 gives start -5, which is clamped to 0.
        int start = selectionMin - length;
        // On subtraction overflow the start falls back to 0
        return annotatedText.subSequence(Math.max(0, ((selectionMin ^ start) & (length ^ selectionMin)) < 0 ? 0 : start),
                tm3.f(selection));
    }

    /**
     * With non-empty text, an offset whose d() class matches a neighbour uses a(offset), otherwise
     * h(offset). The text edges skip the neighbour that does not exist, and empty text always uses
     * h.
     */
    public static final fx2 resolveWordOffset(lm3 textLayout, int offset) {
        km3 textLayoutHolder = textLayout.a;
        p12 wordBoundaries = textLayout.b;
        if (textLayoutHolder.a.b.length() != 0) {
            int classification = wordBoundaries.d(offset);
            if (offset != 0 && classification == wordBoundaries.d(offset - 1)
                    || offset != textLayoutHolder.a.b.length() && classification == wordBoundaries.d(offset + 1)) {
                return textLayout.a(offset);
            }
        }
        return textLayout.h(offset);
    }

    public static boolean isPointInsideShape(ba1 shape, float x, float y) {
        if (!(shape instanceof hf2)) {
            if (shape instanceof if2) {
                cz2 roundRect = ((if2) shape).a;
                float right = roundRect.c;
                float top = roundRect.b;
                float bottom = roundRect.d;
                float left = roundRect.a;
                long topRightRadius = roundRect.f;
                long bottomLeftRadius = roundRect.h;
                long bottomRightRadius = roundRect.g;
                long topLeftRadius = roundRect.e;
                if (x < left || x >= right || y < top || y >= bottom) {
                    return false;
                }
                // Radii are packed as float bits, x in the high 32 bits and y in the low 32. The
                // corner-ellipse test below holds only while opposite radii fit within the width
                // and height.
                if (Float.intBitsToFloat((int) (topLeftRadius >> 32)) + Float.intBitsToFloat((int) (topRightRadius >> 32)) <= right - left) {
                    if (Float.intBitsToFloat((int) (bottomLeftRadius >> 32)) + Float.intBitsToFloat((int) (bottomRightRadius >> 32)) <= right - left) {
                        if (Float.intBitsToFloat((int) (topLeftRadius & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (bottomLeftRadius & 0xFFFFFFFFL)) <= bottom - top) {
                            if (Float.intBitsToFloat((int) (topRightRadius & 0xFFFFFFFFL)) + Float.intBitsToFloat((int) (bottomRightRadius & 0xFFFFFFFFL)) <= bottom - top) {
                                float topLeftX = left + Float.intBitsToFloat((int) (topLeftRadius >> 32));
                                float topLeftY = top + Float.intBitsToFloat((int) (topLeftRadius & 0xFFFFFFFFL));
                                float topRightX = right - Float.intBitsToFloat((int) (topRightRadius >> 32));
                                float topRightY = top + Float.intBitsToFloat((int) (topRightRadius & 0xFFFFFFFFL));
                                float bottomRightX = right - Float.intBitsToFloat((int) (bottomRightRadius >> 32));
                                float bottomRightY = bottom - Float.intBitsToFloat((int) (bottomRightRadius & 0xFFFFFFFFL));
                                float bottomLeftY = bottom - Float.intBitsToFloat((int) (bottomLeftRadius & 0xFFFFFFFFL));
                                float bottomLeftX = left + Float.intBitsToFloat((int) (bottomLeftRadius >> 32));
                                // A point inside a corner's radius box is tested against that
                                // corner's ellipse, centred at the inner corner. Points outside
                                // all four boxes are inside.
                                if (x < topLeftX && y < topLeftY) {
                                    return isInsideEllipse(x, y, topLeftX, topLeftY, roundRect.e);
                                }
                                if (x < bottomLeftX && y > bottomLeftY) {
                                    return isInsideEllipse(x, y, bottomLeftX, bottomLeftY, roundRect.h);
                                }
                                if (x > topRightX && y < topRightY) {
                                    return isInsideEllipse(x, y, topRightX, topRightY, roundRect.f);
                                }
                                if (x > bottomRightX && y > bottomRightY) {
                                    return isInsideEllipse(x, y, bottomRightX, bottomRightY, roundRect.g);
                                }
                                return true;
                            }
                        }
                    }
                }
                // Corner radii overlap: fall back to an exact path test
                r9 obtain = t9.a();
                r9.c(obtain, roundRect);
                return isPointInPath(x, y, obtain);
            }
            if (shape instanceof gf2) {
                return isPointInPath(x, y, ((gf2) shape).a);
            }
            // Any other shape type reports through pp0.q and counts as a miss.
            pp0.q();
            return false;
        }
        // Half-open: the left and top edges hit, the right and bottom edges do not.
        rt2 floatRect = ((hf2) shape).a;
        return floatRect.a <= x && x < floatRect.c && floatRect.b <= y && y < floatRect.d;
    }

    /**
     * Intersects the path (op mode 1) with a 0.01-wide square around the point. A non-empty result
     * counts as a hit.
     */
    public static final boolean isPointInPath(float xCoordinate, float yCoordinate, r9 path) {
        float left = xCoordinate - 0.005f;
        float top = yCoordinate - 0.005f;
        float right = xCoordinate + 0.005f;
        float bottom = yCoordinate + 0.005f;
        r9 pathHolder = t9.a();
        boolean valid = !Float.isNaN(left) && !Float.isNaN(top) && !Float.isNaN(right) && !Float.isNaN(bottom);
        if (!valid) t9.b("Invalid rectangle, make sure no value is NaN");
        RectF tempRect = pathHolder.b;
        if (tempRect == null) {
            tempRect = new RectF();
            pathHolder.b = tempRect;
        }
        tempRect.set(left, top, right, bottom);
        Path axisAlignedClipPath = pathHolder.a;
        RectF rectF = pathHolder.b;
        rectF.getClass();
        axisAlignedClipPath.addRect(rectF, Path.Direction.CCW);
        r9 clippedPath = t9.a();
        clippedPath.e(path, pathHolder, 1);
        boolean isEmpty = clippedPath.a.isEmpty();
        // f() is called on both paths taken from t9.a before returning.
        clippedPath.f();
        pathHolder.f();
        return !isEmpty;
    }

    /**
     * Position holds float bits (x high, y low), while bounds holds ints (width high, height low).
     * The edges are inclusive, so x == width is still inside.
     */
    public static final boolean isOutOfBounds(in2 pointerEventItem, long bounds) {
        long position = pointerEventItem.c;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        return (x > ((int) (bounds >> 32))) | (x < 0.0f) | (y < 0.0f) | (y > ((int) (bounds & 0xFFFFFFFFL)));
    }

    /**
     * When i == 1 the allowed area grows by the handle size on every side. Otherwise the factor is
     * 0 and this matches isOutOfBounds.
     */
    public static final boolean isOutOfBoundsWithHandle(in2 pointerEventItem, long bounds, long handleSize) {
        boolean isCursorHandle = pointerEventItem.i == 1;
        long position = pointerEventItem.c;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
        float factor = isCursorHandle ? 1.0f : 0.0f;
        float handleWidth = Float.intBitsToFloat((int) (handleSize >> 32)) * factor;
        float handleHeight = Float.intBitsToFloat((int) (handleSize & 0xFFFFFFFFL)) * factor;
        return (x > ((int) (bounds >> 32)) + handleWidth) | (x < -handleWidth) | (y < -handleHeight) | (y > ((int) (bounds & 0xFFFFFFFFL)) + handleHeight);
    }

    public static boolean isDragHandleType(int handleType) {
        return handleType == 3 || handleType == 4;
    }

    /**
     * A zero radius makes its term infinite or NaN, so the result is always false.
     */
    public static final boolean isInsideEllipse(float pointX, float pointY, float ellipseCenterX, float ellipseCenterY, long radii) {
        float dx = pointX - ellipseCenterX;
        float dy = pointY - ellipseCenterY;
        float radiusX = Float.intBitsToFloat((int) (radii >> 32));
        float radiusY = Float.intBitsToFloat((int) (radii & 0xFFFFFFFFL));
        return (dx * dx) / (radiusX * radiusX) + (dy * dy) / (radiusY * radiusY) <= 1.0f;
    }

    /**
     * A null key throws from getClass before any message is built.
     */
    public static final void throwMissingSavedState(String key) {
        key.getClass();
        throw new IllegalArgumentException(p5.n("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Replaces each element of arguments with its string form. This changes an array the caller
     * passed in directly. A toString that throws is logged and replaced by a marker instead of
     * failing. Only "%s" is recognised, so "a %s" with (1, 2) gives "a 1 [2]". A null template
     * becomes "null".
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
                    valueString = argument.toString();
                } catch (Exception e) {
                    String objectToString = argument.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(argument));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(objectToString), e);
                    valueString = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }
            arguments[i] = valueString;
        }
        // Reserves about 16 chars per argument.
        StringBuilder builder = new StringBuilder(templateString.length() + (arguments.length * 16));
        int templateStart = 0;
        for (; numPlaceholders < arguments.length; numPlaceholders++) {
            int templateIndex = templateString.indexOf("%s", templateStart);
            if (templateIndex == -1) {
                break;
            }
            builder.append(templateString, templateStart, templateIndex);
            builder.append(arguments[numPlaceholders]);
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
     * Null gives "". Locale.ROOT keeps the result the same in every device locale.
     */
    public static String toLowerRoot(String $this$toLowerRoot) {
        if ($this$toLowerRoot == null) {
            return "";
        }
        String lowerCase = $this$toLowerRoot.toLowerCase(Locale.ROOT);
        return lowerCase;
    }

    public static final u52 buildFromConfig(wy0 configBlock) {
        v52 builder = new v52();
        configBlock.invoke(builder);
        boolean enabled = builder.b;
        t52 draft = builder.a;
        // Values set by configBlock are copied onto the draft. d is always false, whatever the
        // block did.
        draft.a = enabled;
        draft.b = builder.c;
        int count = builder.d;
        boolean strict = builder.e;
        draft.c = count;
        draft.d = false;
        draft.e = strict;
        return draft.a();
    }

    public static String normalizeText(String text) {
        String lowerCase = toLowerRoot(text);
        return lowerCase.trim();
    }

    /**
     * Does nothing unless preciseOnly. Uses the character box at the cursor, or the previous
     * character at the end of text. Empty text gets a 1-wide box whose height comes from the low
     * half of vk3.a.
     */
    public static void updateCursorRect(wl3 value, sk3 metrics, lm3 wrapper, pk1 coords, gm3 cursorHandle, boolean preciseOnly, xp1 offset) {
        if (!preciseOnly) return;
        int cursorOffset = tm3.e(value.b);
        offset.b(cursorOffset);
        String text = vk3.a;
        rt2 floatRect;
        if (cursorOffset < wrapper.a.a.b.length()) {
            floatRect = wrapper.b(cursorOffset);
        } else if (cursorOffset != 0) {
            floatRect = wrapper.b(cursorOffset - 1);
        } else {
            long lineHeight = vk3.a(metrics.b, metrics.g, metrics.h);
            floatRect = new rt2(0.0f, 0.0f, 1.0f, (int) (lineHeight & 0xFFFFFFFFL));
        }
        float top = floatRect.b;
        float left = floatRect.a;
        // The box's top-left is moved to root coordinates through coords.M, and its size is kept.
        long rootPosition = coords.M((long) Float.floatToRawIntBits(left) << 32 | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL));
        float rootX = Float.intBitsToFloat((int) (rootPosition >> 32));
        float rootY = Float.intBitsToFloat((int) (rootPosition & 0xFFFFFFFFL));
        long packedPosition = ((long) Float.floatToRawIntBits(rootX) << 32) | (Float.floatToRawIntBits(rootY) & 0xFFFFFFFFL);
        float width = floatRect.c - left;
        float height = floatRect.d - top;
        rt2 rect = sd1.h(packedPosition, ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL));
        gm3 state = (gm3) cursorHandle.a.b.get();
        // The rect is pushed only while the state in cursorHandle.a.b still matches cursorHandle
        // under nf1.p.
        if (!nf1.p(state, cursorHandle)) return;
        cursorHandle.b.h(rect);
    }

    /**
     * Each value keeps only its low 15 bits, placed at bits 0, 15, 30 and 45. Bit 63 is always set
     * and bits 60-62 stay clear. For example, (1, 2, 3, 4) gives 0x80008000C0010001, and 0x8001
     * stores as 1.
     */
    public static long packFourShorts(int first, int second, int third, int fourth) {
        return 0x8000000000000000L
                | (long) (first & 0x7FFF)
                | (long) (second & 0x7FFF) << 15
                | (long) (third & 0x7FFF) << 30
                | (long) (fourth & 0x7FFF) << 45;
    }

    public static final long getSelectionOffset(in2 $this$getSelectionOffset) {
        return resolveSelectionOffset($this$getSelectionOffset, false);
    }

    public static final long getSelectionOffsetAlways(in2 $this$getSelectionOffsetAlways) {
        return resolveSelectionOffset($this$getSelectionOffsetAlways, true);
    }

    /**
     * The sum of c and g via kb2.d. When includeStart is false and l() holds, this returns 0
     * instead.
     */
    public static final long resolveSelectionOffset(in2 item, boolean includeStart) {
        long itemOffset = item.g;
        long sum = kb2.d(item.c, itemOffset);
        if (!includeStart) {
            boolean atEdges = item.l();
            if (atEdges) return 0L;
        }
        return sum;
    }

    /**
     * True when the offset differs from 0 under kb2.b.
     */
    public static final boolean hasSelection(in2 $this$hasSelection) {
        long selectionOffset = resolveSelectionOffset($this$hasSelection, true);
        return !kb2.b(selectionOffset, 0L);
    }

    public static final nv2 createTransformedLayout(long offset, long size, long bounds, long contentSize, long scale, ak node, float[] matrix) {
        q82 rootCoords = mf1.v0(node, 2);
        hl1 layoutNode = mf1.x0(node);
        boolean isAttached = layoutNode.J();
        k82 delegate = layoutNode.K;
        // A detached layout node yields null.
        if (!isAttached) return null;
        if (delegate.d != rootCoords) {
            // Offset halves are ints here, converted to float bits for J.
            long position = (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
                    | (Float.floatToRawIntBits((int) (offset & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
            long sizeFromNode = rootCoords.h;
            q82 delegateCoords = delegate.d;
            delegateCoords.getClass();
            long parentSpaceOffset = ke1.E(delegateCoords.J(rootCoords, position));
            // Each half is added as an int separately, so no carry passes between x and y.
            long shiftedSize = (0xFFFFFFFFL & ((int) (parentSpaceOffset & 0xFFFFFFFFL) + (int) (sizeFromNode & 0xFFFFFFFFL)))
                    | ((long) ((int) (parentSpaceOffset >> 32) + (int) (sizeFromNode >> 32)) << 32);
            return new nv2(parentSpaceOffset, shiftedSize, bounds, contentSize, scale, node, matrix);
        }
        return new nv2(offset, size, bounds, contentSize, scale, node, matrix);
    }

    public static final xn3 getOrCreateRectNode(ak nodeWrapper, k callback) {
        hl1 layoutNode = mf1.x0(nodeWrapper);
        int nodeId = layoutNode.b;
        tt2 manager = ((s6) kl1.a(layoutNode)).getRectManager();
        yn3 rectTree = manager.d;
        rectTree.getClass();
        e22 nodeMap = rectTree.a;
        xn3 newRect = new xn3(rectTree, nodeId, nodeWrapper, callback);
        Object result = nodeMap.b(nodeId);
        if (result == null) {
            nodeMap.h(nodeId, newRect);
            result = newRect;
        }
        // The first registration for a node id is stored in nodeMap. Later ones are linked onto
        // the tail of that chain through d, so every registration stays reachable. The new rect is
        // returned in both cases.
        xn3 current = (xn3) result;
        if (current != newRect) {
            // Append to the end of the chain for this node
            while (true) {
                xn3 next = current.d;
                if (next == null) break;
                current = next;
            }
            current.d = newRect;
        }
        hl1 proxyLayoutNode = mf1.x0(nodeWrapper.a);
        if (proxyLayoutNode.l != -4) {
            h22 proxyStore = manager.c;
            int nodeIndex = manager.d(proxyLayoutNode);
            long[] data = (long[]) proxyStore.c;
            int flagIndex = nodeIndex + 2;
            // Sets bits 63 and 60 of the third long in the proxy node's record and leaves every
            // other bit. This is skipped when the proxy's l is -4.
            data[flagIndex] = data[flagIndex] & 0x6FFFFFFFFFFFFFFFL | 0x9000000000000000L;
        }
        // Marks the manager changed before j() runs.
        manager.f = true;
        manager.j();
        return newRect;
    }

    /**
     * Clears flags 0x100, 0x200 and 0x400 (layout stable, layout hide navigation, layout
     * fullscreen) and keeps all others.
     */
    public static void hideSystemBars(Window window) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility((~0x700) & visibility);
    }

    /**
     * Computes 1 - exp(-1000 / (friction * intervalMs)). For example, friction 1 and 1000 ms give
     * about 0.632. A zero friction or interval gives 1.0.
     */
    public static float computeDecayFactor(float friction, int intervalMs) {
        float exponent = -1.0f / (friction * (float) intervalMs / 1000.0f);
        return 1.0f - (float) Math.exp(exponent);
    }

    /**
     * The id is "found:" + type + ":" + ref. A year of 0 or less becomes null. A poster passing
     * rf3.j0(poster, "/", false) goes through ImageUrls.resolver, and a null poster stays null.
     */
    public static final Card toCard(OnlineFound onlineFound, String type) {
        onlineFound.getClass();
        type.getClass();
        String cardId = p5.o("found:", type, ":", onlineFound.ref);
        boolean isSerial = onlineFound.serial;
        String category = isSerial ? "serial" : "film";
        String media = isSerial ? "tv" : "movie";
        String title = onlineFound.title;
        String originalTitle = onlineFound.originalTitle;
        String poster = onlineFound.poster;
        String posterAbsolute = poster != null ? rf3.j0(poster, "/", false) ? ImageUrls.resolver.resolve(poster) : poster : null;
        int year = onlineFound.year;
        Integer boxedYear = year;
        Integer validYear = year > 0 ? boxedYear : null;
        return new Card(cardId, 0, media, category, title, originalTitle, posterAbsolute, validYear, null, -254);
    }

    public static final my3 uriToMediaItem(Uri uri) {
        String uriString = uri.toString();
        return pb1.I(uriString);
    }

    /**
     * Moves the event into local coordinates, optionally as ACTION_CANCEL (3), for the action,
     * then restores location and action. A null MotionEvent reports through pp0.h and returns.
     */
    public static final void transformPointerEvent(bn2 eventBatch, long offset, wy0 action, boolean filterAction) {
        MotionEvent event = eventBatch.a();
        if (event == null) {
            pp0.h("The PointerEvent receiver cannot have a null MotionEvent.");
            return;
        }
        int originalAction = event.getAction();
        if (filterAction) event.setAction(3);
        event.offsetLocation(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
        action.invoke(event);
        event.offsetLocation(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)));
        event.setAction(originalAction);
    }

    public static final void drawLabelText(String labelText, f01 composer, int changeFlags) {
        composer.W(-404184950);
        boolean shouldExecute = composer.N(changeFlags & 1, (changeFlags & 3) != 2);
        if (shouldExecute) {
            long fontSize = pb1.u(11);
            long onSurfaceColor = pn3.i;
            im3.b(labelText, fa0.T(h02.b, 12.0F, 10.0F, 0.0F, 4.0F, 4), onSurfaceColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
        } else {
            composer.Q();
        }
        et2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new DrawLabelLambda((byte) 0, changeFlags, labelText);
        }
    }

    /**
     * Only the low byte selects the tag, following the JVM StackMapTable verification types 0-8.
     * Tag 7 also needs the index held in the upper bits.
     */
    public static String frameTypeToString(int tag, j50 constantPoolReader) {
        int tagByte = tag & 0xFF;
        switch (tagByte) {
            case 0x00:
                return "top";
            case 0x01:
                return "int";
            case 0x02:
                return "float";
            case 0x03:
                return "double";
            case 0x04:
                return "long";
            case 0x05:
                return "null";
            case 0x06:
                return "uninitialized_this";
            case 0x07:
                return getObjectTypeName(tag, constantPoolReader);
            case 0x08:
                return "uninitialized";
            default:
                pp0.h("bad type");
                return null;
        }
    }

    public static final void drawMenuSection(String text, k02 modifier, Float weight, uy0 onClick, f01 composer, int changeFlags, int defaultFlags) {
        composer.W(302287810);
        // Bit 4 of defaultFlags means weight takes its default of null.
        int flags = changeFlags | (composer.f(text) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
        int defaultWeight = defaultFlags & 4;
        Float resolvedWeight = weight;
        if (defaultWeight != 0) {
            flags |= 0x180;
        } else {
            flags |= composer.f(weight) ? 256 : 128;
        }
        flags |= composer.h(onClick) ? 2048 : 1024;
        if (composer.N(flags & 1, (flags & 0x493) != 1170)) {
            resolvedWeight = defaultWeight != 0 ? null : resolvedWeight;
            ez2 defaults = fq.a;
            kq shape = fq.d(fz2.b(12.0F), 30);
            jq scale = fq.c(1.0F, 29);
            eq colors = fq.b(jy.f, pn3.i, pn3.h, pn3.q, 0L, 0L, composer, 240);
            my1.l(onClick, zu3.F(modifier, 1.0F), false, scale, shape, colors, null, null,
                    h7.b0(551706034, new TextLabelLambda(text, resolvedWeight, (byte) 2), composer),
                    composer, flags >> 9 & 0xE, 384, 3884);
        } else {
            composer.Q();
        }
        et2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new ValueFormatterAction(text, modifier, resolvedWeight, onClick, changeFlags, defaultFlags);
        }
    }

    /**
     * Maps options to EditorInfo constants. Action 1 gives DONE (6) on a single line and
     * UNSPECIFIED (0) otherwise. An unknown action reports through pp0.m and leaves the EditorInfo
     * untouched.
     */
    public static final void applyImeOptions(EditorInfo $this$applyImeOptions, da1 options, wl3 value) {
        int action = options.e;
        boolean singleLine = options.a;
        int inputType = 4;
        int imeOptions;
        if (action == 1) {
            if (!singleLine) {
                imeOptions = 0;
            } else {
                imeOptions = 6;
            }
        } else if (action == 0) {
            imeOptions = 1;
        } else if (action == 2) {
            imeOptions = 2;
        } else if (action == 6) {
            imeOptions = 5;
        } else if (action == 5) {
            imeOptions = 7;
        } else if (action == 3) {
            imeOptions = 3;
        } else if (action == 4) {
            imeOptions = 4;
        } else {
            if (action != 7) {
                pp0.m("invalid ImeAction");
                return;
            }
            imeOptions = 6;
        }
        // Written before the keyboard type is checked, so an invalid keyboard type still leaves
        // imeOptions set.
        $this$applyImeOptions.imeOptions = imeOptions;
        int keyboardType = options.d;
        if (keyboardType == 1) {
            $this$applyImeOptions.inputType = 1;
            inputType = 1;
        } else if (keyboardType != 2) {
            if (keyboardType == 3) {
                inputType = 2;
                $this$applyImeOptions.inputType = 2;
            } else if (keyboardType == 4) {
                inputType = 3;
                $this$applyImeOptions.inputType = 3;
            } else if (keyboardType == 5) {
                inputType = 17;
                $this$applyImeOptions.inputType = 17;
            } else if (keyboardType == 6) {
                inputType = 33;
                $this$applyImeOptions.inputType = 33;
            } else if (keyboardType == 7) {
                inputType = 129;
                $this$applyImeOptions.inputType = 129;
            } else if (keyboardType == 8) {
                inputType = 18;
                $this$applyImeOptions.inputType = 18;
            } else if (keyboardType == 9) {
                inputType = 8194;
                $this$applyImeOptions.inputType = 8194;
            } else if (keyboardType == 10) {
                inputType = 145;
                $this$applyImeOptions.inputType = 145;
            } else if (keyboardType == 11) {
                inputType = 113;
                $this$applyImeOptions.inputType = 113;
            } else if (keyboardType == 12) {
                inputType = 97;
                $this$applyImeOptions.inputType = 97;
            } else if (keyboardType == 13) {
                inputType = 49;
                $this$applyImeOptions.inputType = 49;
            } else if (keyboardType == 14) {
                inputType = 65;
                $this$applyImeOptions.inputType = 65;
            } else if (keyboardType == 15) {
                inputType = 81;
                $this$applyImeOptions.inputType = 81;
            } else if (keyboardType == 16) {
                inputType = 177;
                $this$applyImeOptions.inputType = 177;
            } else if (keyboardType == 17) {
                inputType = 193;
                $this$applyImeOptions.inputType = 193;
            } else if (keyboardType == 18) {
                $this$applyImeOptions.inputType = 4;
            } else {
                inputType = 20;
                if (keyboardType == 19) {
                    $this$applyImeOptions.inputType = 20;
                } else if (keyboardType == 20) {
                    inputType = 36;
                    $this$applyImeOptions.inputType = 36;
                } else if (keyboardType == 21) {
                    inputType = 4098;
                    $this$applyImeOptions.inputType = 4098;
                } else if (keyboardType == 22) {
                    inputType = 12290;
                    $this$applyImeOptions.inputType = 12290;
                } else if (keyboardType == 23) {
                    inputType = 8210;
                    $this$applyImeOptions.inputType = 8210;
                } else if (keyboardType == 24) {
                    inputType = 4114;
                    $this$applyImeOptions.inputType = 4114;
                } else {
                    if (keyboardType != 25) {
                        pp0.m("Invalid Keyboard Type");
                        return;
                    }
                    inputType = 12306;
                    $this$applyImeOptions.inputType = 12306;
                }
            }
        } else {
            $this$applyImeOptions.inputType = 1;
            // Keyboard type 2 is text plus IME_FLAG_FORCE_ASCII.
            imeOptions |= 0x80000000;
            $this$applyImeOptions.imeOptions = imeOptions;
            inputType = 1;
        }
        // Multi-line text input
        if (!singleLine && (inputType & 0xF) == 1) {
            inputType |= 0x20000;
            $this$applyImeOptions.inputType = inputType;
            if (action == 1) {
                // A multi-line field with the default action gets IME_FLAG_NO_ENTER_ACTION, so
                // Enter inserts a newline.
                $this$applyImeOptions.imeOptions = 0x40000000 | imeOptions;
            }
        }
        // Capitalization (characters, words, sentences) and auto-correct apply only to the text
        // class.
        if ((inputType & 0xF) == 1) {
            int capitalization = options.b;
            if (capitalization == 1) {
                inputType |= 0x1000;
                $this$applyImeOptions.inputType = inputType;
            } else if (capitalization == 2) {
                inputType |= 0x2000;
                $this$applyImeOptions.inputType = inputType;
            } else if (capitalization == 3) {
                inputType |= 0x4000;
                $this$applyImeOptions.inputType = inputType;
            }
            if (options.c) {
                $this$applyImeOptions.inputType = 0x8000 | inputType;
            }
        }
        long selection = value.b;
        int rangeConstant = tm3.c;
        // Selection start is in the high 32 bits, end in the low.
        $this$applyImeOptions.initialSelStart = (int) (selection >> 32);
        $this$applyImeOptions.initialSelEnd = (int) (selection & 0xFFFFFFFFL);
        us.R($this$applyImeOptions, value.a.b);
        // IME_FLAG_NO_FULLSCREEN is added on every path that gets this far.
        $this$applyImeOptions.imeOptions |= 0x2000000;
    }

    public static final void drawSearchField(String query, wy0 onValueChange, uy0 action, f01 composer, int changeFlags) {
        composer.W(-1664333987);
        // Bit 256 marks action as changed, which decides whether ActionLambda is rebuilt.
        int flags = changeFlags | (composer.f(query) ? 4 : 2) | (composer.h(action) ? 256 : 128);
        if (composer.N(flags & 1, (flags & 0x93) != 146)) {
            long textColor = pn3.h;
            vw0 fontFamily = vx0.a;
            long fontSize = pb1.u(14);
            an3 style = new an3(textColor, fontSize, null, fontFamily, 0L, 0, 0L, 16777180);
            ac3 solidColor = new ac3(pn3.a);
            k02 modifier = fa0.T(zu3.F(h02.b, 1.0F), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            boolean changed = (flags & 0x380) == 256;
            Object obj = composer.K();
            if (changed || obj == i30.a) {
                obj = new ActionLambda(action, (byte) 3);
                composer.e0(obj);
            }
            hm.a(query, onValueChange, nf1.W(modifier, (wy0) obj), false, style, null, null, true, 0, 0, null, null, solidColor,
                    h7.b0(-345905382, new TextLambda(query, (byte) 4), composer), composer, flags & 0xE | 0x6000030, 16088);
        } else {
            composer.Q();
        }
        et2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new DrawSearchFieldLambda(query, onValueChange, action, changeFlags, (byte) 5);
        }
    }

    /**
     * Index must lie within input, otherwise charAt throws before the IllegalArgumentException is
     * made.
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
     * Packs tag 7 in the low byte and the index in bits 8-23. For example, index 5 gives 0x507.
     * Indexes above 0xFFFF lose their high bits.
     */
    public static final int packTypeTag(int index) {
        return (index & 0xFFFF) << 8 | 7;
    }

    public static final void drawFilterableList(String selectedOption, ArrayList items, wy0 onQueryChange, uy0 content, String allOption, List priorityValues, boolean moreThanThreshold, wy0 onQueryClear, f01 composer, int changeFlags, int defaultFlags) {
        onQueryChange.getClass();
        content.getClass();
        composer.W(-1665558405);
        int flags = (changeFlags & 6) == 0 ? (composer.f(selectedOption) ? 4 : 2) | changeFlags : changeFlags;
        flags = flags | (composer.f(items) ? 32 : 16) | (composer.h(onQueryChange) ? 256 : 128);
        int defaultAllOption = defaultFlags & 0x10;
        String allLabel = allOption;
        if (defaultAllOption != 0) {
            flags |= 0x6000;
        } else if ((changeFlags & 0x6000) == 0) {
            flags |= composer.f(allOption) ? 16384 : 8192;
        }
        int defaultPriority = defaultFlags & 0x20;
        List priorityList = priorityValues;
        if (defaultPriority != 0) {
            flags |= 0x30000;
        } else {
            flags |= composer.f(priorityValues) ? 131072 : 65536;
        }
        flags |= 0x80000;
        int defaultOnClear = defaultFlags & 0x80;
        wy0 clearCallback = onQueryClear;
        if (defaultOnClear != 0) {
            flags |= 0xC00000;
        } else {
            flags |= composer.h(onQueryClear) ? 8388608 : 4194304;
        }
        String resolvedAllLabel;
        if (composer.N(flags & 1, (flags & 0x492493) != 4793490)) {
            composer.S();
            List emptyList = fn0.a;
            vu2 empty = i30.a;
            int dirtyFlags;
            if ((changeFlags & 1) != 0 && !composer.x()) {
                composer.Q();
                dirtyFlags = flags & ~0x380000;
            } else {
                if (defaultAllOption != 0) {
                    allLabel = "\u0412\u0441\u0435";
                }
                if (defaultPriority != 0) {
                    priorityList = emptyList;
                }
                // Whenever defaults are applied, this is recomputed from items, overriding the
                // value passed in.
                moreThanThreshold = items.size() >= 40;
                dirtyFlags = flags & ~0x380000;
                if (defaultOnClear != 0) {
                    Object clearObj = composer.K();
                    if (clearObj == empty) {
                        clearObj = new DispatchFunction2((byte) 16);
                        composer.e0(clearObj);
                    }
                    clearCallback = (wy0) clearObj;
                }
            }
            composer.q();
            Object queryObj = composer.K();
            if (queryObj == empty) {
                queryObj = ba1.N("");
                composer.e0(queryObj);
            }
            e32 currentValue = (e32) queryObj;
            nv0 keyboard = (nv0) composer.j(d40.i);
            Object scopeObj = composer.K();
            yv0 scope = (yv0) (scopeObj == empty ? p5.b(composer) : scopeObj);
            boolean thresholdChanged = composer.g(moreThanThreshold);
            Object effectObj = composer.K();
            if (thresholdChanged || effectObj == empty) {
                // The lambda is rebuilt only when moreThanThreshold changes or nothing is
                // remembered yet.
                effectObj = new SyncLambda(moreThanThreshold, scope, null);
                composer.e0(effectObj);
            }
            mf1.G((kz0) effectObj, composer, ww3.a);
            String queryValue = (String) currentValue.getValue();
            int itemsFlags = dirtyFlags & 0x70;
            boolean itemsChanged = itemsFlags == 32;
            // Matches are recomputed when the query or items change.
            boolean matchesInvalid = composer.f(queryValue) | itemsChanged;
            Object matchesObj = composer.K();
            if (matchesInvalid || matchesObj == empty) {
                // A blank query matches every item
                if (kf3.v0((String) currentValue.getValue())) {
                    matchesObj = items;
                } else {
                    ArrayList filtered = new ArrayList<>();
                    for (Object item : items) {
                        // Keeps items whose title passes kf3.m0 against the query after kf3.L0,
                        // with true as the third argument.
                        if (kf3.m0((CharSequence) ((OptionItem) item).title, kf3.L0((String) currentValue.getValue()).toString(), true)) {
                            filtered.add(item);
                        }
                    }
                    matchesObj = filtered;
                }
                composer.e0(matchesObj);
            }
            List matches = (List) matchesObj;
            String priorityQuery = (String) currentValue.getValue();
            boolean priorityInputsChanged = itemsFlags == 32 | (dirtyFlags & 0x70000) == 131072;
            boolean priorityInvalid = composer.f(priorityQuery) | priorityInputsChanged;
            Object priorityObj = composer.K();
            if (priorityInvalid || priorityObj == empty) {
                // Priority items are only shown while the query is blank
                if (kf3.v0((String) currentValue.getValue())) {
                    ArrayList prioritized = new ArrayList<>();
                    // Reassigning emptyList makes the cached value either this list or fn0.a for a
                    // non-blank query.
                    emptyList = prioritized;
                    // Each priority id adds the first item with that id. Unknown ids are skipped,
                    // and repeated ids add repeated entries.
                    for (String priorityId : (List<String>) priorityList) {
                        Iterator iterator = items.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!nf1.p(((OptionItem) candidate).id, priorityId));
                        OptionItem found = (OptionItem) candidate;
                        if (found != null) {
                            prioritized.add(found);
                        }
                    }
                }
                composer.e0(emptyList);
                priorityObj = emptyList;
            }
            List priorityMatches = (List) priorityObj;
            resolvedAllLabel = allLabel;
            zu3.g(
                    content,
                    null,
                    h7.b0(
                        -1179069244,
                        new FilterLambda(selectedOption, moreThanThreshold, keyboard, clearCallback, resolvedAllLabel, onQueryChange, priorityMatches, matches, currentValue, scope),
                        composer
                    ),
                    composer,
                    390,
                    2);
        } else {
            composer.Q();
            resolvedAllLabel = allLabel;
        }

        et2 recomposeScope = composer.r();
        if (recomposeScope != null) {
            recomposeScope.d = new FilterableListRestartLambda(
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
            );
        }
    }

    public static final void drawTimeRemainingLabel(TimeRemaining timeRemaining, f01 composer, int changeFlags) {
        composer.W(1460778562);
        int flags = (composer.f(timeRemaining) ? 4 : 2) | changeFlags;
        if (composer.N(flags & 1, (flags & 3) != 2)) {
            Object indicatorVisible = composer.K();
            vu2 empty = i30.a;
            if (indicatorVisible == empty) {
                indicatorVisible = ba1.N(Boolean.FALSE);
                composer.e0(indicatorVisible);
            }
            rd3 visibilityState = (e32) indicatorVisible;
            // The effect restarts when timeMs changes. A null timeRemaining keys it on null.
            Long effectKey = timeRemaining != null ? Long.valueOf(timeRemaining.timeMs) : null;
            boolean timeChanged = (flags & 0x0E) == 4;
            Object animController = composer.K();
            if (timeChanged || animController == empty) {
                animController = new ResumableLambda(timeRemaining, visibilityState, null, (byte) 23);
                composer.e0(animController);
            }
            mf1.G((kz0) animController, composer, effectKey);
            boolean isVisible = (Boolean) visibilityState.getValue();
            yu3 pressAnimSpec = qf2.a;
            my1.g(isVisible, null,
                    eo0.c(pressAnimSpec, 2).a(eo0.e(0.8F, pressAnimSpec)),
                    eo0.d(pressAnimSpec, 2).a(eo0.f(pressAnimSpec, 1.1F, 4)),
                    null,
                    h7.b0(1352153882, new LambdaDispatcher(timeRemaining, (byte) 7), composer),
                    composer, 196608, 18);
        } else {
            composer.Q();
        }
        et2 scopeState = composer.r();
        if (scopeState != null) {
            scopeState.d = new DrawTimeRemainingLambda(timeRemaining, changeFlags, (byte) 7);
        }
    }

    public static final void logFormatted(Logger logger, jj3 logEntry, mj3 logTag, String label) {
        StringBuilder sb = new StringBuilder(logTag.b);
        sb.append(' ');
        // Pads the label to 22 chars, left-aligned. Longer labels are not cut. FINE messages show
        // only when the logger allows that level.
        String formattedLabel = String.format("%-22s", Arrays.copyOf(new Object[]{label}, 1));
        sb.append(formattedLabel);
        sb.append(": ");
        sb.append(logEntry.a);
        logger.fine(sb.toString());
    }

    /**
     * An empty source returns h13.b rather than a new object. Otherwise a new y22 is sized from e
     * and filled through k.
     */
    public static final y22 cloneIfNotEmpty(y22 $this$cloneIfNotEmpty) {
        if ($this$cloneIfNotEmpty.i()) {
            y22 empty = h13.b;
            empty.getClass();
            return empty;
        }
        y22 clone = new y22($this$cloneIfNotEmpty.e);
        clone.k($this$cloneIfNotEmpty);
        return clone;
    }

    public static final void applyImeHints(EditorInfo $this$applyImeHints) {
        boolean imeAvailable = nm0.d();
        if (!imeAvailable) return;
        nm0.a().g($this$applyImeHints);
    }

    /**
     * Binary search over newline-separated lines (byte 10) for a line equal to
     * labels[startLabel..] joined with '.' (byte 46). The lines must be sorted by unsigned byte
     * value and each must end with a newline, because the scan for the line end stops only at byte
     * 10. Returns the matching line decoded with dw.a, or null if none matches.
     */
    public static String searchMultiPattern(yq byteSequence, yq[] labels, int startLabel) {
        int high = byteSequence.d();
        int low = 0;
        while (low < high) {
            int mid;
            // Step back to the start of the line containing the midpoint
            for (mid = (low + high) / 2; mid > -1 && byteSequence.i(mid) != 10; mid--) {
            }
            int lineStart = mid + 1;
            int lengthOffset = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + lengthOffset;
                if (byteSequence.i(lineEnd) == 10) {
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
            while (true) {
                int currentByte;
                if (expectDot) {
                    currentByte = 46;
                    expectDot = false;
                } else {
                    byte labelByte = labels[labelIndex].i(labelByteIndex);
                    byte[] labelTable = a74.a;
                    currentByte = labelByte & 0xFF;
                }
                byte lineByte = byteSequence.i(lineStart + byteIndex);
                byte[] lineTable = a74.a;
                compareResult = currentByte - (lineByte & 0xFF);
                if (compareResult != 0) {
                    break;
                }
                byteIndex++;
                labelByteIndex++;
                if (byteIndex == lineLength) {
                    break;
                }
                if (labels[labelIndex].d() != labelByteIndex) {
                    continue;
                }
                if (labelIndex == labels.length - 1) {
                    break;
                }
                labelIndex++;
                // -1 because the next pass emits the '.' and then increments this to 0 for the
                // first byte of the next label.
                labelByteIndex = -1;
                expectDot = true;
            }
            // A positive result means the labels sort after this line, so the search continues
            // past it. A negative result moves the search before it.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // All compared bytes were equal. The shorter side sorts first, and the match needs
                // the line and the remaining label bytes to have exactly the same length.
                int remainingLine = lineLength - byteIndex;
                int remainingLabels = labels[labelIndex].d() - labelByteIndex;
                labelIndex++;
                int length = labels.length;
                for (; labelIndex < length; labelIndex++) {
                    remainingLabels += labels[labelIndex].d();
                }
                if (remainingLabels >= remainingLine) {
                    if (remainingLabels <= remainingLine) {
                        return byteSequence.o(lineStart, lineLength + lineStart).n(dw.a);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    public static final boolean shouldShowStartHandle(in2 $this$shouldShowStartHandle) {
        return !$this$shouldShowStartHandle.l() && !$this$shouldShowStartHandle.h && $this$shouldShowStartHandle.d;
    }

    public static final boolean shouldShowEndHandle(in2 $this$shouldShowEndHandle) {
        return !$this$shouldShowEndHandle.h && $this$shouldShowEndHandle.d;
    }

    public static final boolean isEndAnchorHidden(in2 $this$isEndAnchorHidden) {
        return !$this$isEndAnchorHidden.l() && $this$isEndAnchorHidden.h && !$this$isEndAnchorHidden.d;
    }

    public static final boolean isCursorHidden(in2 $this$isCursorHidden) {
        return $this$isCursorHidden.h && !$this$isCursorHidden.d;
    }

    public static IntStream charsStream(CharSequence charSequence) {
        return charSequence.chars();
    }

    public static IntStream codePointsStream(CharSequence charSequence) {
        return charSequence.codePoints();
    }

    public static dq0 createMainExecutor(Handler handler) {
        return new dq0(handler, (byte) 1);
    }

    public static final boolean intsEqual(int first, int second) {
        return first == second;
    }

    /**
     * Writes bytes startIndex until endIndex, counted from the most significant byte, as two chars
     * each from the p31.a entry (high byte first). For example, 0 and 8 write 16 bytes into dst
     * from index. Nothing is written when startIndex >= endIndex.
     */
    public static final void writeHexDigits(long $this$writeHexDigits, byte[] dst, int index, int startIndex, int endIndex) {
        int i = 7 - startIndex;
        int end = 8 - endIndex;
        if (end > i) return;
        do {
            long digitByte = $this$writeHexDigits >> (i << 3) & 0xFFL;
            int hexPair = p31.a[(int) digitByte];
            dst[index++] = (byte) (hexPair >> 8);
            dst[index++] = (byte) hexPair;
            if (i == end) break;
            --i;
        } while (true);
    }

    /**
     * Rounds half away from zero to whole units. Division truncates toward zero, so negative
     * values subtract the half unit. The thresholds follow that rounding: 999_500 ns already shows
     * as 1 ms, and 1_500_000 ns gives 2 ms. The result is right-aligned to at least 6 chars.
     */
    public static final String formatDuration(long durationNs) {
        String formattedAbs;
        if (durationNs <= -999500000L) {
            // Format seconds
            StringBuilder builder = new StringBuilder();
            formattedAbs = au1.d((durationNs - 500000000L) / 1000000000L, " s ", builder);
        } else if (durationNs <= -999500L) {
            // Format milliseconds
            StringBuilder builder = new StringBuilder();
            formattedAbs = au1.d((durationNs - 500000L) / 1000000L, " ms", builder);
        } else if (durationNs <= 0L) {
            // Format microseconds
            StringBuilder builder = new StringBuilder();
            formattedAbs = au1.d((durationNs - 500L) / 1000L, " \u00b5s", builder);
        } else if (durationNs < 999500L) {
            // Format microseconds
            StringBuilder builder = new StringBuilder();
            formattedAbs = au1.d((durationNs + 500L) / 1000L, " \u00b5s", builder);
        } else if (durationNs < 999500000L) {
            // Format milliseconds
            StringBuilder builder = new StringBuilder();
            formattedAbs = au1.d((durationNs + 500000L) / 1000000L, " ms", builder);
        } else {
            // Format seconds
            StringBuilder builder = new StringBuilder();
            formattedAbs = au1.d((durationNs + 500000000L) / 1000000000L, " s ", builder);
        }

        return String.format("%6s", Arrays.copyOf(new Object[]{formattedAbs}, 1));
    }

    /**
     * Returns new bo((byte) 28) on every SDK level. Only the calls on pipUiState differ: jz1.o
     * from API 31, plus ci.e from API 35.
     */
    public static bo wrapPipState(PictureInPictureUiState pipUiState) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 35) {
            Object instance = bo.b;
            jz1.o(pipUiState);
            ci.e(pipUiState);
            return new bo((byte) 28);
        }
        if (sdk >= 31) {
            Object instance = bo.b;
            jz1.o(pipUiState);
            return new bo((byte) 28);
        }
        return new bo((byte) 28);
    }

    public static final int getDescriptorSlotSize(String descriptor, j50 constantPoolReader) {
        if (descriptor.length() == 1) {
            char charAt = descriptor.charAt(0);
            if (charAt != 'F') {
                if (charAt != 'S' && charAt != 'Z' && charAt != 'I') {
                    if (charAt == 'J') return 4;
                    if (charAt != 'B' && charAt != 'C') {
                        if (charAt == 'D') return 3;
                        pp0.h("bad type");
                        return 0;
                    }
                    return 1;
                }
                return 1;
            }
            return 2;
        }
        return packTypeTag(constantPoolReader.a(descriptor));
    }

    public static long getDefaultTimestamp() {
        return es3.a;
    }

    public static final String getObjectTypeName(int typeDescriptor, j50 constantPoolReader) {
        int tag = typeDescriptor & 0xFF;
        if (tag != 7) {
            pp0.h("expecting object type");
            return null;
        }
        // Reverses packTypeTag: the index sits above the low tag byte.
        String type = (String) constantPoolReader.k(typeDescriptor >>> 8);
        return type;
    }

    public static final ze getSelectedText(wl3 $this$getSelectedText) {
        ze annotatedText = $this$getSelectedText.a;
        long selection = $this$getSelectedText.b;
        annotatedText.getClass();
        return annotatedText.subSequence(tm3.f(selection), tm3.e(selection));
    }

    public static final ze getTextAfterCursor(wl3 $this$getTextAfterCursor, int offset) {
        ze annotatedText = $this$getTextAfterCursor.a;
        ze annotatedText2 = $this$getTextAfterCursor.a;
        long selection = $this$getTextAfterCursor.b;
        int start = tm3.e(selection);
        int maxSel = tm3.e(selection);
        // For example, selection end 3 with offset 10 on a 5-char text gives end 5.
        int total = maxSel + offset;
        int end;
        // On addition overflow the end falls back to the text length
        if (((offset ^ total) & (maxSel ^ total)) < 0) {
            end = annotatedText2.b.length();
        } else {
            end = total;
        }
        end = Math.min(end, annotatedText2.b.length());
        return annotatedText.subSequence(start, end);
    }
}
