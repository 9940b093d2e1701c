package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import apphost.AppHost;

public class FAQActivityTest extends AppTestBase {

    @Test
    public void eachQuestionIsShownWithItsAnswer() {
        launchToHome();
        Activity faq = openFromMenu(7, a -> a instanceof FAQActivity && AppHost.visibleTexts(a).size() > 2);
        List<String> texts = AppHost.visibleTexts(faq);
        assertEquals(Arrays.asList("Back", "FAQ",
                "How do I earn coins?", "Spin the wheels, scratch cards and open the hourly gifts.",
                "How do I redeem coins?", "Open Redeem Rewards once you hold the minimum amount."), texts);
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
