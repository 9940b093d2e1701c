package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import apiserver.ApiServer;
import apphost.AppHost;
import app.ui.AppPreferences;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void firstLaunchLogsTheDeviceInAndOpensHome() {
        MainActivity main = launchToHome();
        ApiServer.User user = server.user(DEVICE);
        assertNotNull("the device got a user", user);
        assertEquals(user.token, AppPreferences.getUserToken());
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains(String.valueOf(user.coin)));
    }
}
