/*
 * On click, a non-empty url dismisses SplashActivity.commonDialog, opens the url with ACTION_VIEW
 * and finishes the splash. An empty url instead closes the splash and the activities below it
 * through finishAffinity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elrenia.fpc.SplashActivity;

public class SplashUpdateClickListener implements View.OnClickListener {
    public final SplashActivity activity;
    public final String url;

    public SplashUpdateClickListener(SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        if (!url.equals("")) {
            SplashActivity.commonDialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
            activity.finish();
        } else {
            activity.finishAffinity();
        }
    }
}
