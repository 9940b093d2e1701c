package app.more;

import com.elrenia.fpc.Activity.More_Option.OpenGift_Screen;

import d.e.f.c.a_2;
import app.model2.SpinSession;

/**
 * Subclass of a_2 bound to SpinSession.
 */
public class OpenGiftHolder extends a_2<SpinSession> {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final OpenGift_Screen screen;

    public OpenGiftHolder(OpenGift_Screen screen) {
        this.screen = screen;
    }
}
