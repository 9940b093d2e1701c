package luckywheel;

/**
 * Callback with no arguments, for the start of a spin.
 */
public interface SpinStartListener {
    void onSpinStart();
}
