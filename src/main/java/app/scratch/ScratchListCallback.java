/*
 * Retrofit callback that fills the scratch list screen from the server response, dismissing the
 * progress indicator on every outcome. A successful response with its flag set rebuilds
 * activity.mDataList and sets a new ScratchListAdapter on rewardList. A cleared flag or a null
 * list hides the list and shows noFoundText. An unsuccessful HTTP status or a network failure
 * leaves the current list and visibility as they were and shows the message as a toast.
 * ScratchItemClickListener indexes this same mDataList by position, so the adapter and the list
 * stay in step.
 */
package app.scratch;

import android.view.View;
import android.widget.Toast;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Activity;

import app.model.ScratchListResponse;
import app.ui.AdUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScratchListCallback implements Callback<ScratchListResponse> {

    public final Scratch_Activity activity;

    public ScratchListCallback(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ScratchListResponse> call, Response<ScratchListResponse> response) {
        AdUtils.dismissProgress();
        if (response.isSuccessful()) {
            // A false flag is treated like an empty result rather than an error, so no toast is
            // shown.
            if (response.body().isFlag()) {
                List<ScratchListResponse.ScratchItem> items = response.body().getScratches();
                // Each response replaces activity.mDataList entirely, so rows from an earlier response
                // are dropped.
                activity.mDataList = new ArrayList<>();
                activity.mDataList.clear();
                // An empty but non-null list still takes this branch, so the list view is shown
                // with zero rows and noFoundText stays hidden.
                if (items != null) {
                    activity.noFoundText.setVisibility(View.GONE);
                    activity.rewardList.setVisibility(View.VISIBLE);
                    for (int i = 0; i < items.size(); i++) {
                        // Fields are copied into a new ScratchItem, so activity.mDataList holds its
                        // own objects rather than the response's.
                        ScratchListResponse.ScratchItem listItem = new ScratchListResponse.ScratchItem();
                        String id = response.body().getScratches().get(i).getScratcheId();
                        String title = response.body().getScratches().get(i).getTitle();
                        String adv = response.body().getScratches().get(i).getAdvertise();
                        int coin = response.body().getScratches().get(i).getCoin();
                        String ads = response.body().getScratches().get(i).getShowAds();
                        String note = response.body().getScratches().get(i).getNote();
                        listItem.setScratcheId(id);
                        listItem.setTitle(title);
                        listItem.setAdvertise(adv);
                        listItem.setCoin(coin);
                        listItem.setShowAds(ads);
                        listItem.setNote(note);
                        activity.mDataList.add(listItem);
                    }
                    // A fresh adapter is built here rather than notifying the old one, so it
                    // always wraps the newly assigned list.
                    ScratchListAdapter adapter = new ScratchListAdapter(activity, activity.mDataList);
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
            // The empty-string prefix keeps a null message from breaking the toast text.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ScratchListResponse> call, Throwable t) {
        AdUtils.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
