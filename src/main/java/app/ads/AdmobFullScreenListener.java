package app.ads;

import android.util.Log;

import d.e.b.c.b.c_2;
import d.e.b.c.b.e_2;
import d.e.b.c.b.n_2;

/**
 * Full-screen ad callbacks for one AdActivity. Only p() has an effect: it reloads and reports. The
 * rest only log or do nothing.
 */
public class AdmobFullScreenListener extends c_2 {
    public final AdActivity activity;

    public AdmobFullScreenListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void s() {
        Log.d("Admob_full", "onAdLoaded");
    }

    @Override
    public void a(n_2 i) {
        Log.d("Admob_full", "onAdFailedToLoad = " + i.d());
        Log.d("Admob_full", "onAdFailedToLoad Code = " + i.b());
    }

    @Override
    public void r() {

    }

    @Override
    public void o() {

    }

    @Override
    public void p() {
        // Starts the next load on admobInterstitialLocal first, then reports true no matter how
        // the ad ended.
        activity.admobInterstitialLocal.a(new e_2.a_2().a());
        AdActivity.getRewardListener().onFinished(true);
    }

    @Override
    public void t() {

    }
}
