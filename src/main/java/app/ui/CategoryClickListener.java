/*
 * Opens the screen for a category tile. Positions 0 to 4 each start a different activity from the
 * adapter's activity, and any other position does nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.elrenia.fpc.Activity.Lucky_SpinActivity;
import com.elrenia.fpc.MonthlyRewardActivity;
import com.elrenia.fpc.NotificationActivity;
import com.elrenia.fpc.PlaySpinActivity;
import com.elrenia.fpc.ScratchAndWinActivity;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    /**
     * Fixed when the listener is made in onBindViewHolder, so it is the position the tile had at
     * that bind.
     */
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Position 0 opens PlaySpinActivity and position 1 Lucky_SpinActivity, as their tiles show.
        // The "pos" extra tells it which tile was tapped.
        if (position == 0) {
            // adapter.activity serves both as the Intent's context and as the caller of
            // startActivity.
            Intent intent=new Intent(adapter.activity, PlaySpinActivity.class);
            intent.putExtra("pos",position);
            adapter.activity.startActivity(intent);
        }
        else if (position == 1) {
            Intent intent=new Intent(adapter.activity, Lucky_SpinActivity.class);
            intent.putExtra("pos",position);
            adapter.activity.startActivity(intent);
        }
        else if (position == 2) {
            // Positions 2, 3 and 4 start their activities with no extras.
            Intent intent=new Intent(adapter.activity, ScratchAndWinActivity.class);
            adapter.activity.startActivity(intent);
        }
        else if (position == 3) {
            Intent intent=new Intent(adapter.activity, MonthlyRewardActivity.class);
            adapter.activity.startActivity(intent);
        }
        else if (position == 4) {
            Intent intent=new Intent(adapter.activity, NotificationActivity.class);
            adapter.activity.startActivity(intent);
        }

    }
}
