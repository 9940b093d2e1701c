package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class OfferClickListener implements View.OnClickListener {

    public final OffersAdapter adapter;
    public final int position;

    public OfferClickListener(OffersAdapter adapter, int pos) {
        this.adapter = adapter;
        this.position = pos;
    }

    @Override
    public void onClick(View view) {

        // clientKey gets the offer's notificationId, and appVersionCode gets its coin value,
        // whatever the local names say.
        String activateUrl = OffersAdapter.getOffers(adapter).get(position).notificationId;
        String clickUrl = OffersAdapter.getOffers(adapter).get(position).coin;

        // Remember the opened offer before leaving the app
        AdUtils.nativeAdLoading = true;
        AdUtils.clientKey = activateUrl;
        AdUtils.serverUrl = AppPreferences.getSocialId();
        AdUtils.userToken = OffersAdapter.getOffers(adapter).get(position).link;
        // coin is a decimal integer string; an empty or unreadable one counts as 0, and the store
        // still opens.
        try {
            AdUtils.appVersionCode = Integer.parseInt(clickUrl);
        } catch (NumberFormatException e) {
            AdUtils.appVersionCode = 0;
        }

        Intent appStore = new Intent(Intent.ACTION_VIEW, Uri.parse(OffersAdapter.getOffers(adapter).get(position).link));
        OffersAdapter.getActivity(adapter).startActivity(appStore);
    }
}
