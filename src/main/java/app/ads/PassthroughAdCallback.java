package app.ads;

import com.google.android.gms.ads.VideoController;

/**
 * Overrides onVideoEnd() only to delegate to the superclass, adding no behavior.
 */
public final class PassthroughAdCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
