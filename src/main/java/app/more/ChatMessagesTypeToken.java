package app.more;

import com.elrenia.fpc.Activity.More_Option.ContactUsReply_Screen;

import com.google.gson.reflect.TypeToken;
import app.model2.ChatMessage;

import java.util.ArrayList;

/**
 * Subclass of TypeToken bound to a list of chat messages.
 */
public class ChatMessagesTypeToken extends TypeToken<ArrayList<ChatMessage>> {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final ContactUsReply_Screen screen;

    public ChatMessagesTypeToken(ContactUsReply_Screen screen) {
        this.screen = screen;
    }
}
