/*
 * Checks that the offers screen lists the server's offers and that tapping an offer starts a view
 * intent for that offer's store link.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import apphost.AppHost;

public class OffersActivityTest extends AppTestBase {

    @Test
    public void offersAreListedAndATapOpensTheOffersStoreLink() {
        launchToHome();
        // Menu entry 5 opens the offers screen, and the wait lasts until the second offer's text
        // is visible, so the whole list has been bound.
        OffersActivity offers = (OffersActivity) openMenuItem(5, a -> AppHost.visibleTexts(a).contains("Try the notes app"));
        List<String> texts = AppHost.visibleTexts(offers);
        assertTrue(texts.toString(), texts.contains("Try the puzzle app") && texts.contains("Install and open it"));

        // The tap goes to the text of the first row, not the row itself, and that row is the
        // puzzle offer.
        offers.offersList.getLayoutManager().findViewByPosition(0).findViewById(R.id.txt_offers).performClick();
        // The link is opened from the application context, so the started intent is read from the
        // application's shadow rather than the activity's.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://store.example/app/puzzle", store.getDataString());
    }
}
