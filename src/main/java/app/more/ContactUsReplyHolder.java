package app.more;

import com.elrenia.fpc.Activity.More_Option.ContactUsReply_Screen;

import d.e.f.c.a_2;
import app.model2.ChatMessage;

import java.util.ArrayList;

/**
 * Subclass of a_2 bound to a list of chat messages.
 */
public class ContactUsReplyHolder extends a_2<ArrayList<ChatMessage>> {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final ContactUsReply_Screen screen;

    public ContactUsReplyHolder(ContactUsReply_Screen screen) {
        this.screen = screen;
    }
}
