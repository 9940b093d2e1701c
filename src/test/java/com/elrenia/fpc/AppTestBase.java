package com.elrenia.fpc;

import android.app.Activity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Predicate;

import apiserver.ApiServer;
import apphost.AppHost;

/** Runs the app from the launcher against the API server's stand-in, reset to its seed before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String DEVICE = "test-device";
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.server();
        server.reset();
    }

    /** A first launch on this device: logs in and reaches the home screen. */
    protected MainActivity launchToHome() {
        AppHost.handToken(DEVICE);
        AppHost.launchApp();
        return (MainActivity) runUntil(activity -> activity instanceof MainActivity);
    }

    protected Activity runUntil(Predicate<Activity> done) {
        return AppHost.runUntil(done, 20);
    }
}
