package app.ui;

import android.util.Log;

import d.e.b.c.b.c_2;

public final class AdMobLoadFailureListener extends c_2 {

    @Override
    public void b(int errorCode) {
        // Failure is only logged; no retry or fallback ad is requested here.
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
