package app.scratch;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

import d.e.b.c.b.c_2;

public class AdmobBannerListener extends c_2 {

    public final Scratch_ads_Screen screen;
    public final TextView loadingView;
    public final LinearLayout bannerContainer;

    public AdmobBannerListener(Scratch_ads_Screen screen, TextView loadingView, LinearLayout bannerContainer) {
        this.screen = screen;
        this.loadingView = loadingView;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public void b(int i) {
        loadingView.setVisibility(View.VISIBLE);
        bannerContainer.setVisibility(View.GONE);
        Log.d("admob_banner", "Banner---onAdFailedToLoad: " + i);
    }

    @Override
    public void o() {
        super.o();
        Log.d("admob_banner", "admob banner click!");

    }

    @Override
    public void p() {
    }

    @Override
    public void r() {
    }

    @Override
    public void s() {
        loadingView.setVisibility(View.GONE);
        bannerContainer.setVisibility(View.VISIBLE);
        Log.d("admob_banner", "Banner---onAdLoad: ");
    }

    @Override
    public void t() {
        Log.d("admob_banner", "admob banner onAdOpened!");
        screen.waitingForTask = true;
        screen.new CoinTask().execute();
        Scratch_ads_Screen.startTimer(screen);
    }
}
