/*
 * Checks the Contact Us form. A message of only spaces sets an error on the input, and the
 * server's message list stays empty. A real message moves to the replies screen, which lists it,
 * and the server stores it as the first message.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elrenia.fpc.Activity.More_Option.ContactUsReply_Screen;

import org.junit.Test;

import apiserver.ApiServer;
import apphost.AppHost;

public class ContactUsActivityTest extends AppTestBase {

    @Test
    public void aMessageIsSentAndListedButABlankOneIsRefused() {
        launchToHome();
        ApiServer.User user = server.user(DEVICE);
        // With no messages yet, Contact Us opens the form.
        ContactUsActivity contact = (ContactUsActivity) openMenuItem(8, a -> a instanceof ContactUsActivity);

        // Spaces alone count as blank, so the send must be refused on the device.
        contact.messageInput.setText("   ");
        contact.findViewById(R.id.btn_send).performClick();
        assertEquals("Please enter your message", String.valueOf(contact.messageInput.getError()));
        assertTrue(user.messages.isEmpty());

        contact.messageInput.setText("Where are my coins?");
        // The wait needs the message text as well as the screen type, so the asserts do not run
        // before the list is filled.
        Activity replies = click(R.id.btn_send, a -> a instanceof ContactUsReply_Screen && AppHost.visibleTexts(a).contains("Where are my coins?"));
        assertTrue(AppHost.visibleTexts(replies).toString(), AppHost.visibleTexts(replies).contains("Where are my coins?"));
        assertEquals("Where are my coins?", user.messages.get(0).get("message").getAsString());
    }
}
