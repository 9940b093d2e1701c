/*
 * Click listener that hands the held MyReferralsActivity to its static superOnBackPressedFor
 * method on every click.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.MyReferralsActivity;

public class ReferralsBackListener implements View.OnClickListener {

    public final MyReferralsActivity activity;

    public ReferralsBackListener(MyReferralsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyReferralsActivity.superOnBackPressedFor(activity);
    }
}
