package app.ads;

import android.util.Log;

import d.e.b.c.b.l.e_2;
import d.e.b.c.b.n_2;

/**
 * Load callbacks for the rewarded ad. Both outcomes only log; nothing is retried or reported to
 * the reward listener.
 */
public class AdmobRewardedListener extends e_2 {
    public final AdActivity activity;

    public AdmobRewardedListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n_2 adError) {
        Log.d("AdmobRewardvideo", "admob onRewardedAdFailedToLoad");
    }

    @Override
    public void a() {
        Log.d("AdmobRewardvideo", "admob onRewardedAdLoaded");
    }

}
