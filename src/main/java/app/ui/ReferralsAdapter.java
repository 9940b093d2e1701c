/*
 * Binds each referred user of a level to a myreferrals_layout row, together with its serial
 * number.
 */
package app.ui;

import android.app.Activity;

import com.elrenia.fpc.R;

import app.ads.BaseListAdapter;
import app.binding.ReferralRowBinding;
import app.model2.LevelInfo;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ReferralsAdapter extends BaseListAdapter<ReferralRowBinding, LevelInfo.LevelUser> {

    public ArrayList<LevelInfo.LevelUser> referrals;

    public ReferralsAdapter(Activity activity, ArrayList<LevelInfo.LevelUser> items) {
        super(activity, items, R.layout.myreferrals_layout);
        referrals = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        ReferralRowBinding binding = holder.getBinding();
        binding.setItem(referrals.get(position));
        // Numbering is one-based, so the row at position 0 shows 1; there are no ad rows to skip
        // here.
        binding.setPosition(position + 1);
    }
}
