package com.elrenia.fpc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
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
        return AppHost.runUntil(done, 60);
    }

    /** Clicks a view of the screen in front and runs the app until the check passes. */
    protected Activity click(int id, Predicate<Activity> done) {
        AppHost.current().findViewById(id).performClick();
        return runUntil(done);
    }

    /** Opens the menu from home (unless it is in front) and taps one of its items, as a finger does. */
    protected Activity openMenuItem(int position, Predicate<Activity> done) {
        if (!(AppHost.current() instanceof MenuActivity)) {
            click(R.id.btn_menu, a -> a instanceof MenuActivity);
        }
        tap(AppHost.current().findViewById(R.id.recycler_menu), position);
        return runUntil(done);
    }

    /** Runs the app for a second of its clock; returns the activity in front. */
    protected Activity settle() {
        int[] turns = {0};
        return runUntil(a -> ++turns[0] > 10);
    }

    /** A row of a list, scrolled into view. */
    protected static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppHost.runUntil(a -> list.getLayoutManager().findViewByPosition(position) != null, 60);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Taps a row of a list with a finger's down and up (lists that take touches rather than clicks). */
    protected static void tap(RecyclerView list, int position) {
        View item = rowAt(list, position);
        float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The next link the app hands to another app, once it has. */
    protected Intent nextLink() {
        runUntil(a -> !AppHost.links().isEmpty());
        return AppHost.links().remove(0);
    }

    /** The last dialog shown, with the texts it shows. */
    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static List<String> texts(Dialog dialog) {
        return AppHost.visibleTexts(dialog.getWindow().getDecorView());
    }
}
