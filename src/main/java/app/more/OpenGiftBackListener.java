/*
 * Click listener that forwards a tap to the held OpenGift_Screen's onBackPressed. The clicked view
 * is ignored, and the screen is fixed at construction.
 */
package app.more;

import android.view.View;

import com.elrenia.fpc.Activity.More_Option.OpenGift_Screen;

/** Navigates back from OpenGift_Screen on click. */
public class OpenGiftBackListener implements View.OnClickListener {

    public final OpenGift_Screen screen;

    public OpenGiftBackListener(OpenGift_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
