package com.elrenia.fpc.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.R;

import org.junit.Test;

import apiserver.ApiServer;

public class Lucky_SpinActivityTest extends AppTestBase {

    @Test
    public void chosenNumberWinsItsPrizeAndSyncsTheWallet() {
        Lucky_SpinActivity lucky = open();
        // Without a number the wheel asks for one and doesn't turn.
        lucky.findViewById(R.id.iv_start).performClick();
        assertTrue(texts(latestDialog()).contains("Select number"));
        latestDialog().dismiss();
        assertEquals("10", lucky.spinCountText.getText().toString().trim());

        ApiServer.User user = server.user(DEVICE);
        int before = user.coin;
        choose(lucky, R.id.txt1);
        spin(lucky);
        assertEquals(before + 10, user.coin);
        assertEquals(9, user.spin);
        assertTrue(texts(lucky.dialog).toString(), texts(lucky.dialog).contains("You won 10 points"));
        assertEquals(String.valueOf(user.coin), lucky.coinText.getText().toString());
        assertEquals("9", lucky.spinCountText.getText().toString().trim());
    }

    private Lucky_SpinActivity open() {
        launchToHome();
        return (Lucky_SpinActivity) click(R.id.img_lucky,
                a -> a instanceof Lucky_SpinActivity && ((Lucky_SpinActivity) a).pendingRequests == 0);
    }

    /** Opens the number dialog and picks a number. */
    private static void choose(Lucky_SpinActivity lucky, int number) {
        lucky.findViewById(R.id.ll_select_number).performClick();
        latestDialog().findViewById(number).performClick();
    }

    /** Taps the wheel's start and runs the app until the wheel has stopped and its result is handled. */
    private void spin(Lucky_SpinActivity lucky) {
        lucky.findViewById(R.id.iv_start).performClick();
        runUntil(a -> lucky.luckyWheel.startButton.isClickable() && lucky.pendingRequests == 0);
    }
}
