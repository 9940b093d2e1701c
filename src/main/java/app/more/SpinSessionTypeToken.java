/*
 * Gson TypeToken subclass fixed to SpinSession, so Gson can recover that generic type at runtime.
 * The held OpenGift_Screen is not used by the token itself.
 */
package app.more;

import com.elrenia.fpc.Activity.More_Option.OpenGift_Screen;

import com.google.gson.reflect.TypeToken;
import app.model2.SpinSession;

/**
 * Subclass of TypeToken bound to SpinSession.
 */
public class SpinSessionTypeToken extends TypeToken<SpinSession> {

    public final OpenGift_Screen screen;

    public SpinSessionTypeToken(OpenGift_Screen screen) {
        this.screen = screen;
    }
}
