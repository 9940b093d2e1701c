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

/**
 * Binds SpinSchedule rows with rewards_points_layout. One shared click listener serves every row.
 */
public class RewardsAdapter extends BaseListAdapter<RewardTimeBindingBase, SpinSchedule> {

    public ArrayList<SpinSchedule> items4;
    public View.OnClickListener clickListener2;

    public RewardsAdapter(Activity mActivity, ArrayList<SpinSchedule> items4,
                   View.OnClickListener clickListener2) {
        super(mActivity, items4, R.layout.rewards_points_layout);
        // Rows are read from this field in onBindViewHolder.
        this.items4 = items4;
        this.clickListener2 = clickListener2;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, final int position) {
        RewardTimeBindingBase binding = holder.getBinding();
        binding.setRewardInfo(items4.get(position));
        // the position is read back from the tag by the click listener
        binding.getRoot().setTag(position);
        // The listener is set on every bind because rows are reused. The listener tells rows apart
        // only by the position tag.
        binding.getRoot().setOnClickListener(clickListener2);
    }

}
