/*
 * Leaderboard list adapter in which null entries mark native ad slots. Real entries get a rank and
 * are highlighted when their id matches the stored user's id. Null entries show a placeholder and
 * either reuse a Facebook or AdMob native ad cached for that position or ask AdUtils to load one.
 * Both position-keyed ad caches are static fields on AdUtils.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.facebook.ads.NativeAd;
import com.elrenia.fpc.R;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import app.ads.BaseListAdapter;
import app.binding.LeaderboardViewHolder;
import app.model2.LeaderboardCoin;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;

public class LeaderboardAdapter extends BaseListAdapter<LeaderboardViewHolder, LeaderboardCoin.CoinTopper> {

    public ArrayList<LeaderboardCoin.CoinTopper> entries;
    public int currentPage = 1;
    public Activity activity2;

    public LeaderboardAdapter(Activity activity, ArrayList<LeaderboardCoin.CoinTopper> entries) {
        super(activity, entries, R.layout.leaderboard_layout);
        this.entries = entries;
        this.activity2 = activity;

        // Both caches are cleared on construction, so ads cached for an earlier list's positions
        // are not reused by this one.
        final HashMap<Integer, NativeAd> fbNativeAdCache = AdUtils.fbNativeAdCache;
        if (fbNativeAdCache != null) {
            fbNativeAdCache.clear();
        }
        final HashMap<Integer, UnifiedNativeAd> admobNativeAdCache = AdUtils.admobNativeAdCache;
        if (admobNativeAdCache != null) {
            admobNativeAdCache.clear();
        }
    }

    // Every fifth row is an ad slot, so the rank skips those rows
    private int adjustForAdSlots(int position) {
        // For example, index 3 gives 3 and rank 4, index 5 gives 5 - 1 = 4 and rank 5, and index
        // 12 gives 12 - 2 = 10 and rank 11.
        return position - (position / 5);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseListAdapter<LeaderboardViewHolder, LeaderboardCoin.CoinTopper>.BindingViewHolder holder, int i) {
        LeaderboardViewHolder viewHolder = holder.getBinding();
        if (entries.get(i) != null) {
            // All three visibilities are set on every bind because a recycled holder may last have
            // shown an ad slot.
            viewHolder.contentView.setVisibility(View.VISIBLE); // Show content
            viewHolder.placeholderView.setVisibility(View.GONE);
            viewHolder.adContainer.setVisibility(View.GONE);

            LeaderboardCoin.CoinTopper topper = entries.get(i);
            viewHolder.bind(topper); // Bind the data
            viewHolder.setRank(adjustForAdSlots(i) + 1); // Set the rank

            // Only the row whose id equals the saved user's id is highlighted; every other real
            // row is explicitly unhighlighted.
            viewHolder.setHighlighted(topper.id == AppPreferences.getUserInfo().id); // Highlight the item
        } else {
            // Ad slot: Show loading placeholder and load the ad
            viewHolder.setHighlighted(false);
            // Highlight is cleared just above for the same reason: the holder may last have shown
            // the user's own row.
            viewHolder.contentView.setVisibility(View.GONE);
            viewHolder.placeholderView.setVisibility(View.VISIBLE);
            viewHolder.adContainer.setVisibility(View.GONE);
            // A new load starts only when neither cache has an ad for this index. The AdMob cache
            // is null-checked, but fbNativeAdCache is assumed non-null.
            if (AdUtils.fbNativeAdCache.get(i) == null
                    && (AdUtils.admobNativeAdCache == null || AdUtils.admobNativeAdCache.get(i) == null)) {
                Log.d("LeaderAdapter", "position = " + i);
                AdUtils.loadNativeAdAtSlot(activity2, viewHolder.adContainer, viewHolder.placeholderView, i);
            } else if (AdUtils.fbNativeAdCache.get(i) != null) {
                Log.d("LeaderAdapter", "else = " + AdUtils.fbNativeAdCache.get(i).isAdLoaded());
                AdUtils.populateFbNativeView(activity2, AdUtils.fbNativeAdCache.get(i), viewHolder.adContainer, viewHolder.placeholderView);
            } else if (AdUtils.admobNativeAdCache.get(i) != null) {
                Log.d("LeaderAdapter", "Mintegral pos = " + i);
                AdUtils.populateAdmobNativeView(activity2, AdUtils.admobNativeAdCache.get(i), viewHolder.adContainer, viewHolder.placeholderView);
            }
        }
    }
}
