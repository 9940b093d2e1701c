/*
 * Click listener that passes the held OpenGift_Screen to the static OpenGift_Screen.refresh on
 * each tap, whichever view was clicked.
 */
package app.more;

import android.view.View;

import com.elrenia.fpc.Activity.More_Option.OpenGift_Screen;

/**
 * Calls refresh on OpenGift_Screen on click.
 */
public class OpenGiftClickListener implements View.OnClickListener {

    public final OpenGift_Screen screen;

    public OpenGiftClickListener(OpenGift_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        OpenGift_Screen.refresh(screen);
    }
}
