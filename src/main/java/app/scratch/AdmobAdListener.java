package app.scratch;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

import d.e.b.c.b.c_2;

public class AdmobAdListener extends c_2 {

    public final Scratch_ads_Screen screen;
    public final FrameLayout fallbackLayout;

    public AdmobAdListener(Scratch_ads_Screen screen, FrameLayout fallbackLayout) {
        this.screen = screen;
        this.fallbackLayout = fallbackLayout;
    }

    @Override
    public void b(int i) {
        fallbackLayout.setVisibility(View.VISIBLE);
        Log.e("admobNative", "admob Native ad failed to load: " + i);
    }

    @Override
    public void o() {
        super.o();
        Log.d("admobNative", "AdsClick");
        screen.waitingForTask = true;
        screen.new CoinTask().execute();
        if (screen.admobCallToAction.equals("INSTALL")) {
            // nothing
        } else {
            Scratch_ads_Screen.startTimer(screen);
        }
    }
}
