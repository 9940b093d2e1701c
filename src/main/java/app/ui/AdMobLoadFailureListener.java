/*
 * AdMob ad listener that only logs the numeric error code when a native ad fails to load.
 */
package app.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class AdMobLoadFailureListener extends AdListener {

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
    }
}
