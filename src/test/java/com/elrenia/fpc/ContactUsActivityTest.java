package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenia.fpc.Activity.More_Option.ContactUsReply_Screen;

import org.junit.Test;

import java.util.function.Predicate;

import apiserver.ApiServer;
import apphost.AppHost;

public class ContactUsActivityTest extends AppTestBase {

    @Test
    public void aMessageIsSentAndListedButABlankOneIsRefused() {
        launchToHome();
        ApiServer.User user = server.user(DEVICE);
        // With no messages yet, Contact Us opens the form.
        ContactUsActivity contact = (ContactUsActivity) openFromMenu(8, a -> a instanceof ContactUsActivity);

        contact.messageInput.setText("   ");
        contact.findViewById(R.id.btn_send).performClick();
        assertEquals("Please enter your message", String.valueOf(contact.messageInput.getError()));
        assertTrue(user.messages.isEmpty());

        contact.messageInput.setText("Where are my coins?");
        Activity replies = click(R.id.btn_send, a -> a instanceof ContactUsReply_Screen && AppHost.visibleTexts(a).contains("Where are my coins?"));
        assertTrue(AppHost.visibleTexts(replies).toString(), AppHost.visibleTexts(replies).contains("Where are my coins?"));
        assertEquals("Where are my coins?", user.messages.get(0).get("message").getAsString());
    }

    /** Opens the menu from the home screen and taps one of its items, as a finger does. */
    private Activity openFromMenu(int position, Predicate<Activity> done) {
        click(R.id.btn_menu, a -> a instanceof MenuActivity);
        RecyclerView menu = AppHost.current().findViewById(R.id.recycler_menu);
        View item = menu.getLayoutManager().findViewByPosition(position);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        return runUntil(done);
    }
}
