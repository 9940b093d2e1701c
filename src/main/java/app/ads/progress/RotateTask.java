package app.ads.progress;

/**
 * Advances the spinner by one frame and reschedules itself while the spinner is attached.
 */
public class RotateTask implements Runnable {
    public final SpinnerView spinner;
    
    public RotateTask(SpinnerView spinner) {
        super();
        this.spinner = spinner;
    }
    
    @Override
    public void run() {
        spinner.angle = spinner.angle + 360 / 12f;
        spinner.angle = (spinner.angle < 360) ? spinner.angle : spinner.angle - 360;
        spinner.invalidate();
        if(spinner.running) spinner.postDelayed(this, spinner.frameDelay);
    }
}
