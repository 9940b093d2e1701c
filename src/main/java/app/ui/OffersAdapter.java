/*
 * Binds each NotificationItem of a list to a view_offers_layout row as an offer. Rows without a
 * link are made invisible. Rows with a link get an OfferClickListener on valueView and are made
 * invisible when the link is in the stored "app_list". getOffers and getActivity let that listener
 * reach the list and the activity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.elrenia.fpc.R;

import app.ads.BaseListAdapter;
import app.binding.OffersLayoutBinding;

import java.util.ArrayList;

public class OffersAdapter extends BaseListAdapter<OffersLayoutBinding, NotificationItem> {

    public ArrayList<NotificationItem> offers;
    /**
     * Reloaded on each bind of a row that has a link. If loading throws, the list from an earlier
     * bind stays in place, or null if none was loaded.
     */
    public ArrayList<String> hiddenApps;

    public OffersAdapter(Activity activity, ArrayList<NotificationItem> offers) {
        super(activity, offers, R.layout.view_offers_layout);
        this.offers = offers;
    }

    public static ArrayList<NotificationItem> getOffers(OffersAdapter adapter) {
        return adapter.offers;
    }

    public static Activity getActivity(OffersAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BaseListAdapter<OffersLayoutBinding, NotificationItem>.BindingViewHolder holder, int position) {
        OffersLayoutBinding view = holder.getBinding();
        view.setOffer(offers.get(position));
        // INVISIBLE keeps the row's space, and such a row gets no click listener.
        if (offers.get(position).link == null) {
            view.offersLayout.setVisibility(View.INVISIBLE);
        } else {
            view.offersLayout.setVisibility(View.VISIBLE);
            try {
                hiddenApps = AdUtils.getStoredList("app_list", activity);
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Hide offers whose app is already in the stored list
                if (hiddenApps.size() != 0 && hiddenApps != null) {
                    for (int i = 0; i < hiddenApps.size(); i++) {
                        // Exact string match against the offer's link. A match hides the row, and
                        // any later match changes nothing.
                        if (hiddenApps.get(i).equals(offers.get(position).link)) {
                            view.offersLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            view.valueView.setOnClickListener(new OfferClickListener(this, position));
        }

    }
}
