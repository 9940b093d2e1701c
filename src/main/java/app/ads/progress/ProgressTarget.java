/*
 * Contract shared by the arc, bar and pie views: set an integer maximum, then a progress value,
 * which is drawn as progress/max.
 */
package app.ads.progress;

public interface ProgressTarget {
    void setMax(int max);

    void setProgress(int progress);
}
