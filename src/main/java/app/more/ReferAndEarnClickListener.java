/*
 * Click listener that gives MyAccountActivity.runActionAfterAd a callback that opens the Refer &
 * Earn screen. The screen therefore opens only when runActionAfterAd invokes that callback, not
 * directly on the tap, and the callback's result argument is not read.
 */
package app.more;

import android.view.View;

import com.elrenia.fpc.Activity.More_Option.MyAccountActivity;
import com.elrenia.fpc.ReferAndEarnActivity;

/** Opens the Refer & Earn screen from MyAccountActivity. */
public class ReferAndEarnClickListener implements View.OnClickListener {

    public final MyAccountActivity activity;

    public ReferAndEarnClickListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyAccountActivity.runActionAfterAd(activity, result ->
            ReferAndEarnActivity.openScreen(activity), new boolean[0]);
    }
}
