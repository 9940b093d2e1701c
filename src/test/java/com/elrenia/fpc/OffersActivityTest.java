package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Predicate;

import apphost.AppHost;

public class OffersActivityTest extends AppTestBase {

    @Test
    public void offersAreListedAndATapOpensTheOffersStoreLink() {
        launchToHome();
        OffersActivity offers = (OffersActivity) openFromMenu(5, a -> AppHost.visibleTexts(a).contains("Try the notes app"));
        List<String> texts = AppHost.visibleTexts(offers);
        assertTrue(texts.toString(), texts.contains("Try the puzzle app") && texts.contains("Install and open it"));

        offers.offersList.getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_offers).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/app/puzzle", store.getDataString());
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
