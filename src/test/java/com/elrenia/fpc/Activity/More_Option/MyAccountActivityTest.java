package com.elrenia.fpc.Activity.More_Option;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.MainActivity;
import com.elrenia.fpc.MenuActivity;
import com.elrenia.fpc.R;
import com.elrenia.fpc.ReferAndEarnActivity;
import com.elrenia.fpc.WithdrawHistoryActivity;

import org.junit.Test;

import java.util.List;
import java.util.function.Predicate;

import apphost.AppHost;

public class MyAccountActivityTest extends AppTestBase {

    @Test
    public void theAccountShowsNameEmailAndCoinsAndOpensReferAndWithdrawHistory() {
        AppHost.handToken("seed-device-1");
        AppHost.launchApp();
        runUntil(a -> a instanceof MainActivity);
        Activity account = openFromMenu(0, a -> a instanceof MyAccountActivity);
        List<String> texts = AppHost.visibleTexts(account);
        assertTrue(texts.toString(), texts.contains("Asha") && texts.contains("asha@mail.example") && texts.contains("5200"));

        assertTrue(click(R.id.btn_refer_earn, a -> a instanceof ReferAndEarnActivity) instanceof ReferAndEarnActivity);
        AppHost.current().onBackPressed();
        runUntil(a -> a == account);
        assertTrue(click(R.id.btn_withdraw_history, a -> a instanceof WithdrawHistoryActivity) instanceof WithdrawHistoryActivity);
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
