/*
 * Click listener that sends a tap on its view to the screen's onBackPressed, so that view acts
 * like the system back key.
 */
package app.scratch;

import android.view.View;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

public class BackClickListener implements View.OnClickListener {

    public final Scratch_ads_Screen screen;

    public BackClickListener(Scratch_ads_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.onBackPressed();
    }
}
