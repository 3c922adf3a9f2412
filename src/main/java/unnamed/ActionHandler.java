package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.Map;

/**
 * Single-argument callback whose behaviour is selected by an opcode.
 */
public final class ActionHandler implements Callback {
    public final byte opcode;
    public final Object payload;

    /**
     * The opcode decides how payload and input are cast. A mismatched pair throws
     * ClassCastException.
     */
    public ActionHandler(Object payload, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    /**
     * Always uses opcode 9, wrapping the parent handler.
     */
    public ActionHandler(ActionHandler parent, ConstructorMarker marker) {
        this.opcode = 9;
        this.payload = parent;
    }

    @Override
    public final Object invoke(Object input) {
        boolean handled = true;
        UnitValue unit = UnitValue.INSTANCE;
        Object payload = this.payload;
        switch (this.opcode) {
            case 0:
                ((CommandTarget) payload).apply((EditorCommand) input);
                return unit;
            case 1: {
                ScrollOffsetState scrollState = (ScrollOffsetState) payload;
                float floatValue = (Float) input;
                ObservableIntState value = scrollState.value;
                // For example, value 10, input 2.7 and fraction 0.4 give 13.1. Then 3 is added to
                // value, 0.1 is kept in fraction, and 2.7 is returned. When clamped to [0, limit],
                // only the applied delta is returned.
                float dragOffset = value.get() + floatValue + scrollState.fraction;
                float coerceInFloat = UiHelpers.coerceInFloat(dragOffset, 0.0f, scrollState.limit.get());
                boolean withinBounds = dragOffset == coerceInFloat;
                float delta = coerceInFloat - value.get();
                int rounded = Math.round(delta);
                value.set(value.get() + rounded);
                scrollState.fraction = delta - rounded;
                return !withinBounds ? delta : floatValue;
            }
            case 2: {
                SelectionHandleState handleState = (SelectionHandleState) payload;
                BaseEvent event = (BaseEvent) input;
                long position = event.position;
                PointerState owner = (PointerState) handleState.owner;
                TextLayoutState layoutState;
                // Only a tap in a focused, non-empty field whose layout has coordinates updates
                // the selection and consumes the event.
                if (owner.hasFocus() && owner.getTextValue().annotatedString.text.length() != 0
                        && (layoutState = owner.layout) != null && layoutState.getCoordinates() != null) {
                    handleState.updateSelection(owner.getTextValue(), position, false, SelectionModes.ON_TAP);
                } else {
                    handled = false;
                }
                if (handled) {
                    event.consume();
                }
                return unit;
            }
            case 3: {
                ValueFactory factory = (ValueFactory) payload;
                input.getClass();
                return factory.create();
            }
            case 4: {
                ShadowParams params = (ShadowParams) payload;
                LayoutScope layoutScope = (LayoutScope) input;
                // The elevation is 3 dp converted to pixels.
                layoutScope.setElevation(layoutScope.density.getDensity() * 3.0F);
                layoutScope.setShape(params.shape);
                layoutScope.setClip(params.clip);
                layoutScope.setAmbientColor(params.ambientColor);
                layoutScope.setSpotColor(params.spotColor);
                return unit;
            }
            case 5: {
                ScrollAnimate scrollAnimate = (ScrollAnimate) payload;
                ScrollTarget scrollTarget = (ScrollTarget) input;
                scrollTarget.getClass();
                scrollTarget.setTarget(scrollAnimate.target);
                return unit;
            }
            case 6: {
                ArrayList list = (ArrayList) payload;
                Measurer measurer = (Measurer) input;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Measurer.place(measurer, (Item) list.get(i), 0, 0);
                }
                return unit;
            }
            case 7: {
                Drawable drawable = (Drawable) payload;
                DrawingScope drawScope = (DrawingScope) input;
                CanvasHandle canvas = drawScope.getDrawContext().getCanvas();
                // The size packs the width float bits in the high 32 bits and the height in the
                // low 32 bits. Both are truncated to int.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)));
                drawable.draw(CanvasUtils.asCanvas(canvas));
                return unit;
            }
            case 8: {
                InvokeTarget target = (InvokeTarget) payload;
                ((Callback) input).invoke(target);
                return unit;
            }
            case 9: {
                ActionHandler handler = (ActionHandler) payload;
                ModifierNode node = (ModifierNode) input;
                Boolean visited;
                // Any other node type goes to Check.throwIllegalState. null is returned only if
                // that call returns.
                if (node instanceof TextContextMenuNode) {
                    handler.invoke(((TextContextMenuNode) node).data);
                    visited = Boolean.TRUE;
                } else {
                    Check.throwIllegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    visited = null;
                }
                return visited;
            }
            case 10: {
                ScrollableLayoutState layoutState = (ScrollableLayoutState) payload;
                float floatValue = (Float) input;
                ObservableFloatState minSize = layoutState.minSize;
                // Keeps minSize within [0, maxSize] and returns the amount actually applied. For
                // example, minSize 80, max 100 and input 30 apply and return 20.
                float target = minSize.get() + floatValue;
                ObservableFloatState maxSize = layoutState.maxSize;
                if (target > maxSize.get()) {
                    floatValue = maxSize.get() - minSize.get();
                } else if (target < 0.0f) {
                    floatValue = -minSize.get();
                }
                minSize.set(minSize.get() + floatValue);
                return floatValue;
            }
            case 11: {
                TorrentPieceManager pieceManager = (TorrentPieceManager) payload;
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                // Compares by identity, not equals.
                return entry.getValue() == pieceManager;
            }
            case 12: {
                ExoPlayer exoPlayer = (ExoPlayer) payload;
                Context context = (Context) input;
                context.getClass();
                PlayerView playerView = new PlayerView(context);
                playerView.setUseController(false);
                // Resize mode 0 is RESIZE_MODE_FIT, and buffering 0 is SHOW_BUFFERING_NEVER.
                playerView.setResizeMode(0);
                playerView.setShowBuffering(0);
                playerView.setPlayer(exoPlayer);
                return playerView;
            }
            // Every opcode not listed above, including values above 12, draws a progress ring.
            default: {
                ProgressIndicatorState indicator = (ProgressIndicatorState) payload;
                DrawingScope drawScope = (DrawingScope) input;
                drawScope.getClass();
                float strokeWidth = drawScope.toPx(3.0F);
                float halfStroke = strokeWidth / 2.0F;
                // The arcs are inset by half the stroke so the stroke stays inside the bounds. For
                // example, 40x40 px with a 6 px stroke gives a 34x34 arc at (3,3).
                float arcWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - strokeWidth;
                float arcHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - strokeWidth;
                long arcSize = (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL;
                long trackColor = ColorUtils.copyWithAlpha(ColorUtils.TRACK_COLOR, 0.25F);
                long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
                // Full background ring, then the progress arc starting at the top
                drawScope.drawArc(trackColor, 0.0F, 360.0F, Float.floatToRawIntBits(halfStroke) & 0xffffffffL | halfStrokeBits << 32, arcSize,
                        new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30));
                // The sweep starts at the top (-90°). A progress of 0.5 sweeps 180°.
                drawScope.drawArc(ThemeColors.ACCENT, -90.0F, indicator.progress * 360.0F,
                        (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL, arcSize,
                        new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30));
                return unit;
            }
        }
    }
}
