/*
 * Covers the scratch list. With the network up it shows each card's title and value, and a tapped
 * row opens that card with its id and prize text. With the network down it asks to retry, and a
 * retry with every card already scratched shows the empty-list text.
 */
package com.elrenia.fpc.Activity.ScratchScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import apphost.AppHost;

public class Scratch_ActivityTest extends AppTestBase {

    @Test
    public void listShowsTheServersCardsAndARowOpensItsCard() {
        List<String> rows = AppHost.visibleTexts(Scratch_Card_ActivityTest.openList());
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("Morning card", "20", "Lucky card", "30", "Bonus card", "40")));
        // Row 1 is the second card, so its id is "2" and its text names a prize of 30.
        Scratch_Card_Activity card = Scratch_Card_ActivityTest.openRow(1);
        assertEquals("2", card.scratchId);
        assertTrue(AppHost.visibleTexts(card).contains("Try your luck by scratching coupons \n and win 30 Diamonds"));
    }

    @Test
    public void offlineAsksToRetryAndNoCardLeftShowsNoFound() {
        launchToHome();
        ConnectivityManager connectivity = (ConnectivityManager) AppHost.current().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes the list screen find no connection when it opens.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Scratch_Activity list = (Scratch_Activity) click(R.id.img_scratch, a -> a instanceof Scratch_Activity);
        Dialog retry = latestDialog();
        assertTrue(texts(retry).toString(), texts(retry).containsAll(Arrays.asList("You are disconnected from the internet.", "Retry", "No")));

        ApiServer.User user = server.user(DEVICE);
        // All three cards are marked scratched before the retry, so the reloaded list has nothing
        // to show.
        user.scratched.addAll(Arrays.asList("1", "2", "3"));
        shadowOf(connectivity).setActiveNetworkInfo(online);
        ((AlertDialog) retry).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Either a loaded list or a visible no-data text ends the wait.
        runUntil(a -> list.mDataList != null || list.noFoundText.getVisibility() == View.VISIBLE);
        assertTrue(AppHost.visibleTexts(list).contains("No data found"));
    }
}
