package app.ads;

import android.util.Log;

import d.e.b.c.b.c_2;
import d.e.b.c.b.n_2;

/**
 * Interstitial callback that finishes the activity on a load failure and in p().
 */
public class FullScreenAdCallback extends c_2 {
    public final AdActivity activity;

    public FullScreenAdCallback(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n_2 loadAdError) {
        // Logs d() and b() of the error before closing.
        Log.d("Admob_full", "onAdFailedToLoad = " + loadAdError.d());
        Log.d("Admob_full", "onAdFailedToLoad Code = " + loadAdError.b());
        this.activity.finish();
    }

    @Override
    public void r() {

    }

    @Override
    public void s() {
        Log.d("Admob_full", "onAdLoaded");
        // h() runs only when f() returns true.
        if (AdActivity.getAdmobInterstitial().f()) {
            AdActivity.getAdmobInterstitial().h();
        }
    }

    @Override
    public void o() {

    }

    @Override
    public void p() {
        this.activity.finish();
    }

    @Override
    public void t() {

    }
}
