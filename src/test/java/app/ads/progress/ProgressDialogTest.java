/*
 * Opens the notification screen from home and checks its progress HUD once the list has loaded:
 * the dialog was shown at some point, is no longer showing, and its background still carries the
 * default HUD colour.
 */
package app.ads.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;

import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.NotificationActivity;
import com.elrenia.fpc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdActivity;

public class ProgressDialogTest extends AppTestBase {

    @Test
    public void hudShowsWhileTheListLoadsAndGoesAfter() {
        launchToHome();
        // The predicate asks for the notification screen with a non-empty list, so the HUD checks
        // below run only after loading has ended.
        Activity screen = click(R.id.img_notification, activity -> activity instanceof NotificationActivity
                && ((NotificationActivity) activity).adapter.getItemCount() > 0);
        assertTrue("the list loaded", ((NotificationActivity) screen).adapter.getItemCount() > 0);
        ProgressDialog hud = ((AdActivity) screen).progressDialog;
        assertTrue("shown", ShadowDialog.getShownDialogs().contains(ProgressDialog.getDialog(hud)));
        assertFalse("dismissed", hud.isShowing());
        assertEquals("the HUD keeps its default colour", screen.getColor(R.color.kprogresshud_default_color),
                ((GradientDrawable) hud.background.getBackground()).getColor().getDefaultColor());
    }
}
