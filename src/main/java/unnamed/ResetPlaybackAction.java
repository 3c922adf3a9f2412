/*
 * A no-argument action on a MusicControlsModel. With variant 0, invoke changes nothing and returns
 * the model. Any other variant hides and deactivates the controls, clears the four control flags,
 * restores tint, speed, scale, mode and position to their defaults, cancels the job if one is set,
 * and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class ResetPlaybackAction extends TwoArgFunction implements Action {
    public final byte variant;
    public final MusicControlsModel state;

    public ResetPlaybackAction(MusicControlsModel model, byte variant) {
        super(0);
        this.variant = variant;
        this.state = model;
    }

    @Override
    public final Object invoke() {
        MusicControlsModel model = this.state;
        Object obj = model;
        switch (this.variant) {
            case 0:
                break;
            default:
                MutableFlag visible = model.visible;
                Boolean bool = Boolean.FALSE;
                visible.setValue(bool);
                model.setActive(false);
                ControlStates controls = model.controls;
                ((MutableFlag) controls.playing).setValue(bool);
                ((MutableFlag) controls.paused).setValue(bool);
                ((MutableFlag) controls.seeking).setValue(bool);
                ((MutableFlag) controls.buffering).setValue(bool);
                model.tint = ColorUtils.DEFAULT_COLOR;
                model.speed = 1.0f;
                model.scale = 1.0f;
                // job is null when none was started. It is cancelled here, but the field is not
                // cleared.
                BackgroundJob job = model.job;
                if (job != null) {
                    job.cancel();
                }
                model.mode = ControlsMode.DEFAULT;
                model.position = 0L;
                obj = UnitValue.INSTANCE;
                break;
        }
        return obj;
    }
}
