/*
 * Receives the outcome when the wheel stops: target index, cost and both flags.
 */
package luckywheel;

public interface WheelStopCallback {
    void onWheelStopped(int targetIndex, int cost, boolean isLive, boolean isForced);
}
