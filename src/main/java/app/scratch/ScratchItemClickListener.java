/*
 * Recycler item click listener that opens Scratch_Card_Activity for the tapped card, passing its
 * id, its coin value as Diamonds, its ad type, its show-ads setting and its note as intent extras.
 * Long clicks do nothing.
 */
package app.scratch;

import android.content.Intent;
import android.view.View;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Activity;
import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Card_Activity;

import app.ads.RecyclerItemClickListener;

public class ScratchItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

    public final Scratch_Activity activity;

    public ScratchItemClickListener(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes activity.mDataList directly, so adapter rows must stay in the same order as
        // that list.
        Intent intent = new Intent(activity, Scratch_Card_Activity.class);
        // The receiver looks up extras by these exact key strings, so renaming a key here breaks
        // the lookup on the other side.
        intent.putExtra("scratche_id", activity.mDataList.get(position).getScratcheId());
        intent.putExtra("Diamonds", activity.mDataList.get(position).getCoin());
        intent.putExtra("advertise", activity.mDataList.get(position).getAdvertise());
        intent.putExtra("show_ads", activity.mDataList.get(position).getShowAds());
        intent.putExtra("note", activity.mDataList.get(position).getNote());
        activity.startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // No-op
    }
}
