/*
 * An immutable value that carries one pointer's state for a single input event: identity and
 * timing, packed positions and gesture offsets, pressure, pointer type, flags and earlier samples.
 * The packed long values are only turned into text by ComposeInterop.offsetToString inside
 * toString. equals, hashCode and toString each cover all thirteen fields, so two instances built
 * from the same arguments compare equal and hash equally.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PointerInputEventData {
    public final boolean activeHover;
    public final boolean down;
    /**
     * The caller's ArrayList is stored as given, so later changes to that list show through
     * getHistorical, equals and hashCode.
     */
    public final ArrayList historical;
    /**
     * A raw long; toString prints it wrapped as PointerId(value=...).
     */
    public final long id;
    public final long originalEventPosition;
    public final long panGestureOffset;
    public final long position;
    public final long positionOnScreen;
    public final float pressure;
    public final float scaleGestureFactor;
    public final long scrollDelta;
    /**
     * An int code that toString prints through ComposeInterop.pointerTypeToString.
     */
    public final int type;
    public final long uptime;

    /**
     * The constructor takes many long parameters in a row, so swapping id, uptime or any of the
     * positions still compiles; arguments must follow the field order shown.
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
        // Returns the stored list itself, the same instance that equals and hashCode read.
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
            // The packed positions and the id are compared as packed longs with ==. The
            // floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
            if (this.id != pointerInputEventData.id || this.uptime != pointerInputEventData.uptime || this.positionOnScreen != pointerInputEventData.positionOnScreen || this.position != pointerInputEventData.position || this.down != pointerInputEventData.down || Float.compare(this.pressure, pointerInputEventData.pressure) != 0 || this.type != pointerInputEventData.type || this.activeHover != pointerInputEventData.activeHover || !this.historical.equals(pointerInputEventData.historical) || this.scrollDelta != pointerInputEventData.scrollDelta || Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) != 0 || this.panGestureOffset != pointerInputEventData.panGestureOffset || this.originalEventPosition != pointerInputEventData.originalEventPosition) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, then adds the hash of
        // originalEventPosition to that product without multiplying it. For example, if every
        // other field hashes to 0, the result is just originalEventPosition's hash.
        return Long.hashCode(this.originalEventPosition) + (((((((((((Long.hashCode(this.id) * 31 + Long.hashCode(this.uptime)) * 31 + Long.hashCode(this.positionOnScreen)) * 31 + Long.hashCode(this.position)) * 31 + Boolean.hashCode(this.down)) * 31 + Float.hashCode(this.pressure)) * 31 + Integer.hashCode(this.type)) * 31 + Boolean.hashCode(this.activeHover)) * 31 + this.historical.hashCode()) * 31 + Long.hashCode(this.scrollDelta)) * 31 + Float.hashCode(this.scaleGestureFactor)) * 31 + Long.hashCode(this.panGestureOffset)) * 31;
    }

    public final String toString() {
        String pointerIdString = "PointerId(value=" + this.id + ")";
        // Packed offsets are printed through ComposeInterop.offsetToString rather than as raw
        // longs; the id and the floats are printed directly.
        String g = ComposeInterop.offsetToString(this.positionOnScreen);
        return "PointerInputEventData(id=" + pointerIdString + ", uptime=" + this.uptime + ", positionOnScreen=" + g + ", position=" + ComposeInterop.offsetToString(this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + ComposeInterop.pointerTypeToString(this.type) + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta=" + ComposeInterop.offsetToString(this.scrollDelta) + ", scaleGestureFactor=" + this.scaleGestureFactor + ", panGestureOffset=" + ComposeInterop.offsetToString(this.panGestureOffset) + ", originalEventPosition=" + ComposeInterop.offsetToString(this.originalEventPosition) + ")";
    }
}
