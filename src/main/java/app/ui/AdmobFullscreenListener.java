package app.ui;

import android.util.Log;

import com.elrenia.fpc.MainActivity;

import d.e.b.c.b.c_2;
import d.e.b.c.b.n_2;

public class AdmobFullscreenListener extends c_2 {

    public final MainActivity activity;

    public AdmobFullscreenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n_2 adError) {
        Log.d("Admob_full", "onAdFailedToLoad = " + adError.d());
        Log.d("Admob_full", "onAdFailedToLoad Code = " + adError.b());
        // A failed full-screen load falls back to Unity Ads.
        MainActivity.showUnityAdsFrom(activity);
    }

    @Override
    public void s() {
        Log.d("Admob_full", "onAdLoaded");
        // showForceUpdateDialog() is called twice, so both calls must return the same object for
        // h() to act on the checked one.
        if (MainActivity.showForceUpdateDialog().f()) {
            MainActivity.showForceUpdateDialog().h();
        }
    }

    @Override public void o() {}
    @Override public void p() {}
    @Override public void r() {}
    @Override public void t() {}
}
