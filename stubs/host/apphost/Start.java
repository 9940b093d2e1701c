// The start command's entry (README "Start"): runs the app in its host, Robolectric, against the API server's
// stand-in, from a new device: it hands the device token over, launches the app as the launcher does, runs the
// main Looper until the app settles on a screen, and prints that screen and its visible texts.
package apphost;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import apiserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Looper steps (100 ms each) that the screen in front must stay for the app to count as settled. */
    private static final int SETTLED_STEPS = 100;

    @Test
    public void run() throws Exception {
        ApiServer server = AppHost.server();
        String deviceToken = UUID.randomUUID().toString();
        AppHost.handToken(deviceToken);
        AppHost.launchApp();
        Activity[] last = {null};
        int[] steps = {0};
        Activity screen = AppHost.runUntil(activity -> {
            steps[0] = activity == last[0] ? steps[0] + 1 : 0;
            last[0] = activity;
            return steps[0] >= SETTLED_STEPS;
        }, 60);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppHost.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        ApiServer.User user = server.user(deviceToken);
        System.out.println("Server: " + (user == null ? "no user for this device"
                : user.name + " holds " + user.coin + " coins"));
        server.stop();
    }
}
