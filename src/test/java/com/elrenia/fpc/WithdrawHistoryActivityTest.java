/*
 * Checks the withdrawal history screen, reached from the account screen. Each of four server-side
 * withdrawals shows its amount in thousands, its reformatted date, a status word, the status
 * colour and the payment method icon. An account with no withdrawals shows the empty text. The row
 * helper builds the server's JSON rows with every value as a string.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elrenia.fpc.Activity.More_Option.MyAccountActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import apiserver.ApiServer;
import apphost.AppHost;

public class WithdrawHistoryActivityTest extends AppTestBase {

    @Test
    public void eachWithdrawalShowsAmountDateMethodAndStatusColour() {
        AppHost.handToken("seed-device-1");
        AppHost.launchApp();
        runUntil(a -> a instanceof MainActivity);
        ApiServer.User user = server.user("seed-device-1");
        // The requests as the payment desk has handled them.
        user.withdrawals.add(row("1000", "paytm", "0"));
        user.withdrawals.add(row("2000", "paypal", "1"));
        user.withdrawals.add(row("1500", "paytm", "3"));
        user.withdrawals.add(row("2500", "paypal", "2"));
        // Menu entry 0 opens the account screen, which holds the history button.
        openMenuItem(0, a -> a instanceof MyAccountActivity);
        // The wait holds until all four rows are in the adapter.
        WithdrawHistoryActivity history = (WithdrawHistoryActivity) click(R.id.btn_withdraw_history,
                a -> a instanceof WithdrawHistoryActivity && ((WithdrawHistoryActivity) a).historyAdapter.getItemCount() == 4);

        // From these rows, status 0 reads Pending, 1 Completed, 3 Processing and 2 Rejected, and
        // an amount such as 1500 reads 1.5k.
        String[][] expected = {{"1.0k", "Pending"}, {"2.0k", "Completed"}, {"1.5k", "Processing"}, {"2.5k", "Rejected"}};
        // Pending and Processing share yellow; Completed is green and Rejected red.
        int[] colours = {R.color.colorYellow, R.color.colorGreen, R.color.colorYellow, R.color.colorRed};
        int[] icons = {R.drawable.paytm_sm, R.drawable.paypal_sm, R.drawable.paytm_sm, R.drawable.paypal_sm};
        for (int i = 0; i < 4; i++) {
            ViewGroup item = (ViewGroup) rowAt(history.rvRecycler, i);
            List<String> texts = AppHost.visibleTexts(item);
            // The row's visible texts are the amount, the created_at date rewritten as
            // day-month-year without the time, and the status, in that order.
            assertEquals(List.of(expected[i][0], "05-03-2024", expected[i][1]), texts);
            // The row layout puts the method icon at child 0 and the status text at child 2.
            TextView status = (TextView) item.getChildAt(2);
            assertEquals(ContextCompat.getColor(history, colours[i]), status.getCurrentTextColor());
            assertEquals(icons[i], shadowOf(((ImageView) item.getChildAt(0)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void noWithdrawalsShowsTheEmptyText() {
        launchToHome();
        openMenuItem(0, a -> a instanceof MyAccountActivity);
        // A fresh account has no withdrawals, so the wait is for the empty-list text.
        Activity history = click(R.id.btn_withdraw_history, a -> a instanceof WithdrawHistoryActivity && AppHost.visibleTexts(a).contains("No data found"));
        assertTrue(AppHost.visibleTexts(history).toString(), AppHost.visibleTexts(history).contains("No data found"));
    }

    private static JsonObject row(String amount, String type, String status) {
        JsonObject row = new JsonObject();
        row.addProperty("coin_amount", amount);
        row.addProperty("payment_type", type);
        row.addProperty("status", status);
        row.addProperty("created_at", "2024-03-05 10:20:00");
        return row;
    }
}
