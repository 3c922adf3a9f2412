package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable snapshot of one pointer in an input event. The historical list is stored and returned
 * as the same reference, so mutating it changes equals and hashCode.
 */
public final class PointerInputEventData {
    public final boolean activeHover;
    public final boolean down;
    public final ArrayList historical;
    public final long id;
    public final long originalEventPosition;
    public final long panGestureOffset;
    public final long position;
    public final long positionOnScreen;
    public final float pressure;
    public final float scaleGestureFactor;
    public final long scrollDelta;
    public final int type;
    public final long uptime;

    /**
     * Several long parameters sit next to each other (uptime, positionOnScreen, position, and
     * later scrollDelta, panGestureOffset, originalEventPosition). Swapping them still compiles,
     * so keep the call order exact.
     */
    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    public final boolean isDown() {
        return this.down;
    }

    public final List getHistorical() {
        return this.historical;
    }

    public final long getId() {
        return this.id;
    }

    public final long getOriginalEventPosition() {
        return this.originalEventPosition;
    }

    public final long getPanGestureOffset() {
        return this.panGestureOffset;
    }

    public final long getPosition() {
        return this.position;
    }

    public final long getPositionOnScreen() {
        return this.positionOnScreen;
    }

    public final float getPressure() {
        return this.pressure;
    }

    public final float getScaleGestureFactor() {
        return this.scaleGestureFactor;
    }

    public final long getScrollDelta() {
        return this.scrollDelta;
    }

    public final int getType() {
        return this.type;
    }

    public final long getUptime() {
        return this.uptime;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PointerInputEventData)) {
                return false;
            }
            PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
            // The packed positions go through kb2.b and the id through t91.v rather than ==. The
            // floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
            if (!t91.v(this.id, pointerInputEventData.id) || this.uptime != pointerInputEventData.uptime || !kb2.b(this.positionOnScreen, pointerInputEventData.positionOnScreen) || !kb2.b(this.position, pointerInputEventData.position) || this.down != pointerInputEventData.down || Float.compare(this.pressure, pointerInputEventData.pressure) != 0 || this.type != pointerInputEventData.type || this.activeHover != pointerInputEventData.activeHover || !this.historical.equals(pointerInputEventData.historical) || !kb2.b(this.scrollDelta, pointerInputEventData.scrollDelta) || Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) != 0 || !kb2.b(this.panGestureOffset, pointerInputEventData.panGestureOffset) || !kb2.b(this.originalEventPosition, pointerInputEventData.originalEventPosition)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Every field compared in equals is folded into this 31-multiplier chain. Add or remove a
        // field in both places together.
        return Long.hashCode(this.originalEventPosition) + au1.c(c51.b(this.scaleGestureFactor, au1.c((this.historical.hashCode() + rb3.c(p5.a(this.type, c51.b(this.pressure, rb3.c(au1.c(au1.c(au1.c(Long.hashCode(this.id) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down), 31), 31), 31, this.activeHover)) * 31, 31, this.scrollDelta), 31), 31, this.panGestureOffset);
    }

    public final String toString() {
        // The id, positions and type are formatted through their helpers rather than printed as
        // raw longs or ints.
        String pointerIdString = t91.O(this.id);
        String g = kb2.g(this.positionOnScreen);
        return "PointerInputEventData(id=" + pointerIdString + ", uptime=" + this.uptime + ", positionOnScreen=" + g + ", position=" + kb2.g(this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + sn2.c(this.type) + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta=" + kb2.g(this.scrollDelta) + ", scaleGestureFactor=" + this.scaleGestureFactor + ", panGestureOffset=" + kb2.g(this.panGestureOffset) + ", originalEventPosition=" + kb2.g(this.originalEventPosition) + ")";
    }
}
