/*
 * Video lifecycle callback that holds a Scratch_ads_Screen reference; its one override,
 * onVideoEnd, only defers to the base class.
 */
package app.scratch;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

import com.google.android.gms.ads.VideoController;

public class AdmobFullScreenCallback extends VideoController.VideoLifecycleCallbacks {

    public final Scratch_ads_Screen screen;

    public AdmobFullScreenCallback(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
