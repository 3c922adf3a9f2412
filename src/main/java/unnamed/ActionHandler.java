/*
 * Bundles several unrelated one-argument callbacks in one class: the opcode fixed at construction
 * selects a branch of invoke, which casts payload and input to that branch's types and returns
 * either a value or Unit. The branches create a value, place children, draw a Drawable or a
 * progress ring, clamp a drag delta, test a map entry, or build a PlayerView. Any opcode without
 * its own branch takes the progress-ring branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Single-argument callback whose behaviour is selected by an opcode.
 */
public final class ActionHandler implements Function1 {
    /**
     * Chooses the invoke branch; payload's runtime type must match what that branch casts it to,
     * or invoke throws ClassCastException.
     */
    public final byte opcode;
    public final Object payload;

    public ActionHandler(Object payload, byte opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    public ActionHandler(ActionHandler parent, DefaultConstructorMarker marker) {
        this.opcode = 9;
        this.payload = parent;
    }

    @Override
    public final Object invoke(Object input) {
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (this.opcode) {
            case 3: {
                ValueFactory factory = (ValueFactory) payload;
                // The input is only null-checked; the factory's result does not depend on it.
                input.getClass();
                return factory.create();
            }
            case 6: {
                ArrayList list = (ArrayList) payload;
                Placeable.PlacementScope measurer = (Placeable.PlacementScope) input;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Each child is placed at the origin with z-index 0, in list order.
                    measurer.place((Placeable) list.get(i), 0, 0, 0.0F);
                }
                return unit;
            }
            case 7: {
                Drawable drawable = (Drawable) payload;
                DrawScope drawScope = (DrawScope) input;
                Canvas canvas = drawScope.getDrawContext().getCanvas();
                // The size packs width into the high 32 bits and height into the low 32 bits as
                // float bits; both are truncated to int, e.g. a 200.7 by 100.2 scope gives bounds
                // 0, 0, 200, 100.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (ComposeInterop.drawScopeSize(drawScope) >> 32)),
                        (int) Float.intBitsToFloat((int) (ComposeInterop.drawScopeSize(drawScope) & 0xFFFFFFFFL)));
                drawable.draw(AndroidCanvas_androidKt.getNativeCanvas(canvas));
                return unit;
            }
            case 10: {
                ScrollableLayoutState layoutState = (ScrollableLayoutState) payload;
                float floatValue = (Float) input;
                MutableFloatState minSize = layoutState.minSize;
                // Clamps the delta so the stored value stays between 0 and the maximum, e.g. value
                // 30 with max 100: a delta of 80 becomes 70 (value 100), and a delta of -50
                // becomes -30 (value 0); the delta actually applied is returned.
                float target = minSize.getFloatValue() + floatValue;
                MutableFloatState maxSize = layoutState.maxSize;
                if (target > maxSize.getFloatValue()) {
                    floatValue = maxSize.getFloatValue() - minSize.getFloatValue();
                } else if (target < 0.0f) {
                    floatValue = -minSize.getFloatValue();
                }
                minSize.setFloatValue(minSize.getFloatValue() + floatValue);
                return floatValue;
            }
            case 11: {
                TorrentPieceManager pieceManager = (TorrentPieceManager) payload;
                Map.Entry entry = (Map.Entry) input;
                entry.getClass();
                // Compares by reference, so only the same manager instance matches, not an equal
                // one.
                return entry.getValue() == pieceManager;
            }
            case 12: {
                ExoPlayer exoPlayer = (ExoPlayer) payload;
                Context context = (Context) input;
                context.getClass();
                // Builds a new view on each call, with the controller hidden and the given player
                // attached.
                PlayerView playerView = new PlayerView(context);
                playerView.setUseController(false);
                playerView.setResizeMode(0);
                playerView.setShowBuffering(0);
                playerView.setPlayer(exoPlayer);
                return playerView;
            }
            default: {
                ProgressIndicatorState indicator = (ProgressIndicatorState) payload;
                DrawScope drawScope = (DrawScope) input;
                drawScope.getClass();
                // The 3 dp stroke is inset by half its width on each side so it stays inside the
                // bounds, e.g. at 2 px per dp in a 100 by 100 scope: stroke 6, offset (3, 3), arc
                // 94 by 94.
                float strokeWidth = ComposeInterop.dpToPx(drawScope, 3.0F);
                float halfStroke = strokeWidth / 2.0F;
                float arcWidth = Float.intBitsToFloat((int) (ComposeInterop.drawScopeSize(drawScope) >> 32)) - strokeWidth;
                float arcHeight = Float.intBitsToFloat((int) (ComposeInterop.drawScopeSize(drawScope) & 0xffffffffL)) - strokeWidth;
                long arcSize = (long) Float.floatToRawIntBits(arcWidth) << 32 | Float.floatToRawIntBits(arcHeight) & 0xffffffffL;
                // The background ring uses the progress track color at 25% alpha.
                long trackColor = ComposeInterop.colorWithAlpha(Palette.progressTrack, 0.25F);
                long halfStrokeBits = Float.floatToRawIntBits(halfStroke);
                // Full background ring, then the progress arc starting at the top
                ComposeInterop.drawArc(drawScope, trackColor, 0.0F, 360.0F, Float.floatToRawIntBits(halfStroke) & 0xffffffffL | halfStrokeBits << 32, arcSize,
                        ComposeInterop.stroke(strokeWidth));
                // The sweep scales with progress, e.g. progress 0.5 sweeps 180 degrees.
                ComposeInterop.drawArc(drawScope, Palette.accent, -90.0F, indicator.progress * 360.0F,
                        (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL, arcSize,
                        ComposeInterop.stroke(strokeWidth));
                return unit;
            }
        }
    }
}
