/*
 * Starts the app with a handed token and opens menu item 0. It checks that the account screen
 * shows the name, email and coin count expected for that token, and that its two buttons open the
 * refer and withdraw-history screens.
 */
package com.elrenia.fpc.Activity.More_Option;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.MainActivity;
import com.elrenia.fpc.MenuActivity;
import com.elrenia.fpc.R;
import com.elrenia.fpc.ReferAndEarnActivity;
import com.elrenia.fpc.WithdrawHistoryActivity;

import org.junit.Test;

import java.util.List;

import apphost.AppHost;

public class MyAccountActivityTest extends AppTestBase {

    @Test
    public void theAccountShowsNameEmailAndCoinsAndOpensReferAndWithdrawHistory() {
        AppHost.handToken("seed-device-1");
        AppHost.launchApp();
        runUntil(a -> a instanceof MainActivity);
        Activity account = openMenuItem(0, a -> a instanceof MyAccountActivity);
        List<String> texts = AppHost.visibleTexts(account);
        assertTrue(texts.toString(), texts.contains("Asha") && texts.contains("asha@mail.example") && texts.contains("5200"));

        assertTrue(click(R.id.btn_refer_earn, a -> a instanceof ReferAndEarnActivity) instanceof ReferAndEarnActivity);
        // Going back from the refer screen must bring back the same account instance before the
        // second button is tapped.
        AppHost.current().onBackPressed();
        runUntil(a -> a == account);
        assertTrue(click(R.id.btn_withdraw_history, a -> a instanceof WithdrawHistoryActivity) instanceof WithdrawHistoryActivity);
    }
}
