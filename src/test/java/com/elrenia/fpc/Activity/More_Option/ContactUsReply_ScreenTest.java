/*
 * Adds two messages for the device's user on the server, one answered and one not. It then opens
 * the replies screen from menu item 8 and checks that both messages appear with exactly one reply
 * block between them. Finally the contact button must open the contact form.
 */
package com.elrenia.fpc.Activity.More_Option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.ContactUsActivity;
import com.elrenia.fpc.MenuActivity;
import com.elrenia.fpc.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import apphost.AppHost;

public class ContactUsReply_ScreenTest extends AppTestBase {

    @Test
    public void messagesAreListedWithTheirRepliesAndContactUsOpensTheForm() {
        launchToHome();
        server.user(DEVICE).messages.add(message("1", "Where are my coins?", "They are in your wallet now.", 1));
        server.user(DEVICE).messages.add(message("2", "Can I change my email?", "", 0));
        // The predicate waits until the unanswered message's text is visible, so the list has been
        // built from the rows added above.
        Activity replies = openMenuItem(8, a -> a instanceof ContactUsReply_Screen && AppHost.visibleTexts(a).contains("Can I change my email?"));
        List<String> texts = AppHost.visibleTexts(replies);
        assertTrue(texts.toString(), texts.contains("Where are my coins?") && texts.contains("They are in your wallet now."));
        // Only the answered message shows a reply block.
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Reply"));

        assertTrue(click(R.id.tvContactUs, a -> a instanceof ContactUsActivity) instanceof ContactUsActivity);
    }

    /**
     * Builds one message row as the server keeps it; is_replied is 1 with a non-empty reply for an
     * answered message and 0 with an empty reply otherwise.
     */
    private static JsonObject message(String id, String text, String reply, int replied) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("message", text);
        row.addProperty("message_replied", reply);
        row.addProperty("is_replied", replied);
        return row;
    }
}
