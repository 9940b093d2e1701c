/*
 * Opens MenuActivity on tap with an explicit intent built from the bound MainActivity.
 * MainActivity is not finished, so it stays on the back stack.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.elrenia.fpc.MainActivity;
import com.elrenia.fpc.MenuActivity;

public class OpenMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, MenuActivity.class);
        activity.startActivity(intent);
    }
}
