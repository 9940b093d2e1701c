/*
 * Binds a list of SpinSchedule items to rows of the rewards points layout. Each row gets its data,
 * its position stored as the view tag, and one shared click listener.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.elrenia.fpc.R;

import androidx.annotation.NonNull;

import app.ads.BaseListAdapter;
import app.binding.RewardTimeBindingBase;
import app.model2.SpinSchedule;

import java.util.ArrayList;

public class RewardsAdapter extends BaseListAdapter<RewardTimeBindingBase, SpinSchedule> {

    /**
     * Holds the same list reference given to the superclass; onBindViewHolder reads items from
     * this field.
     */
    public ArrayList<SpinSchedule> schedules;
    public View.OnClickListener itemClickListener;

    public RewardsAdapter(Activity mActivity, ArrayList<SpinSchedule> schedules,
                   View.OnClickListener itemClickListener) {
        super(mActivity, schedules, R.layout.rewards_points_layout);
        this.schedules = schedules;
        this.itemClickListener = itemClickListener;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, final int position) {
        RewardTimeBindingBase binding = holder.getBinding();
        binding.setRewardInfo(schedules.get(position));
        // the position is read back from the tag by the click listener
        binding.getRoot().setTag(position);
        // One listener serves all rows and tells them apart only through the Integer tag.
        binding.getRoot().setOnClickListener(itemClickListener);
    }

}
