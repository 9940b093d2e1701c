/*
 * Drives the offers screen and simulated app installs to check that an install credits coins only
 * after a tap on the offer. The test opens the offers list from the menu and installs an app with
 * no tap first. It then taps the first offer, drops the activity start that the tap queued, and
 * installs example.puzzle, waiting until the local coin total reaches 150. Finally it compares the
 * server user and the local preferences, then reopens the list.
 */
package com.elrenia.fpc.CommanClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.MenuActivity;
import com.elrenia.fpc.OffersActivity;
import com.elrenia.fpc.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import apiserver.ApiServer;
import apphost.AppHost;
import app.ui.AppPreferences;

public class BroadcastTest extends AppTestBase {

    @Test
    public void anInstallAfterAnOfferTapCreditsThatOfferAndHidesIt() throws Exception {
        launchToHome();
        OffersActivity offers = (OffersActivity) openMenuItem(5, a -> AppHost.visibleTexts(a).contains("Try the notes app"));
        ApiServer.User user = server.user(DEVICE);

        // An install with no offer tapped before it earns nothing.
        AppHost.installApp("example.other");
        // The predicate always passes; it gives the app a turn to handle the install before the
        // toast check.
        runUntil(a -> true);
        assertFalse(ShadowToast.showedToast("getting coin"));

        offers.offersList.getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_offers).performClick();
        // Consumes the start that the offer click recorded, so that start does not stay queued for
        // later checks.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppHost.installApp("example.puzzle");
        runUntil(a -> AppPreferences.getTotalPoint() == 150);
        assertTrue(ShadowToast.showedToast("getting coin"));
        assertEquals(150, user.coin);
        assertTrue(user.offersDone.contains("1"));
        assertEquals(150, AppPreferences.getTotalPoint());

        // Back on the menu, the offers again: the installed one is hidden, even if the server offers it again.
        user.offersDone.clear();
        offers.onBackPressed();
        // Waiting for the notes offer's text makes sure the reopened list has loaded before the
        // puzzle offer is checked.
        Activity again = openMenuItem(5, a -> a instanceof OffersActivity && AppHost.visibleTexts(a).contains("Try the notes app"));
        List<String> texts = AppHost.visibleTexts(again);
        assertFalse(texts.toString(), texts.contains("Try the puzzle app"));
        assertTrue(texts.toString(), texts.contains("150"));
    }
}
