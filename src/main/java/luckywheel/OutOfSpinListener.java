package luckywheel;

/**
 * Callback with no arguments, for a start click with no spins left.
 */
public interface OutOfSpinListener {
    void onOutOfSpin();
}
