package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrenia.fpc.PlaySpinActivity;

import d.e.b.c.b.c.n;

public final class AdMobNativeAdListener implements n.a_2 {
    public final Context context;
    public final FrameLayout placeholderView;
    public final FrameLayout adContainer;

    public AdMobNativeAdListener(Context context, FrameLayout placeholderView, FrameLayout adContainer) {
        this.context = context;
        this.placeholderView = placeholderView;
        this.adContainer = adContainer;
    }

    @Override
    public void a(n templateView) {
        // b() runs on the ad already in the shared static field before it is overwritten; on the
        // first delivery the field is null and this is skipped.
        n unifiedNativeAd = PlaySpinActivity.unifiedNativeAd;

        if (unifiedNativeAd != null) {
            unifiedNativeAd.b();
        }
        // The static field outlives this listener, so the newest ad stays reachable through
        // PlaySpinActivity.
        PlaySpinActivity.unifiedNativeAd = templateView;
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService("layout_inflater");
        Log.e("fbnative", "admob Native ad show : ");
        placeholderView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        PlaySpinActivity.bindAdmobNativeAd(context, PlaySpinActivity.unifiedNativeAd, adContainer);
        Log.e("fbnative", "admob Native ad show : ");
    }
}
