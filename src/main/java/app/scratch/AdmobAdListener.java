/*
 * Reacts to native ad events for Scratch_ads_Screen. A failed load reveals the fallback layout. A
 * click flags the screen as waiting for its task, runs an AdClickTask, and calls startTimer unless
 * the call to action is exactly "INSTALL".
 */
package app.scratch;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

import com.google.android.gms.ads.AdListener;

public class AdmobAdListener extends AdListener {

    public final Scratch_ads_Screen screen;
    public final FrameLayout fallbackLayout;

    public AdmobAdListener(Scratch_ads_Screen screen, FrameLayout fallbackLayout) {
        this.screen = screen;
        this.fallbackLayout = fallbackLayout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        fallbackLayout.setVisibility(View.VISIBLE);
        Log.e("admobNative", "admob Native ad failed to load: " + errorCode);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.d("admobNative", "AdsClick");
        screen.waitingForTask = true;
        screen.new AdClickTask().execute();
        // equals is case-sensitive, so a call to action of "Install" still reaches startTimer.
        if (screen.admobCallToAction.equals("INSTALL")) {
            // nothing
        } else {
            Scratch_ads_Screen.startTimer(screen);
        }
    }
}
