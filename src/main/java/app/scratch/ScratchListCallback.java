package app.scratch;

import android.view.View;
import android.widget.Toast;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Activity;

import app.model.ScratchListResponse;
import app.ui.AdUtils;

import java.util.ArrayList;
import java.util.List;

import m.J;
import m.b_2;
import m.d_2;

/**
 * Rebuilds Scratch_Activity's item list from the response and switches between the list and the
 * no-results text.
 */
public class ScratchListCallback implements d_2<ScratchListResponse> {

    public final Scratch_Activity activity;

    public ScratchListCallback(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<ScratchListResponse> call, J<ScratchListResponse> response) {
        // Progress is dismissed first on every outcome, including the failure callback below.
        AdUtils.dismissProgress();
        if (response.e()) {
            // A false isFlag is handled like a missing list: the list is hidden and the no-results
            // text is shown.
            if (response.a().isFlag()) {
                List<ScratchListResponse.ScratchItem> items = response.a().getScratches();
                // Each response replaces activity.items entirely, so rows from an earlier response
                // are dropped.
                activity.items = new ArrayList<>();
                activity.items.clear();
                // A null list shows the no-results text. An empty non-null list instead shows the
                // list view with zero rows and hides that text.
                if (items != null) {
                    activity.noFoundText.setVisibility(View.GONE);
                    activity.rewardList.setVisibility(View.VISIBLE);
                    for (int i = 0; i < items.size(); i++) {
                        // Fields are copied into a new ScratchItem, so activity.items holds its
                        // own objects rather than the response's.
                        ScratchListResponse.ScratchItem listItem = new ScratchListResponse.ScratchItem();
                        String id = response.a().getScratches().get(i).getScratcheId();
                        String title = response.a().getScratches().get(i).getTitle();
                        String adv = response.a().getScratches().get(i).getAdvertise();
                        int coin = response.a().getScratches().get(i).getCoin();
                        String ads = response.a().getScratches().get(i).getShowAds();
                        String note = response.a().getScratches().get(i).getNote();
                        listItem.setScratcheId(id);
                        listItem.setTitle(title);
                        listItem.setAdvertise(adv);
                        listItem.setCoin(coin);
                        listItem.setShowAds(ads);
                        listItem.setNote(note);
                        activity.items.add(listItem);
                    }
                    // A new adapter is set on each response, built on the freshly filled list.
                    ScratchListAdapter adapter = new ScratchListAdapter(activity, activity.items);
                    activity.rewardList.setAdapter(adapter);
                } else {
                    activity.rewardList.setVisibility(View.GONE);
                    activity.noFoundText.setVisibility(View.VISIBLE);
                }
            } else {
                activity.rewardList.setVisibility(View.GONE);
                activity.noFoundText.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<ScratchListResponse> call, Throwable t) {
        AdUtils.dismissProgress();
        // getMessage() may return null; string concatenation then displays "null".
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
