package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.elrenia.fpc.PlaySpinActivity;

import d.e.b.c.b.c_2;
import d.e.b.c.b.h_2;
import d.e.b.c.b.n_2;

/**
 * Banner callbacks; only s() and a(n_2) do anything, the other overrides are empty.
 */
public class PlaySpinAdMobBannerListener extends c_2 {
    public final PlaySpinActivity playSpinActivity;
    public final LinearLayout placeholderView;
    public final LinearLayout adContainer;

    public PlaySpinAdMobBannerListener(PlaySpinActivity playSpinActivity, LinearLayout placeholderView, LinearLayout adContainer) {
        this.playSpinActivity = playSpinActivity;
        this.placeholderView = placeholderView;
        this.adContainer = adContainer;
    }

    @Override
    public void o() {}

    @Override
    public void p() {}

    @Override
    public void s() {
        Log.d("admob_banner", "onAdLoaded");
        // The views flip even when adMobBanner is null, which leaves an empty container showing.
        placeholderView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        h_2 banner = playSpinActivity.adMobBanner;
        if (banner != null) {
            // The banner must have no parent yet; addView throws IllegalStateException otherwise,
            // e.g. on a second s() with the same banner.
            adContainer.addView(banner);
        }
    }

    @Override
    public void a(n_2 error) {
        // Failure is only logged; the placeholder stays visible.
        Log.d("admob_banner", "onAdFailedToLoad = " + error.d());
        Log.d("admob_banner", "onAdFailedToLoad code = " + error.b());
    }

    @Override
    public void r() {}

    @Override
    public void t() {}
}
