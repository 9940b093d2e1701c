/*
 * On each click, passes the held OffersActivity to that activity's static callSuperBackPressed
 * method.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.OffersActivity;

/**
 * Click listener
 */
public class OffersBackListener implements View.OnClickListener {

    public final OffersActivity activity;

    public OffersBackListener(OffersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        OffersActivity.callSuperBackPressed(activity);
    }
}
