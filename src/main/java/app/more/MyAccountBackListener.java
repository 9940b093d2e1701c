/*
 * Click listener that routes a tap to the static MyAccountActivity.goBack with the activity given
 * at construction. The clicked view itself is never read.
 */
package app.more;

import android.view.View;

import com.elrenia.fpc.Activity.More_Option.MyAccountActivity;

/** Calls goBack on MyAccountActivity on click. */
public class MyAccountBackListener implements View.OnClickListener {

    public final MyAccountActivity activity;

    public MyAccountBackListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyAccountActivity.goBack(activity);
    }
}
