/*
 * Lists referral levels as ordinal labels such as "1st" and "2nd" and highlights the level at
 * selectedPosition. All labels share one click listener, which can read the tapped row's position
 * from the label's tag.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.elrenia.fpc.R;

import app.ads.BaseListAdapter;
import app.binding.ReferralLevelBinding;
import app.model2.LevelInfo;

import java.util.ArrayList;

public class LevelAdapter extends BaseListAdapter<ReferralLevelBinding, LevelInfo> {

    public int selectedPosition=0;
    public ArrayList<LevelInfo> levels;
    public View.OnClickListener levelClickListener;
    public Activity activity4;

    public LevelAdapter(Activity activity, ArrayList<LevelInfo> items, View.OnClickListener clickListener) {
        super(activity, items, R.layout.list_item_referrallevel);
        levels = items;
        levelClickListener = clickListener;
        activity4=activity;
    }

    @SuppressLint("NewApi")
    @RequiresApi(api = 16)
    @Override
    public void onBindViewHolder(@NonNull LevelAdapter.BindingViewHolder holder, final int position) {
        ReferralLevelBinding binding = holder.getBinding();
        binding.setReferral(getOrdinalSuffix(levels.get(position).level));
        binding.levelText.setTag(position);
        binding.setSelected(selectedPosition == position);
       binding.levelText.setOnClickListener(levelClickListener);
    }
    public String getOrdinalSuffix(final int n) {
        final String[] suffixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        // 11, 12 and 13 of every hundred take "th", so 112 gives "112th", while 22 gives "22nd"
        // and 101 gives "101st". n must not be negative, or n % 10 indexes below zero.
        switch (n % 100) {
            case 11:
            case 12:
            case 13:
                return n + "th";
            default:
                return n + suffixes[n % 10];
        }
    }

    /**
     * Only stores the index; rows already on screen keep their old highlight until they are bound
     * again.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
