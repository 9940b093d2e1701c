package app.ads;

import android.util.Log;

import b.b.H;

import d.e.b.c.b.a_2;
import d.e.b.c.b.l.b_2;
import d.e.b.c.b.l.d_2;
import d.e.b.c.b.l.e_2;

public class AdmobRewardCallback extends d_2 {
    public final AdActivity activity;
    public final e_2 callback;

    public AdmobRewardCallback(AdActivity activity, e_2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void a(@H b_2 rewardItem) {
        Log.d("AdmobRewardvideo", "admob onUserEarnedReward");
        // Only sets the flag. The result is reported when the ad closes.
        activity.rewardEarned = true;
    }

    @Override
    public void a() {
        Log.d("AdmobRewardvideo", "admob onRewardedAdClosed");
        // Loads the next rewarded ad with the same callback before reporting. The flag is cleared
        // when used, so a later close without a new reward reports false.
        AdActivity.getAdmobRewardedLoader(activity).a(new d.e.b.c.b.e_2.a_2().a(), callback);
        if (activity.rewardEarned) {
            activity.rewardEarned = false;
            AdActivity.getRewardListener().onFinished(true);
        } else {
            AdActivity.getRewardListener().onFinished(false);
        }
    }

    @Override
    public void a(a_2 adError) {
        super.a(adError);
        Log.d("AdmobRewardvideo", "admob onRewardedAdFailedToShow = " + adError.d());
    }

    @Override
    public void b() {

    }
}
