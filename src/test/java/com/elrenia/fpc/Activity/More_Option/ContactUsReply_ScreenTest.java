package com.elrenia.fpc.Activity.More_Option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.ContactUsActivity;
import com.elrenia.fpc.MenuActivity;
import com.elrenia.fpc.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import apphost.AppHost;

public class ContactUsReply_ScreenTest extends AppTestBase {

    @Test
    public void messagesAreListedWithTheirRepliesAndContactUsOpensTheForm() {
        launchToHome();
        server.user(DEVICE).messages.add(message("1", "Where are my coins?", "They are in your wallet now.", 1));
        server.user(DEVICE).messages.add(message("2", "Can I change my email?", "", 0));
        Activity replies = openFromMenu(8, a -> a instanceof ContactUsReply_Screen && AppHost.visibleTexts(a).contains("Can I change my email?"));
        List<String> texts = AppHost.visibleTexts(replies);
        assertTrue(texts.toString(), texts.contains("Where are my coins?") && texts.contains("They are in your wallet now."));
        // Only the answered message shows a reply block.
        assertEquals(texts.toString(), 1, Collections.frequency(texts, "Reply"));

        assertTrue(click(R.id.tvContactUs, a -> a instanceof ContactUsActivity) instanceof ContactUsActivity);
    }

    private static JsonObject message(String id, String text, String reply, int replied) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("message", text);
        row.addProperty("message_replied", reply);
        row.addProperty("is_replied", replied);
        return row;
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
