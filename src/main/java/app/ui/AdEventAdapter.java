/*
 * Video lifecycle callback whose only override, onVideoEnd, simply defers to the superclass.
 */
package app.ui;

import com.google.android.gms.ads.VideoController;

public final class AdEventAdapter extends VideoController.VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
