/*
 * Runs a callback in one of two modes, chosen by the constructor used. Mode 0 sets up a
 * LayerConfig with the stored value and shape, and turns clipping on. Mode 1 takes frame
 * timestamps and drives a LayoutStyle's play time, scaling the elapsed time by the stored value.
 * Both modes return ww3.a.
 */
package unnamed;

public final class ActionFunction implements Callback {
    public final float value;
    public final Object target;
    /**
     * Set to 0 by the (float, OutlineShape) constructor and to 1 by the (LayoutStyle, float)
     * constructor; invoke switches on it.
     */
    public final byte kind;
    public ActionFunction(float value, OutlineShape mode) {
        kind = 0;
        this.value = value;
        this.target = mode;
    }

    public ActionFunction(LayoutStyle layoutStyle, float value) {
        kind = 1;
        this.target = layoutStyle;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                LayerConfig layer = (LayerConfig)input;
                layer.applyValue(this.value);
                layer.setShape((OutlineShape)this.target);
                layer.setClip(true);
                return ww3.a;

            default:
                long frameTime = (Long)input;
                LayoutStyle layoutStyle = (LayoutStyle)this.target;
                long elapsed;
                if (!layoutStyle.isFrozen()) {
                    LongCell startTime = layoutStyle.startTime;
                    // Long.MIN_VALUE marks that no start time has been recorded. The first frame
                    // stores its own time and sets the holder state to TRUE, so elapsed is 0 on
                    // that frame.
                    if (startTime.getLong() == Long.MIN_VALUE) {
                        startTime.setLong(frameTime);
                        ((rh2)layoutStyle.holder.state).setValue(Boolean.TRUE);
                    }

                    elapsed = frameTime - startTime.getLong();
                    float speed = this.value;
                    // Elapsed time is divided by value and rounded, so 1000 elapsed with value 2.0
                    // gives 500. A zero value skips the division and passes elapsed time through
                    // unchanged.
                    if (speed != 0.0F) {
                        elapsed = PlayerScreens.roundLong((double)elapsed / (double)speed);
                    }

                    layoutStyle.setPlayTime(elapsed);
                    speed = this.value;
                    // The second argument is true only when value is zero.
                    layoutStyle.onFrame(elapsed, speed == 0.0F);
                }

                return ww3.a;
        }
    }

}
