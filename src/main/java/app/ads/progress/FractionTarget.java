/*
 * Contract for a target that takes its progress as a single float fraction.
 */
package app.ads.progress;

public interface FractionTarget {
    void setFraction(float fraction);
}
