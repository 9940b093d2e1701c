/*
 * Binds leaderboard rows, where null entries in the list mark ad slots. A real row shows the
 * topper with a rank that skips the ad rows, and it highlights the current user's own entry. An ad
 * row either reuses a native ad cached for its adapter position, Facebook first and AdMob second,
 * or starts a new load for that position. Both caches are cleared when an adapter is built, since
 * their entries are keyed by position in the previous list.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.elrenia.fpc.R;

import app.ads.BaseListAdapter;
import app.binding.LeaderRowBinding;
import app.model2.LeaderboardReferral;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class LeaderAdapter extends BaseListAdapter<LeaderRowBinding, LeaderboardReferral.ReferralTopper> {

    public ArrayList<LeaderboardReferral.ReferralTopper> toppers;

    public Activity activity3;

    public LeaderAdapter(Activity activity, ArrayList<LeaderboardReferral.ReferralTopper> items) {
        super(activity, items, R.layout.monthly_reward_layout);
        toppers = items;
        activity3=activity;
        if (AdUtils.fbNativeAdCache != null) {
            AdUtils.fbNativeAdCache.clear();
        }
        if (AdUtils.admobNativeAdCache != null) {
            AdUtils.admobNativeAdCache.clear();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        LeaderRowBinding binding = holder.getBinding();
        // Each branch sets the visibility of every layout, since a recycled holder may have shown
        // the other kind of row.
        if (toppers.get(position) != null) {
            binding.rankLayout.setVisibility(View.VISIBLE);
            binding.fallbackAdLayout.setVisibility(View.GONE);
            binding.nativeAdLayout.setVisibility(View.GONE);
            LeaderboardReferral.ReferralTopper topper = toppers.get(position);
            binding.setItem(topper);
            binding.setRank(toDataPosition(position) + 1);
            binding.setSelected(topper.id == AppPreferences.getUserInfo().id);
        }
        else {
            binding.setSelected(false);
            binding.rankLayout.setVisibility(View.GONE);
            binding.fallbackAdLayout.setVisibility(View.VISIBLE);
            binding.nativeAdLayout.setVisibility(View.GONE);
            // A load starts only when neither cache holds an ad for this position, so scrolling
            // back reuses the ad instead of loading again.
            if (AdUtils.fbNativeAdCache.get(position) == null && AdUtils.admobNativeAdCache.get(position) == null) {
                Log.d("LeaderAdapter", "position = " + position);
                AdUtils.loadNativeAdAtSlot(activity3, binding.nativeAdLayout, binding.fallbackAdLayout, position);
            }
            else {
                if (AdUtils.fbNativeAdCache.get(position) != null) {
                    Log.d("LeaderAdapter", "else = " + AdUtils.fbNativeAdCache.get(position).isAdLoaded());
                    AdUtils.populateFbNativeView(activity3, AdUtils.fbNativeAdCache.get(position), binding.nativeAdLayout, binding.fallbackAdLayout);
                }
                else if (AdUtils.admobNativeAdCache.get(position) != null) {
                    Log.d("LeaderAdapter", "Mintegral pos = " + position);
                    AdUtils.populateAdmobNativeView(activity3, AdUtils.admobNativeAdCache.get(position), binding.nativeAdLayout, binding.fallbackAdLayout);
                }
            }
        }
    }

    // Adapter position minus one for every five rows, to leave out the ad rows
    private int toDataPosition(int adapterPosition) {
        // For example, position 3 gives 3 and rank 4, position 7 gives 6 and rank 7, and position
        // 12 gives 10 and rank 11.
        return adapterPosition - (adapterPosition / 5);
    }

}
