package app.scratch;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

import d.e.b.c.b.z;

public class AdmobFullScreenCallback extends z.a_2 {

    public final Scratch_ads_Screen screen;

    public AdmobFullScreenCallback(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void a() {
        super.a();
    }
}
