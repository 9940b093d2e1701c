/*
 * Converts dp values to whole pixels, caching the display density in a static field the first time
 * it is needed.
 */
package app.ads.progress;

import android.content.Context;

public class DensityUtil {
    // Display density, read once on first conversion
    public static float density;

    public static int dpToPx(float f, Context context) {
        if (density == 0f) {
            density = context.getResources().getDisplayMetrics().density;
        }
        // The cast truncates, so 0.1 dp at density 2.0 gives 0 px.
        return (int) (f * density);
    }
}
