/*
 * Video callback whose only override just calls the base onVideoEnd.
 */
package app.ui;

import com.google.android.gms.ads.VideoController;

public final class DefaultAdListener extends VideoController.VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
