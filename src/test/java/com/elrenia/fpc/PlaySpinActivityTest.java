package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apphost.AppHost;

public class PlaySpinActivityTest extends AppTestBase {

    @Test
    public void spinWinsCoinsAndSyncsTheWallet() {
        PlaySpinActivity spin = open();
        ApiServer.User user = server.user(DEVICE);
        int before = user.coin;
        spin(spin);
        runUntil(a -> user.coin > before);
        int won = spin.lastWinAmount;
        assertEquals(before + won, user.coin);
        assertEquals(9, user.pointSpin);
        assertTrue(texts(spin.dialog).toString(), texts(spin.dialog).contains("You won " + won + " points"));
        assertEquals(String.valueOf(user.coin), spin.coinText.getText().toString());
        assertEquals("9", spin.spinCountText.getText().toString().trim());
    }

    private PlaySpinActivity open() {
        launchToHome();
        return (PlaySpinActivity) click(R.id.img_spin,
                a -> a instanceof PlaySpinActivity && ((PlaySpinActivity) a).pendingRequests == 0);
    }

    /** Taps the wheel's start and runs the app until the wheel has stopped and its result is handled. */
    private void spin(PlaySpinActivity spin) {
        spin.findViewById(R.id.iv_start).performClick();
        runUntil(a -> spin.luckyWheel.startButton.isClickable() && spin.pendingRequests == 0);
    }
}
